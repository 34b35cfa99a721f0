package app;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import firebase.pigeon.FirebaseAppMessage;
import firebase.pigeon.FirebaseCodec;
import firebase.pigeon.FirebaseOptionsMessage;

import v4.PigeonCodec;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest extends ChannelCalls {
  private static final List<Object> RESOURCE_OPTIONS = List.of(
      "placeholder-api-key", "1:000000000000:android:0000000000000000", "000000000000", "placeholder-project");

  private String apps() throws Exception {
    StringBuilder apps = new StringBuilder();
    for (Object app : (List<?>) call("FirebaseCoreHostApi.initializeCore", FirebaseCodec.INSTANCE).get(0)) {
      FirebaseAppMessage message = (FirebaseAppMessage) app;
      assertEquals(message.name.equals("[DEFAULT]") ? RESOURCE_OPTIONS : List.of("k", "a", "s", "p"),
          message.options.toList());
      apps.append(message.name).append('=').append(message.isAutomaticDataCollectionEnabled).append(' ');
    }
    return apps.toString().trim();
  }

  @Test
  public void initializesAppsAndReadsOptionsFromResources() throws Exception {
    FirebaseOptionsMessage options = new FirebaseOptionsMessage("k", "a", "s", "p");
    FirebaseAppMessage app = (FirebaseAppMessage)
        call("FirebaseCoreHostApi.initializeApp", FirebaseCodec.INSTANCE, "secondary", options).get(0);
    assertEquals("secondary", app.name);
    assertEquals(options.toList(), app.options.toList());
    assertEquals("secondary=true [DEFAULT]=true", apps());
    FirebaseOptionsMessage fromResource = (FirebaseOptionsMessage)
        call("FirebaseCoreHostApi.optionsFromResource", FirebaseCodec.INSTANCE).get(0);
    assertEquals(RESOURCE_OPTIONS, fromResource.toList());
  }

  @Test
  public void appCallsChangeAndDeleteApps() throws Exception {
    call("FirebaseCoreHostApi.initializeApp", FirebaseCodec.INSTANCE, "secondary",
        new FirebaseOptionsMessage("k", "a", "s", "p"));
    PigeonCodec codec = new PigeonCodec();
    assertEquals(DONE, call("FirebaseAppHostApi.setAutomaticDataCollectionEnabled", codec, "secondary", false));
    assertEquals("secondary=false [DEFAULT]=true", apps());
    assertEquals(DONE, call("FirebaseAppHostApi.setAutomaticResourceManagementEnabled", codec, "secondary", true));
    assertEquals(DONE, call("FirebaseAppHostApi.delete", codec, "secondary"));
    assertEquals("[DEFAULT]=true", apps());
    List<?> error = call("FirebaseAppHostApi.setAutomaticDataCollectionEnabled", codec, "secondary", true);
    assertEquals(List.of("IllegalArgumentException"), error.subList(1, 2));
    assertEquals(3, error.size());
  }
}
