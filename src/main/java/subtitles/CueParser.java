/*
 * Parses a byte range of data under the given options and hands each result to output.
 */
package subtitles;

import java.util.function.Consumer;

public interface CueParser {
  void parse(byte[] data, int offset, int length, ParseOptions options, Consumer<Object> output);
}
