/*
 * Builds a TaskSource from its four values, with no checks or defaults.
 */
package support;

import media.IntKey;

public final class TaskSources {
  public static TaskSource create(String name, Boolean flag, IntKey key, boolean enabled) {
    return new TaskSource(name, flag, key, enabled);
  }
}
