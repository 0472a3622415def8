package app.core;

/**
 * Callback receiving a result with two details, usable as a lambda target.
 */
public interface ResultCallback<A, B, C> {
    void onResult(A result, B second, C third);
}
