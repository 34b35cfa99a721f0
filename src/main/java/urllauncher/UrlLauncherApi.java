/*
 * Opens URLs either in whatever app handles ACTION_VIEW or in WebViewActivity inside this app, and
 * closes that activity by broadcast.
 */
package urllauncher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import java.util.HashMap;
import java.util.Map;

public final class UrlLauncherApi {
  public final Activity activity;

  public UrlLauncherApi(Activity activity) {
    this.activity = activity;
  }

  public Boolean canLaunchUrl(String url) {
    return viewIntent(url).resolveActivity(activity.getPackageManager()) != null;
  }

  public Boolean launchUrl(String url, Map<String, String> headers) {
    try {
      // Headers go in Browser.EXTRA_HEADERS as a Bundle. If no app can handle the URL, the call
      // returns false instead of throwing.
      activity.startActivity(viewIntent(url).putExtra(Browser.EXTRA_HEADERS, bundle(headers)));
      return true;
    } catch (ActivityNotFoundException e) {
      return false;
    }
  }

  public Boolean openUrlInApp(String url, Boolean enableJavaScript, Map<String, String> headers) {
    // Headers are copied into a HashMap because intent extras need a Serializable map;
    // WebViewActivity reads them back with getSerializableExtra.
    activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", url)
        .putExtra("enableJavaScript", enableJavaScript).putExtra("headers", new HashMap<>(headers)));
    return true;
  }

  public Boolean supportsCustomTabs() {
    Intent service = new Intent("android.support.customtabs.action.CustomTabsService");
    // True when any installed service handles the Custom Tabs action.
    return !activity.getPackageManager().queryIntentServices(service, 0).isEmpty();
  }

  public void closeWebView() {
    // setPackage keeps the broadcast inside this app, which matches the receiver's not-exported
    // registration.
    activity.sendBroadcast(new Intent(WebViewActivity.ACTION_CLOSE).setPackage(activity.getPackageName()));
  }

  private static Intent viewIntent(String url) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  private static Bundle bundle(Map<String, String> headers) {
    Bundle bundle = new Bundle();
    for (Map.Entry<String, String> header : headers.entrySet()) {
      bundle.putString(header.getKey(), header.getValue());
    }
    return bundle;
  }
}
