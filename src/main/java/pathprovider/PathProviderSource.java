package pathprovider;

import v4.PigeonCodec;

/**
 * Shares one PigeonCodec instance and adds no types beyond the base codec's.
 */
public class PathProviderSource extends PigeonCodec {
  public static final PathProviderSource INSTANCE = new PathProviderSource();
}
