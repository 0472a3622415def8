/*
 * Signals that some work has finished, carrying no result or error.
 */
package app.core;

public interface CompletionCallback {
    void onDone();
}
