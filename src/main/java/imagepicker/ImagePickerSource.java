/*
 * Shares one PigeonCodec instance and adds no types beyond the base codec's.
 */
package imagepicker;

import v4.PigeonCodec;

public class ImagePickerSource extends PigeonCodec {
  public static final ImagePickerSource INSTANCE = new ImagePickerSource();
}
