package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its receiver only weakly and hands each message to dispatch
 * with it; messages that arrive after the receiver is gone are dropped.
 */
public abstract class MessageCallback<T> extends Handler {

    private final WeakReference<T> receiver;

    public MessageCallback(T obj) {
        super(Looper.getMainLooper());
        receiver = new WeakReference<>(obj);
    }

    @Override
    public void handleMessage(Message msg) {
        T obj = receiver.get();
        if (obj != null) {
            dispatch(msg, obj);
        }
    }

    protected abstract void dispatch(Message msg, T obj);
}
