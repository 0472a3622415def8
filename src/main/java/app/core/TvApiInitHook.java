package app.core;

public interface TvApiInitHook {
    boolean begin$ = begin$();

    static boolean begin$() {
        // Runs once when the interface is first initialized
        new InterfaceLoader<>(TvApiInitHook.class);
        return true;
    }
}
