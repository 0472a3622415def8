/*
 * Contract for an operation that can be cancelled; cancel may throw any exception back to its
 * caller.
 */
package app.core;

public interface Cancelable {

    void cancel() throws Exception;
}
