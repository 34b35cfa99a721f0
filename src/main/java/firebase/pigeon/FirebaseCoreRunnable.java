/*
 * Tag 0 yields the options read from resources and tag 1 yields the list of registered apps. A
 * thrown exception completes the source exceptionally, and replyTo turns that into an error reply.
 */
package firebase.pigeon;

import tasks.CompletionSource;

// Completes the source with the result of the call that the tag selects.
public final class FirebaseCoreRunnable implements Runnable {
  public final FirebaseCoreApiImpl api;
  public final CompletionSource completion;
  public final int tag;

  public FirebaseCoreRunnable(FirebaseCoreApiImpl api, CompletionSource completion, int tag) {
    this.api = api;
    this.completion = completion;
    this.tag = tag;
  }

  @Override
  public void run() {
    try {
      switch (tag) {
        case 0: completion.complete(api.optionsFromResource()); break;
        case 1: completion.complete(api.initializeCore()); break;
      }
    } catch (Exception e) {
      completion.completeExceptionally(e);
    }
  }
}
