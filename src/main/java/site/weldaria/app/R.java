package site.weldaria.app;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int accent = 0x7f050019;
    public static int primary = 0x7f0502eb;
    public static int primary_dark = 0x7f0502ec;
  }

  public static final class drawable {
    private drawable() {}

    public static int custom_progress = 0x7f070081;
  }

  public static final class id {
    private id() {}

    public static int adminDock = 0x7f080047;
    public static int btnNavCasino = 0x7f080063;
    public static int btnNavLock = 0x7f080064;
    public static int btnNavReload = 0x7f080065;
    public static int btnNavTerminal = 0x7f080066;
    public static int progressBar = 0x7f080164;
    public static int swipeRefresh = 0x7f0801af;
    public static int webView = 0x7f0801ec;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0b001c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_round = 0x7f0d0001;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0f001c;
  }

  public static final class style {
    private style() {}

    public static int Theme_WeldaRia = 0x7f100227;
  }
}
