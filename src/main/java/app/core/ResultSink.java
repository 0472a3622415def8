/*
 * A source of T values that observers subscribe to; observers typed for T or for any supertype are
 * accepted.
 */
package app.core;

public interface ResultSink<T> {
    void subscribe(ResultObserver<? super T> observer);
}
