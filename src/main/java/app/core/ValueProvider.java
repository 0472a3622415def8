package app.core;

/**
 * Supplies a value when asked, e.g. a condition's current answer.
 */
public interface ValueProvider<T> {

    T get();
}
