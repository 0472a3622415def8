package app.core;

public interface LoggerBootstrap {
    // Creates the loader for this interface when the interface is initialized
    boolean registered = registerLoader();

    /**
     * Runs once when the interface is initialized. The return value only feeds the registered
     * constant.
     */
    static boolean registerLoader() {
        new InterfaceLoader<>(LoggerBootstrap.class);
        return true;
    }
}
