/*
 * Turns values into a ByteBuffer and back. encodeMessage runs the recursive writeValue into an
 * in-memory stream. decodeMessage reads one value with readValue, which reads the type byte and
 * hands it to readValueOfType. Lists and maps recurse through the same pair, so values nest to any
 * depth, and any IOException leaves as UncheckedIOException.
 */
package v4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Writes each value as a type byte and its data; subclasses add types from 128.
public class PigeonCodec {
  /**
   * For example, List.of(5) encodes to the byte 12, then 0 0 0 1 for the size, then 3 and 0 0 0 5.
   */
  public ByteBuffer encodeMessage(Object message) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      writeValue(new DataOutputStream(bytes), message);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return ByteBuffer.wrap(bytes.toByteArray());
  }

  public Object decodeMessage(ByteBuffer message) {
    // Reads from the buffer's position to its limit and advances the position; bytes left after
    // the first value are never read.
    byte[] bytes = new byte[message.remaining()];
    message.get(bytes);
    try {
      return readValue(new DataInputStream(new ByteArrayInputStream(bytes)));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  protected void writeValue(DataOutputStream out, Object value) throws IOException {
    if (value == null) {
      out.write(0);
    } else if (value instanceof Boolean bool) {
      // A Boolean takes no data bytes: the type byte alone, 1 or 2, carries the value.
      out.write(bool ? 1 : 2);
    } else if (value instanceof Integer number) {
      out.write(3);
      out.writeInt(number);
    } else if (value instanceof Long number) {
      out.write(4);
      out.writeLong(number);
    } else if (value instanceof Double number) {
      out.write(6);
      out.writeDouble(number);
    } else if (value instanceof String text) {
      out.write(7);
      // writeUTF writes a two-byte length, so a string over 65535 encoded bytes fails with an
      // IOException.
      out.writeUTF(text);
    } else if (value instanceof List<?> list) {
      out.write(12);
      out.writeInt(list.size());
      for (Object item : list) {
        writeValue(out, item);
      }
    } else if (value instanceof Map<?, ?> map) {
      out.write(13);
      out.writeInt(map.size());
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        writeValue(out, entry.getKey());
        writeValue(out, entry.getValue());
      }
    } else {
      // Any other type, such as Float or Short, is rejected here unless a subclass handles it
      // first.
      throw new IllegalArgumentException("Unsupported value: " + value);
    }
  }

  protected Object readValue(DataInputStream in) throws IOException {
    return readValueOfType(in.readUnsignedByte(), in);
  }

  protected Object readValueOfType(int type, DataInputStream in) throws IOException {
    switch (type) {
      case 0: return null;
      case 1: return true;
      case 2: return false;
      case 3: return in.readInt();
      case 4: return in.readLong();
      case 6: return in.readDouble();
      case 7: return in.readUTF();
      case 12: {
        int size = in.readInt();
        ArrayList<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          list.add(readValue(in));
        }
        return list;
      }
      case 13: {
        int size = in.readInt();
        // Entry order is not kept, and a key that repeats keeps its last value.
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
          map.put(readValue(in), readValue(in));
        }
        return map;
      }
    }
    throw new IllegalArgumentException("Unknown type " + type);
  }
}
