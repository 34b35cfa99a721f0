/*
 * Immutable holder of a name, a nullable Boolean flag, an IntKey and a primitive enabled switch,
 * all fixed at construction.
 */
package support;

import media.IntKey;

public final class TaskSource {
  public final String name;
  public final Boolean flag;
  public final IntKey key;
  public final boolean enabled;

  public TaskSource(String name, Boolean flag, IntKey key, boolean enabled) {
    this.name = name;
    this.flag = flag;
    this.key = key;
    this.enabled = enabled;
  }
}
