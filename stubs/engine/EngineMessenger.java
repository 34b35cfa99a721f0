package engine;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import queues.TaskQueue;

import v4.BinaryMessageHandler;
import v4.BinaryMessenger;
import v4.PigeonCodec;

// Stands in for the Flutter engine, and plays the Dart side; handlers run on the calling thread.
public final class EngineMessenger implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

  @Override
  public TaskQueue taskQueue() {
    return new TaskQueue() {};
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
    // The task queue is ignored here; Flutter runs a handler registered with a task queue on that
    // queue.
    handlers.put(channel, handler);
  }

  public CompletableFuture<Object> send(String channel, PigeonCodec codec, Object message) {
    CompletableFuture<Object> reply = new CompletableFuture<>();
    handlers.get(channel).onMessage(codec.encodeMessage(message),
        encoded -> reply.complete(codec.decodeMessage((ByteBuffer) encoded)));
    return reply;
  }
}
