/*
 * Joins a string and an int's decimal digits, so ("a", 5) gives "a5".
 */
package util;

public final class StringUtil {
  public static String concat(String str, int i) {
    return str + i;
  }
}
