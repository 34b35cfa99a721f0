/*
 * Holds the arguments of a FirebaseCoreApiImpl call so the call can run later, for example on an
 * executor, and report its outcome through a CompletionSource.
 */
package work;

import firebase.pigeon.FirebaseCoreApiImpl;
import firebase.pigeon.FirebaseOptionsMessage;

import tasks.CompletionSource;

// Completes the source with the result of the call that the tag selects.
public final class TaggedRunnable implements Runnable {
  public final FirebaseCoreApiImpl api;
  public final FirebaseOptionsMessage options;
  public final String appName;
  public final CompletionSource completion;
  public final int tag;

  public TaggedRunnable(FirebaseCoreApiImpl api, FirebaseOptionsMessage options, String appName, CompletionSource completion, int tag) {
    this.api = api;
    this.options = options;
    this.appName = appName;
    this.completion = completion;
    this.tag = tag;
  }

  @Override
  public void run() {
    try {
      switch (tag) {
        // Only tag 5 has a case; any other tag returns without completing the source.
        case 5: completion.complete(api.initializeApp(appName, options)); break;
      }
    } catch (Exception e) {
      // A failure completes the source exceptionally rather than escaping run.
      completion.completeExceptionally(e);
    }
  }
}
