/*
 * Static helpers for parameter checks and for trimming stack traces.
 */
package support;

import java.util.Arrays;

import firebase.pigeon.PigeonSetup;

public final class NullChecks {
  public static void checkNotNullParameter(int value, String paramName) {
    PigeonSetup.checkParameterNotNull(value, paramName);
  }

  // Drops the frames up to and including the class's last one.
  public static void sanitizeStackTrace(String className, Throwable throwable) {
    StackTraceElement[] trace = throwable.getStackTrace();
    int last = -1;
    for (int i = 0; i < trace.length; i++) {
      if (trace[i].getClassName().equals(className)) {
        last = i;
      }
    }
    // The trace [A, X, B, X, C] with class X leaves [C]. If X never appears, last stays -1 and the
    // whole trace is kept.
    throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
  }
}
