package androidx.lifecycle;

import viewmodel.CreationArgs;

// Creates view models.
public interface L_2 {
  I_2 d(Class<?> modelClass, CreationArgs extras);
}
