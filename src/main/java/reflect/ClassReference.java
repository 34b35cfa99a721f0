package reflect;

public final class ClassReference {
  public final Class<?> javaClass;

  public ClassReference(Class<?> javaClass) {
    this.javaClass = javaClass;
  }
}
