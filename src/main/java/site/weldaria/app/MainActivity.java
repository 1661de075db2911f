/*
 * Shows a single screen holding a WebView opened at BuildConfig.START_URL, with a progress bar and
 * pull-to-refresh tied to its loading callbacks. onCreate finds the views, enables JavaScript and
 * DOM storage, and installs two clients: the WebChromeClient drives the progress bar and the
 * WebViewClient ends the refresh spinner. Four nav buttons load fixed paths under START_URL or
 * reload, and the admin dock's visibility follows IS_ADMIN_APP. The first load comes last, after
 * every listener is set.
 */
package site.weldaria.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The app's one screen: a WebView on BuildConfig.START_URL. */
public class MainActivity extends Activity {
  private WebView webView;
  private ProgressBar progressBar;
  private SwipeRefreshLayout swipeRefresh;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    webView = findViewById(R.id.webView);
    progressBar = findViewById(R.id.progressBar);
    swipeRefresh = findViewById(R.id.swipeRefresh);

    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    // Clears the spinner on any finished page, so a pull-triggered reload stops it as soon as the
    // page completes.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        swipeRefresh.setRefreshing(false);
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        // At 40 the bar shows 40; at 100 it turns GONE, so it also takes no layout space.
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
      }
    });

    swipeRefresh.setColorSchemeResources(R.color.accent, R.color.primary);
    // reload repeats the current page, which may be a nav path rather than START_URL.
    swipeRefresh.setOnRefreshListener(webView::reload);

    findViewById(R.id.adminDock).setVisibility(BuildConfig.IS_ADMIN_APP ? View.VISIBLE : View.GONE);
    // Paths are joined by plain string concatenation onto START_URL.
    findViewById(R.id.btnNavCasino).setOnClickListener(v -> webView.loadUrl(BuildConfig.START_URL + "/casino"));
    findViewById(R.id.btnNavTerminal).setOnClickListener(v -> webView.loadUrl(BuildConfig.START_URL + "/terminal"));
    findViewById(R.id.btnNavLock).setOnClickListener(v -> webView.loadUrl(BuildConfig.START_URL + "/lock"));
    findViewById(R.id.btnNavReload).setOnClickListener(v -> webView.reload());

    webView.loadUrl(BuildConfig.START_URL);
  }
}
