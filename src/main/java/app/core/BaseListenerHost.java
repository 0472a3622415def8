/*
 * Holds a Context and a list of listeners that each receive either a result with a message or an
 * error. addListener ignores null, and the list is a plain ArrayList with no synchronization.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListenerHost<T, E> {

    private List<Listener<T, E>> listeners = new ArrayList<>();
    protected Context context;

    public BaseListenerHost(Context context) {
        this.context = context;
    }

    public interface Listener<T, E> {
        void onResult(T t, String msg);

        void onError(E e);
    }

    public void addListener(Listener<T, E> listener) {
        if (listener != null)
            listeners.add(listener);
    }

    protected void clearListeners() {
        listeners.clear();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the live list rather than a copy, so callers see later additions and can change its
     * contents.
     */
    public List<Listener<T, E>> getListeners() {
        return listeners;
    }
}
