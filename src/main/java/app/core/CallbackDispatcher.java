package app.core;

/**
 * Hands a value to a callback that may not be set: a null callback gets nothing. The callback
 * runs on the calling thread.
 */
public final class CallbackDispatcher {

    private CallbackDispatcher() {
    }

    public static <T> void dispatch(ValueConsumer<T> callback, T value) {
        if (callback != null) {
            callback.invoke(value);
        }
    }

    public static <T> void notifyValue(ValueConsumer<T> callback, T value) {
        dispatch(callback, value);
    }

    public static <A, B> void dispatchPair(TwoArgCallback<A, B> callback, A first, B second) {
        if (callback != null) {
            callback.invoke(first, second);
        }
    }

    public static <A, B, C> void notifyResult(ResultCallback<A, B, C> callback, A first, B second, C third) {
        if (callback != null) {
            callback.onResult(first, second, third);
        }
    }
}
