package viewmodel;

public class CreationArgs {
}
