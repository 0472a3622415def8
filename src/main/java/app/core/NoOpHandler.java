package app.core;

/**
 * Marker2 with no members of its own.
 */
final class NoOpHandler implements Marker2 {
    public NoOpHandler() {
    }
}
