/*
 * values(n) returns 1 through n, so values(3) gives {1, 2, 3}.
 */
package enums;

public final class EnumOrdinals {
  public static int[] values(int n) {
    int[] codes = new int[n];
    for (int i = 0; i < n; i++) {
      codes[i] = i + 1;
    }
    return codes;
  }
}
