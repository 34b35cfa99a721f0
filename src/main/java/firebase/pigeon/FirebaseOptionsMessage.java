/*
 * Immutable set of four Firebase option strings, converted to and from a positional list for
 * FirebaseCodec.
 */
package firebase.pigeon;

import java.util.Arrays;
import java.util.List;

public final class FirebaseOptionsMessage {
  public final String apiKey;
  public final String appId;
  public final String messagingSenderId;
  public final String projectId;

  public FirebaseOptionsMessage(String apiKey, String appId, String messagingSenderId, String projectId) {
    this.apiKey = apiKey;
    this.appId = appId;
    this.messagingSenderId = messagingSenderId;
    this.projectId = projectId;
  }

  public List<Object> toList() {
    // The order apiKey, appId, messagingSenderId, projectId must match the indices 0 to 3 that
    // fromList reads.
    return Arrays.asList(apiKey, appId, messagingSenderId, projectId);
  }

  public static FirebaseOptionsMessage fromList(List<Object> list) {
    return new FirebaseOptionsMessage((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3));
  }
}
