package app.core;

/**
 * Stops the implementer's pending work. No result reports whether it succeeded.
 */
public interface Cancelable2 {
    void cancel();
}
