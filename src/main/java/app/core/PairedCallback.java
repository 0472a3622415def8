/*
 * Combines a ResultObserver of T and ResultSink of R, adding nothing.
 */
package app.core;

public interface PairedCallback<T, R> extends ResultObserver<T>, ResultSink<R> {}
