package urllauncher;

import v4.PigeonCodec;

/**
 * Shares one PigeonCodec instance and adds no types beyond the base codec's.
 */
public class UrlLauncherSource extends PigeonCodec {
  public static final UrlLauncherSource INSTANCE = new UrlLauncherSource();
}
