package com.google.android.gms.internal.measurement;

import reflect.ClassReference;

public final class U1_2 {
  public static Class<?> l(ClassReference reference) {
    return reference.javaClass;
  }
}
