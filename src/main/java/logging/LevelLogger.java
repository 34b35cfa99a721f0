/*
 * Reports which log levels are enabled, from trace up to error, without logging anything.
 */
package logging;

public interface LevelLogger {
  boolean isTraceEnabled();

  boolean isDebugEnabled();

  boolean isInfoEnabled();

  boolean isWarnEnabled();

  boolean isErrorEnabled();
}
