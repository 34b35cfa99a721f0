/*
 * Extends the base codec with two message types. Each is written as a type byte followed by its
 * list form, and on read it is rebuilt from that list.
 */
package firebase.pigeon;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import v4.PigeonCodec;

public class FirebaseCodec extends PigeonCodec {
  public static final FirebaseCodec INSTANCE = new FirebaseCodec();

  @Override
  protected void writeValue(DataOutputStream out, Object value) throws IOException {
    if (value instanceof FirebaseOptionsMessage options) {
      // 128 marks options and 129 marks an app, and readValueOfType must use the same bytes.
      out.write(128);
      writeValue(out, options.toList());
    } else if (value instanceof FirebaseAppMessage app) {
      out.write(129);
      writeValue(out, app.toList());
    } else {
      super.writeValue(out, value);
    }
  }

  @Override
  protected Object readValueOfType(int type, DataInputStream in) throws IOException {
    switch (type) {
      case 128: return FirebaseOptionsMessage.fromList((List<Object>) readValue(in));
      case 129: return FirebaseAppMessage.fromList((List<Object>) readValue(in));
    }
    // Any other type falls through to the base codec.
    return super.readValueOfType(type, in);
  }
}
