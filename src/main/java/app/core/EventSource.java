package app.core;

/**
 * Key under which the lobby connection registers its CallbackRegistry module.
 */
public interface EventSource {
}
