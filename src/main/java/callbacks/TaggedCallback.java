package callbacks;

import java.util.function.Consumer;

import collect.ListBuilder;

// Takes each item for its target; the tag selects what is done with it.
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
