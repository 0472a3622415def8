package app.core;

/**
 * Receives a stream's subscription handle, items, completion and errors.
 */
public interface ResultObserver<T> {
    void onSubscribe(SubscriptionHandle disposable);

    void onComplete();

    void onError(Throwable e);

    void onNext(T data);
}
