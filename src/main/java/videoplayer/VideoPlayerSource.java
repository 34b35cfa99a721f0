/*
 * Shares one codec instance that adds no types beyond those of PigeonCodec.
 */
package videoplayer;

import v4.PigeonCodec;

public class VideoPlayerSource extends PigeonCodec {
  public static final VideoPlayerSource INSTANCE = new VideoPlayerSource();
}
