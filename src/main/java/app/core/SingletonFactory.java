/*
 * Single shared factory whose create returns a new ValueDelegateImpl, typed as ValueDelegate, on
 * each call.
 */
package app.core;

public final class SingletonFactory {

    public static final SingletonFactory INSTANCE = new SingletonFactory();

    private SingletonFactory() {}

    public final <T> ValueDelegate<Object, T> create() {
        return new ValueDelegateImpl<Object, T>();
    }
}
