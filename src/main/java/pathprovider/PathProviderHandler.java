/*
 * Dispatches a path query chosen by handlerIndex. It replies with a one-item list holding the path
 * or paths, or with the three-item error list if the call throws.
 */
package pathprovider;

import java.util.ArrayList;
import java.util.List;

import errors.ErrorReplies;

import support.MessageReply;

import v4.BinaryMessageHandler;

public final class PathProviderHandler implements BinaryMessageHandler {
  public final PathProviderApi api;
  public final int handlerIndex;

  public PathProviderHandler(PathProviderApi api, int handlerIndex) {
    this.api = api;
    this.handlerIndex = handlerIndex;
  }

  @Override
  public void onMessage(Object message, MessageReply reply) {
    List<?> args = (List<?>) message;
    ArrayList<Object> wrapped = new ArrayList<>();
    try {
      switch (handlerIndex) {
        case 0: wrapped.add(api.getTemporaryPath()); break;
        case 1: wrapped.add(api.getApplicationSupportPath()); break;
        case 2: wrapped.add(api.getApplicationDocumentsPath()); break;
        case 3: wrapped.add(api.getApplicationCachePath()); break;
        case 4: wrapped.add(api.getExternalStoragePath()); break;
        case 5: wrapped.add(api.getExternalCachePaths()); break;
        // Index 6 or above reads a directory code from the first argument. A code outside
        // PathProviderApi's table ends up as an error reply.
        default: wrapped.add(api.getExternalStoragePaths(((Number) args.get(0)).intValue())); break;
      }
    } catch (Throwable t) {
      wrapped = ErrorReplies.wrapError(t);
    }
    reply.reply(wrapped);
  }
}
