/*
 * Drives each plugin channel with the messages the Dart side sends and checks both the replies and
 * the Android state the calls leave behind, using Robolectric shadows. Replies are lists: one
 * entry for a result, null for void calls, and three entries for an error.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.graphics.Bitmap;
import android.media.*;
import android.net.Uri;
import android.provider.Browser;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import firebase.pigeon.*;

import urllauncher.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest extends ChannelCalls {
  /**
   * Expected text for the default app read from resources: its name, the data collection flag,
   * then its options list.
   */
  private static final String DEFAULT = "[DEFAULT]true[api-key, 1:1:android:1, 1, project]";

  private String apps() {
    String apps = "";
    // The first reply entry is the list of apps, folded into one string so that order and fields
    // compare at once.
    for (Object app : (List<?>) call("FirebaseCoreHostApi.initializeCore").get(0)) {
      FirebaseAppMessage message = (FirebaseAppMessage) app;
      apps += message.name + message.isAutomaticDataCollectionEnabled + message.options.toList();
    }
    return apps;
  }

  private FirebaseAppMessage initializeTwo() {
    return (FirebaseAppMessage) call("FirebaseCoreHostApi.initializeApp", "two", new FirebaseOptionsMessage("k", "a", "s", "p")).get(0);
  }

  @Test
  public void initializesAppsAndReadsResources() {
    // initializeApp runs twice for the same name, so a second call for an existing app must still
    // reply with that app.
    assertEquals("two[k, a, s, p]", initializeTwo().name + initializeTwo().options.toList());
    assertEquals("twotrue[k, a, s, p]" + DEFAULT, apps());
    FirebaseOptionsMessage options = (FirebaseOptionsMessage) call("FirebaseCoreHostApi.optionsFromResource").get(0);
    assertEquals(DEFAULT, "[DEFAULT]true" + options.toList());
  }

  @Test
  public void appCallsChangeAndDeleteApps() {
    initializeTwo();
    assertEquals(DONE, call("FirebaseAppHostApi.setAutomaticDataCollectionEnabled", "two", false));
    assertEquals(DONE, call("FirebaseAppHostApi.setAutomaticResourceManagementEnabled", "two", true));
    assertEquals("twofalse[k, a, s, p]" + DEFAULT, apps());
    assertEquals(DONE, call("FirebaseAppHostApi.delete", "two"));
    assertEquals(DEFAULT, apps());
    // Deleting an app that is gone gives an error reply whose second entry names the exception
    // class.
    assertEquals("IllegalArgumentException", call("FirebaseAppHostApi.delete", "two").get(1));
  }

  @Test
  public void pathProviderRepliesTheAppFolders() {
    List<Object> replies = new ArrayList<>();
    for (String method : ("getTemporaryPath getApplicationCachePath getApplicationSupportPath getApplicationDocumentsPath "
        + "getExternalStoragePath getExternalCachePaths").split(" ")) {
      replies.add(call("path_provider_android.PathProviderApi." + method).get(0));
    }
    String cache = activity.getCacheDir().getPath();
    // The temporary and cache paths both map to the cache dir, and the documents path is the
    // private directory named flutter. The external cache reply is itself a list.
    assertEquals(List.of(cache, cache, activity.getFilesDir().getPath(), activity.getDir("flutter", 0).getPath(),
        activity.getExternalFilesDir(null).getPath(), List.of(activity.getExternalCacheDir().getPath())), replies);
    // Argument 6 picks the directory type; the test expects the Pictures folder.
    assertTrue(call("path_provider_android.PathProviderApi.getExternalStoragePaths", 6).toString().endsWith("/Pictures]]"));
  }

  @Test
  public void sharedPreferencesKeepEachKindOfValue() {
    String api = "shared_preferences_android.SharedPreferencesApi.";
    assertEquals(List.of(true), call(api + "setBool", "flutter.b", true));
    call(api + "setString", "flutter.s", "text");
    // An int stored here reads back as a Long, 3L.
    call(api + "setInt", "flutter.i", 3);
    call(api + "setDouble", "flutter.d", 1.5);
    call(api + "setEncodedStringList", "flutter.e", "encoded");
    call(api + "setDeprecatedStringList", "flutter.l", List.of("x", "y"));
    call(api + "setString", "other.s", "other");
    // With no allow list, getAll returns every key that has the prefix, so other.s is left out.
    assertEquals(List.of(Map.of("flutter.b", true, "flutter.s", "text", "flutter.i", 3L, "flutter.d", 1.5,
        "flutter.e", "encoded", "flutter.l", List.of("x", "y"))), call(api + "getAll", "flutter.", null));
    List<String> allow = List.of("flutter.s", "other.s");
    // With an allow list, a key must both have the prefix and be listed, which leaves only
    // flutter.s.
    assertEquals("[{flutter.s=text}]", call(api + "getAll", "flutter.", allow).toString());
    call(api + "clear", "flutter.", allow);
    // clear removed flutter.s and remove dropped flutter.b, so four keys remain.
    call(api + "remove", "flutter.b");
    assertEquals(Set.of("flutter.d", "flutter.e", "flutter.i", "flutter.l"),
        ((Map<?, ?>) call(api + "getAll", "flutter.", null).get(0)).keySet());
  }

  private String launches(String url) {
    String api = "url_launcher_android.UrlLauncherApi.";
    return "" + call(api + "canLaunchUrl", url) + call(api + "launchUrl", url, Map.of("Key", "value"))
        + call(api + "supportsCustomTabs");
  }

  @Test
  public void urlLauncherOpensUrls() throws Exception {
    String url = "https://example.com";
    // Makes Robolectric throw when no activity resolves a started intent, so every launch fails
    // until a browser is registered.
    shadowOf(activity.getApplication()).checkActivities(true);
    assertEquals("[false][false][false]", launches(url));
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    ShadowPackageManager packages = shadowOf(activity.getPackageManager());
    packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    ComponentName tabs = new ComponentName("browser", "Tabs");
    packages.addServiceIfNotPresent(tabs);
    packages.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    // Once an activity handles the VIEW intent and a custom tabs service exists, all three calls
    // succeed.
    assertEquals("[true][true][true]", launches(url));
    Intent launched = shadowOf(activity).getNextStartedActivity();
    assertEquals(url + "value", launched.getDataString() + launched.getBundleExtra(Browser.EXTRA_HEADERS).get("Key"));

    call("url_launcher_android.UrlLauncherApi.openUrlInApp", url, true, Map.of("Key", "value"));
    // Robolectric only records started activities, so the web view activity is built here from the
    // recorded intent.
    WebViewActivity inApp = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity())
        .setup().get();
    WebView webView = (WebView) ((ViewGroup) inApp.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(url + "{Key=value}true", shadowOf(webView).getLastLoadedUrl()
        + shadowOf(webView).getLastAdditionalHttpHeaders() + webView.getSettings().getJavaScriptEnabled());
    assertEquals(DONE, call("url_launcher_android.UrlLauncherApi.closeWebView"));
    // Runs the main looper's pending work so that the close request reaches the activity before
    // isFinishing is checked.
    ShadowLooper.idleMainLooper();
    assertTrue(inApp.isFinishing());
  }

  /**
   * Takes the activity started for result, answers it with the given code and data, then waits for
   * the call's reply. It returns the started intent and the first reply entry.
   */
  private List<Object> answer(CompletableFuture<Object> call, int resultCode, Intent result) {
    Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(started, resultCode, result);
    return List.of(started, ((List<?>) call.orTimeout(5, TimeUnit.SECONDS).join()).get(0));
  }

  private Uri content(String bytes) {
    Uri uri = Uri.parse("content://media/" + bytes);
    // The registered stream holds the name's own bytes, so a copied file can be checked by its
    // text.
    shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes.getBytes()));
    return uri;
  }

  @Test
  public void imagePickerRepliesPickedFiles() throws Exception {
    String api = "image_picker_android.ImagePickerApi.";
    // Sent without waiting, because the reply only comes once the picker activity returns.
    CompletableFuture<Object> gallery = send(api + "pickImages", 1, true);
    // A second pick made while one is pending gets an error reply.
    assertEquals(3, call(api + "pickVideos", 1, false).size());
    Intent two = new Intent();
    two.setClipData(ClipData.newRawUri(null, content("one")));
    two.getClipData().addItem(new ClipData.Item(content("two")));
    // -1 is RESULT_OK, and the two clip items become two copied files.
    List<Object> picked = answer(gallery, -1, two);
    Intent started = (Intent) picked.get(0);
    assertEquals("android.intent.action.GET_CONTENT image/* true",
        started.getAction() + " " + started.getType() + " " + started.getExtras().get(Intent.EXTRA_ALLOW_MULTIPLE));
    List<?> paths = (List<?>) picked.get(1);
    assertEquals("onetwo", Files.readString(Path.of((String) paths.get(0))) + Files.readString(Path.of((String) paths.get(1))));

    Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    // With 0 as the first argument the started intent is an image capture, and the bitmap in the
    // data extra is saved as a non-empty .jpg file.
    picked = answer(send(api + "pickImages", 0, false), -1, photo);
    File jpeg = new File(((List<?>) picked.get(1)).get(0).toString());
    assertTrue(((Intent) picked.get(0)).getAction().endsWith("IMAGE_CAPTURE") && jpeg.getName().endsWith(".jpg")
        && jpeg.length() > 0);

    // Result code 0 is RESULT_CANCELED, which gives an empty path list.
    picked = answer(send(api + "pickMedia", false), 0, null);
    assertEquals("[image/*, video/*][]",
        Arrays.toString(((Intent) picked.get(0)).getStringArrayExtra(Intent.EXTRA_MIME_TYPES)) + picked.get(1));

    // A result for request code 2342 that arrives with no call waiting is kept.
    // retrieveLostResults returns it once, then null.
    activity.onActivityResult(2342, -1, new Intent().setData(content("lost")));
    assertEquals(1, ((List<?>) call(api + "retrieveLostResults").get(0)).size());
    assertEquals(DONE, call(api + "retrieveLostResults"));
  }

  @Test
  public void videoPlayerControlsPlayers() {
    String api = "video_player_android.AndroidVideoPlayerApi.";
    String uri = "https://example.com/video.mp4";
    // ShadowMediaPlayer needs media info for a source before it can prepare it; here the media is
    // 60000 ms long with no preparation delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(60000, 0));
    MediaPlayer[] created = new MediaPlayer[1];
    // Captures the MediaPlayer that create builds, since the API keeps it private.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
    Object id = call(api + "create", uri, Map.of("Key", "value")).get(0);
    MediaPlayer player = created[0];
    assertEquals(uri, shadowOf(player).getSourceUri().toString());
    // Lets the asynchronous prepare finish before play is called.
    ShadowLooper.idleMainLooper();
    ShadowAudioManager audio = shadowOf(activity.getSystemService(AudioManager.class));
    call(api + "setMixWithOthers", true);
    assertEquals(DONE, call(api + "play", id));
    // With mixing on, play requests no audio focus.
    assertTrue(player.isPlaying() && audio.getLastAudioFocusRequest() == null);
    call(api + "setMixWithOthers", false);
    call(api + "play", id);
    assertNotNull(audio.getLastAudioFocusRequest());
    call(api + "pause", id);
    call(api + "seekTo", id, 1000);
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(1000L), call(api + "position", id));
    call(api + "setLooping", id, true);
    call(api + "setVolume", id, 0.5);
    assertTrue(!player.isPlaying() && player.isLooping() && shadowOf(player).getLeftVolume() == 0.5f);

    assertEquals(DONE, call(api + "dispose", id));
    // The disposed id, and the second id after initialize, are both unknown, so calls on them give
    // error replies.
    assertEquals(3, call(api + "play", id).size());
    Object second = call(api + "create", uri, Map.of()).get(0);
    assertEquals(DONE, call(api + "initialize"));
    assertEquals(3, call(api + "position", second).size());
  }
}
