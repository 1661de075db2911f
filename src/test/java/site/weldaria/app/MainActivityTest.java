/*
 * Checks MainActivity's wiring without a real browser engine: ShadowWebView records loaded URLs
 * and reload calls, and tests invoke the installed client callbacks directly to simulate page
 * loading. @Before builds a fresh activity per test, so each test starts with zero reloads.
 */
package site.weldaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;
  private WebView webView;
  private ShadowWebView shadowWebView;

  @Before
  public void launch() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    webView = activity.findViewById(R.id.webView);
    shadowWebView = shadowOf(webView);
  }

  @Test
  public void opensStartUrlWithJavaScriptAndDomStorage() {
    // Holds because onCreate's last step is loadUrl(START_URL).
    assertEquals(BuildConfig.START_URL, shadowWebView.getLastLoadedUrl());
    assertTrue(webView.getSettings().getJavaScriptEnabled());
    assertTrue(webView.getSettings().getDomStorageEnabled());
  }

  @Test
  public void progressBarShowsLoadingAndHidesAtFull() {
    ProgressBar progressBar = activity.findViewById(R.id.progressBar);
    shadowWebView.getWebChromeClient().onProgressChanged(webView, 40);
    assertEquals(40, progressBar.getProgress());
    assertEquals(View.VISIBLE, progressBar.getVisibility());
    shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
    assertEquals(View.GONE, progressBar.getVisibility());
  }

  @Test
  public void pullReloadsAndFinishedPageStopsSpinner() throws Exception {
    SwipeRefreshLayout swipeRefresh = activity.findViewById(R.id.swipeRefresh);
    // SwipeRefreshLayout calls its listener at the end of a view animation, which Robolectric does not run.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    // Set first so the later assertFalse proves onPageFinished cleared it rather than it never
    // being on.
    swipeRefresh.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefresh)).onRefresh();
    // One reload shows the listener is wired to webView::reload.
    assertEquals(1, shadowWebView.getReloadInvocations());
    shadowWebView.getWebViewClient().onPageFinished(webView, BuildConfig.START_URL);
    assertFalse(swipeRefresh.isRefreshing());
  }

  @Test
  public void adminDockHiddenInPlayerAndButtonsReachWebView() {
    // Passes only in a build where IS_ADMIN_APP is false.
    assertEquals(View.GONE, activity.findViewById(R.id.adminDock).getVisibility());
    activity.findViewById(R.id.btnNavCasino).performClick();
    assertEquals(BuildConfig.START_URL + "/casino", shadowWebView.getLastLoadedUrl());
    activity.findViewById(R.id.btnNavTerminal).performClick();
    assertEquals(BuildConfig.START_URL + "/terminal", shadowWebView.getLastLoadedUrl());
    activity.findViewById(R.id.btnNavLock).performClick();
    assertEquals(BuildConfig.START_URL + "/lock", shadowWebView.getLastLoadedUrl());
    activity.findViewById(R.id.btnNavReload).performClick();
    // Exactly one because the activity is new for this test and loadUrl clicks are not counted as
    // reloads.
    assertEquals(1, shadowWebView.getReloadInvocations());
  }
}
