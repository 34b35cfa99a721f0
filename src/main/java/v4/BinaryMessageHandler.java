/*
 * Callback for one channel that takes a message object and answers through a MessageReply.
 */
package v4;

import support.MessageReply;

public interface BinaryMessageHandler {
  void onMessage(Object message, MessageReply reply);
}
