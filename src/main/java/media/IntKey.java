/*
 * Holds one immutable int. It defines no equality of its own, so instances compare by identity.
 */
package media;

public final class IntKey {
  public final int value;

  public IntKey(int value) {
    this.value = value;
  }
}
