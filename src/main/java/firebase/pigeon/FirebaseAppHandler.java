/*
 * Dispatches one per-app Firebase call, chosen by handlerIndex, to the host API. The first
 * argument is always the app name, and the answer arrives later through a ReplyCallback.
 */
package firebase.pigeon;

import java.util.ArrayList;
import java.util.List;

import support.MessageReply;

import v4.BinaryMessageHandler;

public final class FirebaseAppHandler implements BinaryMessageHandler {
  public final FirebaseAppHostApi api;
  public final int handlerIndex;

  public FirebaseAppHandler(FirebaseAppHostApi api, int handlerIndex) {
    this.api = api;
    this.handlerIndex = handlerIndex;
  }

  @Override
  public void onMessage(Object message, MessageReply reply) {
    List<?> args = (List<?>) message;
    String appName = (String) args.get(0);
    ReplyCallback callback = new ReplyCallback(new ArrayList<>(), reply, handlerIndex);
    switch (handlerIndex) {
      case 0: api.setAutomaticDataCollectionEnabled(appName, (Boolean) args.get(1), callback); break;
      case 1: api.setAutomaticResourceManagementEnabled(appName, (Boolean) args.get(1), callback); break;
      // Any index other than 0 or 1 deletes the app and reads no second argument.
      default: api.delete(appName, callback); break;
    }
  }
}
