package app.core;

public interface InitHook {

    // Initializing this interface creates the handler as a side effect
    boolean initialized = initialize();

    static boolean initialize() {
        new EmptyHandler();
        return true;
    }
}
