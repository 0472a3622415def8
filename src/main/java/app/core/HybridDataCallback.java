/*
 * Delivers a typed value on success, or a text reason on failure.
 */
package app.core;

public interface HybridDataCallback<T> {
    void onSuccess(T value);

    void onFailure(String reason);
}
