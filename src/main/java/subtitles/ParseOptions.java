/*
 * Carries no settings; DEFAULT is one shared instance to pass when nothing is chosen.
 */
package subtitles;

public final class ParseOptions {
  public static final ParseOptions DEFAULT = new ParseOptions();
}
