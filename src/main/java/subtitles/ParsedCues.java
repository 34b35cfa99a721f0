/*
 * Keeps the list of cues by reference, exactly as it was passed in.
 */
package subtitles;

import java.util.List;

public final class ParsedCues {
  public final List<Object> cues;

  public ParsedCues(List<Object> cues) {
    this.cues = cues;
  }
}
