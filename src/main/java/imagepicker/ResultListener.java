/*
 * Receives the outcome of a pick: either a success value or an exception.
 */
package imagepicker;

public interface ResultListener {
  void replySuccess(Object result);

  void replyError(Exception error);
}
