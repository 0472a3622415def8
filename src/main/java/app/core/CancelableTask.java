/*
 * Single-method contract for stopping a piece of work already started.
 */
package app.core;

public interface CancelableTask {
    void cancel();
}
