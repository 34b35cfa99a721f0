/*
 * Dispatches a preferences call chosen by handlerIndex. The first argument is the key, or the
 * prefix for clear and getAll. The reply is a one-item list, or the three-item error list if the
 * call throws.
 */
package sharedpreferences;

import java.util.ArrayList;
import java.util.List;

import errors.ErrorReplies;

import support.MessageReply;

import v4.BinaryMessageHandler;

public final class SharedPreferencesHandler implements BinaryMessageHandler {
  public final SharedPreferencesApi api;
  public final int handlerIndex;

  public SharedPreferencesHandler(SharedPreferencesApi api, int handlerIndex) {
    this.api = api;
    this.handlerIndex = handlerIndex;
  }

  @Override
  public void onMessage(Object message, MessageReply reply) {
    List<?> args = (List<?>) message;
    String key = (String) args.get(0);
    ArrayList<Object> wrapped = new ArrayList<>();
    try {
      switch (handlerIndex) {
        case 0: wrapped.add(api.remove(key)); break;
        case 1: wrapped.add(api.setBool(key, (Boolean) args.get(1))); break;
        case 2: wrapped.add(api.setString(key, (String) args.get(1))); break;
        // Any Number is accepted and widened to long, so an Integer argument works too.
        case 3: wrapped.add(api.setInt(key, ((Number) args.get(1)).longValue())); break;
        case 4: wrapped.add(api.setDouble(key, (Double) args.get(1))); break;
        case 5: wrapped.add(api.setEncodedStringList(key, (String) args.get(1))); break;
        case 6: wrapped.add(api.setDeprecatedStringList(key, (List<String>) args.get(1))); break;
        case 7: wrapped.add(api.clear(key, (List<String>) args.get(1))); break;
        // Index 8 or above returns the decoded map; a null allow list means no filtering.
        default: wrapped.add(api.getAll(key, (List<String>) args.get(1))); break;
      }
    } catch (Throwable t) {
      wrapped = ErrorReplies.wrapError(t);
    }
    reply.reply(wrapped);
  }
}
