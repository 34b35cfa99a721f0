/*
 * Dispatches an image-picker call chosen by handlerIndex. Pick calls hand the reply to a
 * ReplyCallback and return, while retrieveLostResults and any thrown error reply at once with a
 * wrapped list.
 */
package imagepicker;

import java.util.ArrayList;
import java.util.List;

import errors.ErrorReplies;

import firebase.pigeon.ReplyCallback;

import support.MessageReply;

import v4.BinaryMessageHandler;

public final class ImagePickerHandler implements BinaryMessageHandler {
  public final ImagePickerApi api;
  public final int handlerIndex;

  public ImagePickerHandler(ImagePickerApi api, int handlerIndex) {
    this.api = api;
    this.handlerIndex = handlerIndex;
  }

  @Override
  public void onMessage(Object message, MessageReply reply) {
    List<?> args = (List<?>) message;
    ArrayList<Object> wrapped = new ArrayList<>();
    try {
      switch (handlerIndex) {
        case 0:
          api.pickImages(((Number) args.get(0)).intValue(), (Boolean) args.get(1), new ReplyCallback(wrapped, reply, 6));
          // Returning here skips the reply below, which would otherwise answer before the pick
          // finishes.
          return;
        case 1:
          api.pickVideos(((Number) args.get(0)).intValue(), (Boolean) args.get(1), new ReplyCallback(wrapped, reply, 7));
          return;
        case 2:
          api.pickMedia((Boolean) args.get(0), new ReplyCallback(wrapped, reply, 8));
          return;
        // Index 3 or above answers with the lost results, which may be null.
        default: wrapped.add(api.retrieveLostResults()); break;
      }
    } catch (Throwable t) {
      wrapped = ErrorReplies.wrapError(t);
    }
    reply.reply(wrapped);
  }
}
