/*
 * Receives the outcome of a call: either a success value or an exception.
 */
package firebase.pigeon;

public interface Result {
  void replySuccess(Object result);

  void replyError(Exception error);
}
