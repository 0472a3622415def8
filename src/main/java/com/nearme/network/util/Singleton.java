/*
 * Lazily creates one T per Singleton object on the first getInstance call, using double-checked
 * locking on a volatile field; later calls ignore their argument.
 */
package com.nearme.network.util;

/**
 * Description: 单例
 */
public abstract class Singleton<T,P> {

    private volatile T mInstance;


    public final T getInstance(P p) {
        if (mInstance == null ){
            // The lock is Singleton.class, shared by every subclass.
            synchronized (Singleton.class) {
                if (mInstance == null ){
                    mInstance = create(p);
                }
            }
        }
        return mInstance;
    }

    protected abstract T create(P p);
}
