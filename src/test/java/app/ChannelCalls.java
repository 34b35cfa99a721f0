/*
 * Base for the Robolectric tests. Before each test it sets up MainActivity and hands it an
 * EngineMessenger. send and call then deliver a message on a pigeon channel and return its decoded
 * reply list.
 */
package app;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Before;
import org.robolectric.Robolectric;

import engine.EngineMessenger;

import firebase.pigeon.FirebaseCodec;

// Calls MainActivity's channels as the Dart side would; FirebaseCodec encodes every channel's values.
public abstract class ChannelCalls {
  /**
   * singletonList allows the null entry that List.of would reject.
   */
  protected static final List<Object> DONE = Collections.singletonList(null);
  private final EngineMessenger messenger = new EngineMessenger();
  protected MainActivity activity;

  @Before
  public void startActivity() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activity.configureMessenger(messenger);
  }

  protected CompletableFuture<Object> send(String name, Object... args) {
    return messenger.send("dev.flutter.pigeon." + name, FirebaseCodec.INSTANCE, args.length == 0 ? null : Arrays.asList(args));
  }

  protected List<?> call(String name, Object... args) {
    // A handler that never replies fails the call after five seconds instead of hanging the test.
    return (List<?>) send(name, args).orTimeout(5, TimeUnit.SECONDS).join();
  }
}
