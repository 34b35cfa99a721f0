/*
 * Answers the three FirebaseCoreHostApi channels without blocking the caller. It starts the chosen
 * operation on FlutterFirebasePlugin's cached thread pool and hands the operation's
 * CompletionSource to a ReplyCallback through FirebaseCoreApiImpl.replyTo. handlerIndex is fixed
 * when PigeonSetup builds the handler. It picks both the operation and the ReplyCallback code that
 * shapes the answer.
 */
package firebase.pigeon;

import v4.BinaryMessageHandler;

import support.MessageReply;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.ArrayList;

import tasks.CompletionSource;

import work.TaggedRunnable;

public final class CoreMessageHandler implements BinaryMessageHandler {
    /**
     * Must be a FirebaseCoreApiImpl at run time, because every branch casts it and any other
     * implementation throws ClassCastException on the first message.
     */
    public final FirebaseCoreHostApi handlerTarget;
    /**
     * PigeonSetup passes 0 for initializeApp, 1 for initializeCore and 2 for optionsFromResource.
     */
    public final int handlerIndex;

    public CoreMessageHandler(FirebaseCoreHostApi api, int index) {
        this.handlerIndex = index;
        this.handlerTarget = api;
    }

    @Override
    public final void onMessage(Object message, MessageReply reply) {
        // Only 0 and 1 are matched explicitly, so 2 and any other index run the default branch.
        switch (handlerIndex) {
            case 0: {
                ArrayList<Object> replyList = new ArrayList<>();
                // The message must be a list with the app name at element 0 and the options at
                // element 1; a shorter list throws IndexOutOfBoundsException before anything is
                // scheduled.
                ArrayList args = (ArrayList) message;
                String appName = (String) args.get(0);
                FirebaseOptionsMessage options = (FirebaseOptionsMessage) args.get(1);
                // Code 3 makes the callback insert the raw result at the front of replyList.
                ReplyCallback callback = new ReplyCallback(replyList, reply, 3);
                FirebaseCoreApiImpl impl = (FirebaseCoreApiImpl) handlerTarget;
                CompletionSource completion = new CompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaggedRunnable(impl, options, appName, completion, 5));
                // The same CompletionSource goes to the pooled runnable and to replyTo, which
                // connects it to the callback that sends the reply.
                FirebaseCoreApiImpl.replyTo(completion, callback);
                return;
            }
            case 1: {
                ArrayList<Object> replyList = new ArrayList<>();
                // Code 4 makes the callback cast the result to a List before replying, so a
                // non-list result fails there.
                ReplyCallback callback = new ReplyCallback(replyList, reply, 4);
                FirebaseCoreApiImpl impl = (FirebaseCoreApiImpl) handlerTarget;
                CompletionSource completion = new CompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new FirebaseCoreRunnable(impl, completion, 1));
                FirebaseCoreApiImpl.replyTo(completion, callback);
                return;
            }
            default: {
                ArrayList<Object> replyList = new ArrayList<>();
                // Code 5 replies with the raw result, shaped the same way as code 3.
                ReplyCallback callback = new ReplyCallback(replyList, reply, 5);
                FirebaseCoreApiImpl impl = (FirebaseCoreApiImpl) handlerTarget;
                CompletionSource completion = new CompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new FirebaseCoreRunnable(impl, completion, 0));
                FirebaseCoreApiImpl.replyTo(completion, callback);
                return;
            }
        }
    }
}
