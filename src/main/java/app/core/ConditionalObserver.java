/*
 * Reactive subscriber variant adding tryOnNext, which takes a value and returns a boolean.
 */
package app.core;

import io.reactivex.FlowableSubscriber;

public interface ConditionalObserver<T> extends FlowableSubscriber<T> {

    boolean tryOnNext(T value);
}
