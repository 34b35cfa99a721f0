/*
 * Every call hands out a new, empty ListBuilder, so builders are never shared.
 */
package collect;

public final class ListFactory {
  public static ListBuilder newBuilder() {
    return new ListBuilder();
  }
}
