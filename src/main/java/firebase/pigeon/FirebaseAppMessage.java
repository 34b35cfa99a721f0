/*
 * Immutable snapshot of one Firebase app: its name, options and data-collection flag, converted to
 * and from a positional list for the codec.
 */
package firebase.pigeon;

import java.util.Arrays;
import java.util.List;

public final class FirebaseAppMessage {
  public final String name;
  public final FirebaseOptionsMessage options;
  public final Boolean isAutomaticDataCollectionEnabled;

  public FirebaseAppMessage(String name, FirebaseOptionsMessage options, Boolean isAutomaticDataCollectionEnabled) {
    this.name = name;
    this.options = options;
    this.isAutomaticDataCollectionEnabled = isAutomaticDataCollectionEnabled;
  }

  public List<Object> toList() {
    // This order must match the indices fromList reads: name at 0, options at 1, flag at 2.
    return Arrays.asList(name, options, isAutomaticDataCollectionEnabled);
  }

  public static FirebaseAppMessage fromList(List<Object> list) {
    return new FirebaseAppMessage((String) list.get(0), (FirebaseOptionsMessage) list.get(1), (Boolean) list.get(2));
  }
}
