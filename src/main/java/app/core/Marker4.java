package app.core;

/**
 * Declares no methods; implementing it only tags a type.
 */
public interface Marker4 {
    // Marker interface
}
