package app.core;

/**
 * A business service's second start step, run once the user has agreed and the permission check
 * has passed. Services with nothing to do then keep the default.
 */
public interface BusinessComponent {
    default void init() {
    }

    /**
     * Frees what the service holds when it is dropped. Services holding nothing keep the default.
     */
    default void release() {
    }
}
