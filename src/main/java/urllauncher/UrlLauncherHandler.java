/*
 * Dispatches a URL call chosen by handlerIndex. It replies with a one-item list holding the
 * result, or with the three-item error list when the call throws.
 */
package urllauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import errors.ErrorReplies;

import support.MessageReply;

import v4.BinaryMessageHandler;

public final class UrlLauncherHandler implements BinaryMessageHandler {
  public final UrlLauncherApi api;
  public final int handlerIndex;

  public UrlLauncherHandler(UrlLauncherApi api, int handlerIndex) {
    this.api = api;
    this.handlerIndex = handlerIndex;
  }

  @Override
  public void onMessage(Object message, MessageReply reply) {
    List<?> args = (List<?>) message;
    ArrayList<Object> wrapped = new ArrayList<>();
    try {
      switch (handlerIndex) {
        case 0: wrapped.add(api.canLaunchUrl((String) args.get(0))); break;
        case 1: wrapped.add(api.launchUrl((String) args.get(0), (Map<String, String>) args.get(1))); break;
        case 2:
          wrapped.add(api.openUrlInApp((String) args.get(0), (Boolean) args.get(1), (Map<String, String>) args.get(2)));
          break;
        case 3: wrapped.add(api.supportsCustomTabs()); break;
        // closeWebView returns nothing, so the success reply is [null]. Any index of 4 or above
        // lands here.
        default: api.closeWebView(); wrapped.add(null); break;
      }
    } catch (Throwable t) {
      wrapped = ErrorReplies.wrapError(t);
    }
    reply.reply(wrapped);
  }
}
