package app.core;

public interface InitMarker {
    /**
     * This initializer makes begin$() run once, when the interface is initialized; its value is
     * always true.
     */
    boolean begin$ = begin$();

    // Registers this interface with the loader when the interface is initialized
    static boolean begin$(){
        new InterfaceLoader<>(InitMarker.class);
        return true;
    }
}
