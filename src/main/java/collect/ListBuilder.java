/*
 * Collects items in order. build returns an unmodifiable copy, so later adds never change a list
 * that was already built.
 */
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListBuilder {
  private final List<Object> items = new ArrayList<>();

  public void add(Object item) {
    items.add(item);
  }

  public List<Object> build() {
    return Collections.unmodifiableList(new ArrayList<>(items));
  }
}
