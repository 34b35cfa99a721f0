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
  @SuppressWarnings("unchecked")
  public void onMessage(Object message, MessageReply reply) {
    List<?> args = (List<?>) message;
    ArrayList<Object> wrapped = new ArrayList<>();
    try {
      switch (handlerIndex) {
        case 0: api.initialize(); wrapped.add(null); break;
        case 1: api.setMixWithOthers((Boolean) args.get(0)); wrapped.add(null); break;
        case 2: wrapped.add(api.create((String) args.get(0), (Map<String, String>) args.get(1))); break;
        case 3: api.dispose(id(args)); wrapped.add(null); break;
        case 4: api.setLooping(id(args), (Boolean) args.get(1)); wrapped.add(null); break;
        case 5: api.setVolume(id(args), (Double) args.get(1)); wrapped.add(null); break;
        case 6: api.setPlaybackSpeed(id(args), (Double) args.get(1)); wrapped.add(null); break;
        case 7: api.play(id(args)); wrapped.add(null); break;
        case 8: wrapped.add(api.position(id(args))); break;
        case 9: api.seekTo(id(args), ((Number) args.get(1)).longValue()); wrapped.add(null); break;
        default: api.pause(id(args)); wrapped.add(null); break;
      }
    } catch (Throwable t) {
      wrapped = ErrorReplies.wrapError(t);
    }
    reply.reply(wrapped);
  }

  private static long id(List<?> args) {
    return ((Number) args.get(0)).longValue();
  }
}
