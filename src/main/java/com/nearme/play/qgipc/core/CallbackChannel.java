/*
 * Process-wide registry, on the service side, of the callback each client registered for a service
 * class, and the path that sends Mail back through it. QGIPCService adds or removes entries when a
 * client registers or clears its callback, and also on unbind or destroy. send returns the
 * callback's Reply, or Reply code 9 when none is registered and code 1 when the binder call throws
 * RemoteException. Adds and removes also notify an optional CallbackListener on the main thread.
 */
package com.nearme.play.qgipc.core;

import ipc.channel.listener.CallbackListener;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.nearme.play.qgipc.util.LogUtil;
import com.nearme.play.qgipc.wrapper.Mail;
import com.nearme.play.qgipc.wrapper.Reply;

import java.util.concurrent.ConcurrentHashMap;

public class CallbackChannel {
    private static volatile CallbackChannel instance;
    /**
     * One callback per service class: a later add replaces the earlier one.
     */
    private ConcurrentHashMap<Class<? extends QGIPCService>, IQGIPCServiceCallback> callbacks = new ConcurrentHashMap<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private CallbackListener listener = null;

    private CallbackChannel() {
    }

    /**
     * Double-checked locking; the volatile field makes the finished instance visible to other
     * threads.
     */
    public static CallbackChannel getInstance() {
        if (instance == null) {
            synchronized (CallbackChannel.class) {
                if (instance == null) {
                    instance = new CallbackChannel();
                }
            }
        }
        return instance;
    }

    public void addCallback(final Class<? extends QGIPCService> cls, IQGIPCServiceCallback callback) {
        if (callback != null) {
            LogUtil.info("QGIPC:CallbackChannel", "addCallback clz=" + cls);
            this.callbacks.put(cls, callback);
            if (this.listener != null) {
                this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Checked again inside the task because the listener can change between
                        // posting and running.
                        if (CallbackChannel.this.listener != null) {
                            CallbackChannel.this.listener.onCallbackAdded(cls);
                        }
                    }
                });
            }
        }
    }

    public boolean hasCallback(Class<? extends QGIPCService> cls) {
        return this.callbacks.get(cls) != null;
    }

    public void removeCallback(final Class<? extends QGIPCService> cls) {
        LogUtil.info("QGIPC:CallbackChannel", "removeCallback clz=" + cls);
        // Only an existing entry triggers a notification, so the removal in onUnbind followed by
        // the one in onDestroy yields a single onCallbackRemoved.
        if (this.callbacks.containsKey(cls)) {
            this.callbacks.remove(cls);
            if (this.listener != null) {
                this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (CallbackChannel.this.listener != null) {
                            CallbackChannel.this.listener.onCallbackRemoved(cls);
                        }
                    }
                });
            }
        }
    }

    public Reply send(Class<? extends QGIPCService> cls, Mail mail) {
        LogUtil.info("QGIPC:CallbackChannel", "send mail=" + mail);
        IQGIPCServiceCallback callback = this.callbacks.get(cls);
        if (callback == null) {
            LogUtil.error("QGIPC:CallbackChannel", "send() no match service:" + cls);
            return new Reply(9, "CALLBACK_NOT_FOUND");
        }
        try {
            // When the callback is a binder proxy, this blocks until the client process returns
            // its Reply.
            return callback.onMail(mail);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogUtil.error("QGIPC:CallbackChannel", "send() RemoteException: service=" + cls + ", msg=" + e.getMessage());
            return new Reply(1, "REMOTE_EXCEPTION");
        }
    }
}
