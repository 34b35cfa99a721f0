/*
 * Binds a named channel on a BinaryMessenger to a handler. Each incoming buffer is decoded with
 * the codec before the handler sees it, and the handler's result is encoded before the reply is
 * sent.
 */
package channels;

import java.nio.ByteBuffer;

import queues.TaskQueue;

import v4.BinaryMessageHandler;
import v4.BinaryMessenger;
import v4.PigeonCodec;

public final class MessageChannel {
  public final BinaryMessenger messenger;
  public final String name;
  public final PigeonCodec codec;
  public final TaskQueue taskQueue;

  public MessageChannel(BinaryMessenger messenger, String name, PigeonCodec codec) {
    // No task queue is given here, so the messenger receives null for it.
    this(messenger, name, codec, null, 0);
  }

  public MessageChannel(BinaryMessenger messenger, String name, PigeonCodec codec, TaskQueue taskQueue, int flags) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
    this.taskQueue = taskQueue;
  }

  public void setMessageHandler(BinaryMessageHandler handler) {
    // A null handler clears the registration instead of being wrapped.
    messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
        handler.onMessage(codec.decodeMessage((ByteBuffer) message), result -> reply.reply(codec.encodeMessage(result))),
        taskQueue);
  }
}
