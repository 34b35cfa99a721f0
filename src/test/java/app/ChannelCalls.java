package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.robolectric.Robolectric;

import engine.EngineMessenger;

import v4.PigeonCodec;

// Starts MainActivity on the engine stand-in, and calls its channels as the Dart side would.
public abstract class ChannelCalls {
  // The reply of a call that answers nothing.
  protected static final List<Object> DONE = Collections.singletonList(null);

  protected final EngineMessenger messenger = new EngineMessenger();
  protected MainActivity activity;

  @Before
  public void startActivity() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activity.configureMessenger(messenger);
  }

  // Sends a call on the channel "dev.flutter.pigeon." + name; the reply is a list.
  protected CompletableFuture<Object> send(String name, PigeonCodec codec, Object... args) {
    return messenger.send("dev.flutter.pigeon." + name, codec, args.length == 0 ? null : Arrays.asList(args));
  }

  protected List<?> call(String name, PigeonCodec codec, Object... args) throws Exception {
    return (List<?>) send(name, codec, args).get(5, TimeUnit.SECONDS);
  }
}
