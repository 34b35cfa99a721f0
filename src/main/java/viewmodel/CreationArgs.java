package viewmodel;

// The extras a view model is created with.
public class CreationArgs {
}
