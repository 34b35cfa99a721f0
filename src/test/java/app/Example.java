/*
 * Prints one reply from each plugin channel to show the reply shapes. It makes no assertions, so
 * it passes as long as every call replies in time and the casts hold.
 */
package app;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import firebase.pigeon.FirebaseAppMessage;

// Runs the app on the engine stand-in and prints a reply from each API: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example extends ChannelCalls {
  @Test
  public void run() {
    // initializeCore replies with a list of apps, and the first of them is printed with its
    // options.
    FirebaseAppMessage app = (FirebaseAppMessage) ((List<?>) call("FirebaseCoreHostApi.initializeCore").get(0)).get(0);
    System.out.println("initializeCore: " + app.name + " " + app.options.toList());
    print("FirebaseAppHostApi.setAutomaticDataCollectionEnabled", "[DEFAULT]", false);
    print("path_provider_android.PathProviderApi.getTemporaryPath");
    print("shared_preferences_android.SharedPreferencesApi.setString", "flutter.greeting", "hello");
    print("shared_preferences_android.SharedPreferencesApi.getAll", "flutter.", null);
    print("url_launcher_android.UrlLauncherApi.canLaunchUrl", "https://example.com");
    // As a device would read it.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://example.com/a.mp4"), new ShadowMediaPlayer.MediaInfo(9, 0));
    // Without registered media info, Robolectric's media player rejects this data source.
    print("video_player_android.AndroidVideoPlayerApi.create", "https://example.com/a.mp4", Map.of());
    print("image_picker_android.ImagePickerApi.retrieveLostResults");
  }

  private void print(String name, Object... args) {
    // Prints only the part of the channel name after its last dot, then the reply list.
    System.out.println(name.substring(name.lastIndexOf('.') + 1) + ": " + call(name, args));
  }
}
