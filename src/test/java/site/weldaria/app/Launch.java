/*
 * Starts the app the way the launcher would, under Robolectric, and prints what it shows instead
 * of asserting. It asks the package manager for the launch intent of its own package, loads the
 * activity class that intent names, and runs it through setup so onCreate loads the first URL. It
 * then prints the label, activity class, last loaded URL and two view visibilities.
 */
package site.weldaria.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: does the launcher's part under Robolectric and prints what the app shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void launch() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    // Null when the manifest declares no launcher activity, and then the next line throws.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws ClassCastException if the named class is not an Activity.
    Class<? extends Activity> launched =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launched, intent).setup().get();
    WebView webView = activity.findViewById(R.id.webView);
    System.out.println("app: " + context.getApplicationInfo().loadLabel(context.getPackageManager()));
    System.out.println("activity: " + activity.getClass().getName());
    System.out.println("opened: " + shadowOf(webView).getLastLoadedUrl());
    System.out.println("progress bar shown: " + shown(activity, R.id.progressBar));
    System.out.println("admin dock shown: " + shown(activity, R.id.adminDock));
  }

  /**
   * True only for VISIBLE; INVISIBLE and GONE both print false.
   */
  private static boolean shown(Activity activity, int id) {
    return activity.findViewById(id).getVisibility() == View.VISIBLE;
  }
}
