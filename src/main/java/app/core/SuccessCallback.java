/*
 * Receives one successful response of type T through a single callback.
 */
package app.core;

public interface SuccessCallback<T> {
    void onSuccess(T response);
}
