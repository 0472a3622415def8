/*
 * Callbacks for a reactive stream: subscription, each item, error and completion.
 */
package app.core;

import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable e);

    void onNext(T data);
}
