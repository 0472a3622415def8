package app.core;

// Registers this interface with InterfaceLoader when the interface is initialized
public interface LoaderRegistration {
    /**
     * The initializer runs begin$ once, when the interface is initialized; the value is always
     * true.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        new InterfaceLoader<>(LoaderRegistration.class);
        return true;
    }
}
