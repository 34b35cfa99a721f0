package sharedpreferences;

import v4.PigeonCodec;

/**
 * Shares one PigeonCodec instance and adds no types beyond the base codec's.
 */
public class SharedPreferencesSource extends PigeonCodec {
  public static final SharedPreferencesSource INSTANCE = new SharedPreferencesSource();
}
