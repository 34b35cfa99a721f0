/*
 * Stores typed values in one private preferences file and reads back everything under a key
 * prefix. Each setter commits synchronously and returns whether the write succeeded. getAll
 * decodes the prefixed strings back into a Double or a List of strings, and clear removes exactly
 * the keys getAll would return.
 */
package sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

// Doubles and deprecated string lists are kept as strings behind prefixes of their own.
public final class SharedPreferencesApi {
  private static final String DOUBLE_PREFIX = "flutter.double:";
  private static final String LIST_PREFIX = "flutter.list:";

  public final SharedPreferences preferences;

  public SharedPreferencesApi(Context context) {
    preferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
  }

  public Boolean remove(String key) {
    return preferences.edit().remove(key).commit();
  }

  public Boolean setBool(String key, Boolean value) {
    return preferences.edit().putBoolean(key, value).commit();
  }

  public Boolean setString(String key, String value) {
    return preferences.edit().putString(key, value).commit();
  }

  public Boolean setInt(String key, long value) {
    // Stored as a long, so the full 64-bit range fits.
    return preferences.edit().putLong(key, value).commit();
  }

  public Boolean setDouble(String key, Double value) {
    // 1.5 is stored as flutter.double:1.5, and getAll decodes it back to 1.5.
    return setString(key, DOUBLE_PREFIX + value);
  }

  public Boolean setEncodedStringList(String key, String value) {
    return setString(key, value);
  }

  public Boolean setDeprecatedStringList(String key, List<String> value) {
    // The list a, b is stored as the prefix followed by the JSON array ["a","b"].
    return setString(key, LIST_PREFIX + new JSONArray(value));
  }

  public Boolean clear(String prefix, List<String> allowList) throws JSONException {
    SharedPreferences.Editor editor = preferences.edit();
    // A malformed list value makes getAll throw, and then nothing is removed because commit is
    // never reached.
    for (String key : getAll(prefix, allowList).keySet()) {
      editor.remove(key);
    }
    return editor.commit();
  }

  public Map<String, Object> getAll(String prefix, List<String> allowList) throws JSONException {
    Map<String, Object> all = new HashMap<>();
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      String key = entry.getKey();
      // A null allowList keeps every key that has the prefix; otherwise the key must also appear
      // in the list.
      if (key.startsWith(prefix) && (allowList == null || allowList.contains(key))) {
        all.put(key, decode(entry.getValue()));
      }
    }
    return all;
  }

  private static Object decode(Object value) throws JSONException {
    // Non-string values, such as booleans and longs, skip both prefix checks and are returned
    // unchanged.
    String text = value instanceof String ? (String) value : "";
    if (text.startsWith(DOUBLE_PREFIX)) {
      return Double.valueOf(text.substring(DOUBLE_PREFIX.length()));
    }
    if (text.startsWith(LIST_PREFIX)) {
      JSONArray array = new JSONArray(text.substring(LIST_PREFIX.length()));
      List<String> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(array.getString(i));
      }
      return list;
    }
    return value;
  }
}
