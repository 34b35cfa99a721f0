/*
 * Runs one AndroidVideoPlayerApi call per message, chosen by the handlerIndex fixed at
 * construction, and reads the arguments from the message list. It replies with a one-element list
 * that holds the result, which is null for void calls. If anything is thrown, it replies with
 * ErrorReplies' list instead.
 */
package videoplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import errors.ErrorReplies;

import support.MessageReply;

import v4.BinaryMessageHandler;

public final class VideoPlayerHandler implements BinaryMessageHandler {
  public final AndroidVideoPlayerApi api;
  public final int handlerIndex;

  public VideoPlayerHandler(AndroidVideoPlayerApi api, int handlerIndex) {
    this.api = api;
    this.handlerIndex = handlerIndex;
  }

  @Override
  public void onMessage(Object message, MessageReply reply) {
    List<?> args = (List<?>) message;
    ArrayList<Object> wrapped = new ArrayList<>();
    try {
      Object result = null;
      switch (handlerIndex) {
        case 0: api.initialize(); break;
        case 1: api.setMixWithOthers((Boolean) args.get(0)); break;
        case 2: result = api.create((String) args.get(0), (Map<String, String>) args.get(1)); break;
        case 3: api.dispose(id(args)); break;
        case 4: api.setLooping(id(args), (Boolean) args.get(1)); break;
        case 5: api.setVolume(id(args), (Double) args.get(1)); break;
        case 6: api.setPlaybackSpeed(id(args), (Double) args.get(1)); break;
        case 7: api.play(id(args)); break;
        case 8: result = api.position(id(args)); break;
        // Number accepts either an Integer or a Long from the codec.
        case 9: api.seekTo(id(args), ((Number) args.get(1)).longValue()); break;
        // Every index above 9, or below 0, falls through to pause.
        default: api.pause(id(args)); break;
      }
      wrapped.add(result);
    } catch (Throwable t) {
      wrapped = ErrorReplies.wrapError(t);
    }
    reply.reply(wrapped);
  }

  private static long id(List<?> args) {
    return ((Number) args.get(0)).longValue();
  }
}
