package app.core;

public interface InitHook2 {
    boolean begin$ = begin$();

    static boolean begin$() {
        // Runs once when the interface is first initialized
        new InterfaceLoader<>(InitHook2.class);
        return true;
    }
}
