package site.weldaria.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "site.weldaria.app";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "player";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1.0";
  public static final String START_URL = "https://play.example";
  public static final boolean IS_ADMIN_APP = false;
}
