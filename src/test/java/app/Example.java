package app;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import firebase.pigeon.FirebaseAppMessage;
import firebase.pigeon.FirebaseCodec;

import v4.PigeonCodec;

// Runs the app on the engine stand-in and prints a reply from each API: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example extends ChannelCalls {
  @Test
  public void run() throws Exception {
    PigeonCodec codec = new PigeonCodec();
    for (Object app : (Iterable<?>) call("FirebaseCoreHostApi.initializeCore", FirebaseCodec.INSTANCE).get(0)) {
      FirebaseAppMessage message = (FirebaseAppMessage) app;
      System.out.println("initializeCore: " + message.name + " " + message.options.toList());
    }
    print("FirebaseAppHostApi.setAutomaticDataCollectionEnabled", codec, "[DEFAULT]", false);
    print("path_provider_android.PathProviderApi.getTemporaryPath", codec);
    print("shared_preferences_android.SharedPreferencesApi.setString", codec, "flutter.greeting", "hello");
    print("shared_preferences_android.SharedPreferencesApi.getAll", codec, "flutter.", null);
    print("url_launcher_android.UrlLauncherApi.canLaunchUrl", codec, "https://example.com");
    String video = "https://example.com/video.mp4";
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(video), Map.of()),
        new ShadowMediaPlayer.MediaInfo(60000, 0));
    print("video_player_android.AndroidVideoPlayerApi.create", codec, video, Map.of());
    shadowOf(activity.getMainLooper()).idle();
    print("video_player_android.AndroidVideoPlayerApi.position", codec, 1L);
    print("image_picker_android.ImagePickerApi.retrieveLostResults", codec);
  }

  private void print(String name, PigeonCodec codec, Object... args) throws Exception {
    System.out.println(name.substring(name.lastIndexOf('.') + 1) + ": " + call(name, codec, args));
  }
}
