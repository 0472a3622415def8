package app.core;

/**
 * BaseHandler with no members of its own.
 */
final class NoOpHandler implements BaseHandler {
    public NoOpHandler() {
    }
}
