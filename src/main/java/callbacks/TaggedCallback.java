/*
 * Turns a Consumer call into an action chosen by an integer tag. Only tag 17 does anything: it
 * adds each item to a ListBuilder target.
 */
package callbacks;

import java.util.function.Consumer;

import collect.ListBuilder;

// The tag selects what accept does with the target.
public final class TaggedCallback implements Consumer<Object> {
  public final Object target;
  public final int tag;

  public TaggedCallback(Object target, int tag) {
    this.target = target;
    this.tag = tag;
  }

  @Override
  public void accept(Object item) {
    switch (tag) {
      case 17: ((ListBuilder) target).add(item); break;
    }
  }
}
