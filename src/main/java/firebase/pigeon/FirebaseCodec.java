package firebase.pigeon;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import v4.PigeonCodec;

// The Firebase channels' codec: options as type 128, apps as type 129, each as the list of its fields.
public class FirebaseCodec extends PigeonCodec {
  public static final FirebaseCodec INSTANCE = new FirebaseCodec();

  @Override
  protected void writeValue(DataOutputStream out, Object value) throws IOException {
    if (value instanceof FirebaseOptionsMessage) {
      out.write(128);
      writeValue(out, ((FirebaseOptionsMessage) value).toList());
    } else if (value instanceof FirebaseAppMessage) {
      out.write(129);
      writeValue(out, ((FirebaseAppMessage) value).toList());
    } else {
      super.writeValue(out, value);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected Object readValueOfType(int type, DataInputStream in) throws IOException {
    switch (type) {
      case 128: return FirebaseOptionsMessage.fromList((List<Object>) readValue(in));
      case 129: return FirebaseAppMessage.fromList((List<Object>) readValue(in));
    }
    return super.readValueOfType(type, in);
  }
}
