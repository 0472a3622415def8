package app.core;

/**
 * SdkCompatHandler with no members of its own.
 */
final class NoOpHandler implements SdkCompatHandler {
    public NoOpHandler() {
    }
}
