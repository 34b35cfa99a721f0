package androidx.lifecycle;

// A view model.
public abstract class I_2 {
}
