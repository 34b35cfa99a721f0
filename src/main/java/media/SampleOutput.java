/*
 * Receives sample bytes as a length, an offset and a data buffer, in that order.
 */
package media;

import util.ByteData;

public interface SampleOutput {
  void writeSampleData(int length, int offset, ByteData data);
}
