/*
 * Turns a Throwable into a three-item error reply: its toString, its simple class name, then its
 * cause and stack trace.
 */
package errors;

import android.util.Log;

import java.util.ArrayList;

public final class ErrorReplies {
  public static ArrayList<Object> wrapError(Throwable exception) {
    ArrayList<Object> errorList = new ArrayList<>(3);
    errorList.add(exception.toString());
    errorList.add(exception.getClass().getSimpleName());
    errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    return errorList;
  }
}
