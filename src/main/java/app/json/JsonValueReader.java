/*
 * Declares a single pluggable method that reads one value from an Android JsonReader and returns
 * it as an Object.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
  Object readValue(JsonReader jsonReader) throws IOException ;
}
