/*
 * A CompletableFuture of Object that FirebaseCoreRunnable settles and replyTo forwards to a
 * Result.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

public class CompletionSource extends CompletableFuture<Object> {
}
