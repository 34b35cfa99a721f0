/*
 * Loads the URL, JavaScript setting and headers from its intent into a full-screen WebView, and
 * finishes itself when the close broadcast arrives.
 */
package urllauncher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.Map;

// Shows a URL until closeWebView's broadcast comes.
public final class WebViewActivity extends Activity {
  public static final String ACTION_CLOSE = "urllauncher.WebViewActivity.CLOSE";

  private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      finish();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    WebView webView = new WebView(this);
    // JavaScript stays off when the extra is missing.
    webView.getSettings().setJavaScriptEnabled(intent.getBooleanExtra("enableJavaScript", false));
    webView.loadUrl(intent.getStringExtra("url"), (Map<String, String>) intent.getSerializableExtra("headers"));
    setContentView(webView);
    // Registered as not exported, so only broadcasts from this app can close it.
    registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE), RECEIVER_NOT_EXPORTED);
  }

  @Override
  protected void onDestroy() {
    // Pairs with the registration in onCreate; without it the receiver would outlive this
    // activity.
    unregisterReceiver(closeReceiver);
    super.onDestroy();
  }
}
