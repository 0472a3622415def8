package app.core;

/**
 * A condition asked at the moment it matters, usable as a lambda target.
 */
public interface ReadyCondition {
    boolean isReady();
}
