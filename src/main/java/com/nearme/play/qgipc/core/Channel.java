/*
 * Client-side singleton that binds to a QGIPCService subclass, keeps its binder per class, and
 * sends Mail over it. bind marks the class as binding and calls bindService. onServiceConnected
 * then marks it bound, wraps the binder as IQGIPCService, registers callbackStub with this
 * process's pid so the service can send Mail back, and links a BinderDeathWatcher. Mail arriving
 * on callbackStub goes to MailReceiver.handle. On binder death the watcher unbinds and binds again
 * with QGIPCFacade's context, while unbind undoes registration, death link and connection;
 * listener events are posted to the main thread.
 */
package com.nearme.play.qgipc.core;

import ipc.channel.listener.ServiceConnectionListener;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.nearme.play.qgipc.QGIPCFacade;
import com.nearme.play.qgipc.util.LogUtil;
import com.nearme.play.qgipc.util.ProcessUtil;
import com.nearme.play.qgipc.util.QGIPCException;
import com.nearme.play.qgipc.wrapper.Mail;
import com.nearme.play.qgipc.wrapper.Reply;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class Channel {
    private static volatile Channel instance;
    /**
     * Plain list read by tasks on the main thread; QGIPCFacade wraps add and remove in its class
     * lock.
     */
    private ArrayList<ServiceConnectionListener> listeners = new ArrayList<>();
    /**
     * Present only from connect until disconnect or unbind; send answers Reply code 2 while it is
     * missing.
     */
    private ConcurrentHashMap<Class<? extends QGIPCService>, IQGIPCService> remoteServices = new ConcurrentHashMap<>(1);
    /**
     * A missing entry reads as false in isBound and isBinding, the same as a stored false.
     */
    private ConcurrentHashMap<Class<? extends QGIPCService>, Boolean> boundServices = new ConcurrentHashMap<>(1);
    private ConcurrentHashMap<Class<? extends QGIPCService>, Boolean> bindingServices = new ConcurrentHashMap<>(1);
    /**
     * Kept so unbindService gets the same ServiceConnection object that bindService was given,
     * which Android needs to match the binding.
     */
    private ConcurrentHashMap<Class<? extends QGIPCService>, ChannelServiceConnection> serviceConnections = new ConcurrentHashMap<>(1);
    private ConcurrentHashMap<Class<? extends QGIPCService>, BinderDeathWatcher> deathWatchers = new ConcurrentHashMap<>(1);
    /**
     * Receives Mail the service sends back: a null mail yields Reply code 3, a QGIPCException its
     * own code and message, and any other exception code 4 with the exception message.
     */
    private IQGIPCServiceCallback.IQGIPCServiceCallbackStub callbackStub = new IQGIPCServiceCallback.IQGIPCServiceCallbackStub() {

        @Override
        public Reply onMail(Mail mail) throws RemoteException {
            LogUtil.info("QGIPC:Channel", "callback, mail=" + mail);
            try {
                if (mail == null) {
                    throw new QGIPCException(3, "mail can not be null");
                }
                return MailReceiver.getInstance().handle(mail);
            } catch (QGIPCException e) {
                e.printStackTrace();
                return new Reply(e.getErrCode(), e.getErrMsg());
            } catch (Exception e) {
                e.printStackTrace();
                return new Reply(4, e.getMessage());
            }
        }
    };
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private Channel() {
    }

    public static Channel getInstance() {
        if (instance == null) {
            synchronized (Channel.class) {
                if (instance == null) {
                    instance = new Channel();
                }
            }
        }
        return instance;
    }

    public void addListener(ServiceConnectionListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    /**
     * The check and the binding mark happen under the lock, so two concurrent calls start one
     * bindService; the call itself runs outside the lock.
     */
    public void bind(Context context, Class<? extends QGIPCService> cls) {
        ChannelServiceConnection channelServiceConnection;
        LogUtil.info("QGIPC:Channel", "bind, service=" + cls);
        synchronized (this) {
            if (isBound(cls) || isBinding(cls)) {
                LogUtil.info("QGIPC:Channel", "bind, service has bound or is binding");
                return;
            }
            this.bindingServices.put(cls, true);
            // A connection left from an earlier bind is reused; unbind removes it, so after unbind
            // a new one is made.
            channelServiceConnection = this.serviceConnections.get(cls);
            if (channelServiceConnection == null) {
                channelServiceConnection = new ChannelServiceConnection(cls);
                this.serviceConnections.put(cls, channelServiceConnection);
            }
        }
        boolean bindRequested = false;
        try {
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running.
            bindRequested = context.bindService(new Intent(context, cls), channelServiceConnection, 1);
        } finally {
            // If bindService returns false or throws, the binding mark is cleared so a later bind
            // can try again; an exception still propagates.
            if (!bindRequested) {
                this.bindingServices.put(cls, false);
            }
        }
    }

    public boolean isBinding(Class<? extends QGIPCService> cls) {
        Boolean bool = this.bindingServices.get(cls);
        return bool != null && bool.booleanValue();
    }

    public boolean isBound(Class<? extends QGIPCService> cls) {
        Boolean bool = this.boundServices.get(cls);
        return bool != null && bool.booleanValue();
    }

    public void removeListener(ServiceConnectionListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    public Reply send(Class<? extends QGIPCService> cls, Mail mail) {
        LogUtil.info("QGIPC:Channel", "send, service=" + cls + ", mail=" + mail);
        // No queueing: mail sent before connect or after disconnect fails at once with code 2.
        IQGIPCService service = this.remoteServices.get(cls);
        if (service == null) {
            LogUtil.error("QGIPC:Channel", "send() no match service:" + cls);
            return new Reply(2, "SERVICE_UNAVAILABLE");
        }
        try {
            return service.send(mail);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogUtil.error("QGIPC:Channel", "send() RemoteException: service=" + cls + ", msg=" + e.getMessage());
            return new Reply(1, "REMOTE_EXCEPTION");
        }
    }

    /**
     * One per service class; turns framework connection events into updates of the maps and
     * listener events.
     */
    private class ChannelServiceConnection implements ServiceConnection {
        private Class<? extends QGIPCService> serviceClass;

        public ChannelServiceConnection(Class<? extends QGIPCService> cls) {
            this.serviceClass = cls;
        }

        @Override
        public void onBindingDied(ComponentName componentName) {
            // Only logs; the bound flag and the remote stay as they are.
            LogUtil.info("QGIPC:Channel", "onBindingDied " + componentName);
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            LogUtil.info("QGIPC:Channel", "onServiceConnected this=" + hashCode() + ", component=" + componentName);
            // Same lock as bind and unbind, so their checks never see the maps half updated.
            synchronized (Channel.this) {
                Channel.this.boundServices.put(this.serviceClass, true);
                Channel.this.bindingServices.put(this.serviceClass, false);
                IQGIPCService service = IQGIPCService.QGIPCServiceStub.asInterface(binder);
                Channel.this.remoteServices.put(this.serviceClass, service);
                try {
                    service.registerCallback(ProcessUtil.getPid(), Channel.this.callbackStub);
                    LogUtil.info("QGIPC:Channel", "onServiceConnected, callback registerModule successfully");
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.error("QGIPC:Channel", "onServiceConnected registerModule callback failed:" + e.getMessage());
                    // This return skips death linking and listener events, while the bound flag
                    // and the remote stay set.
                    return;
                }
                try {
                    BinderDeathWatcher binderDeathWatcher = Channel.this.deathWatchers.get(this.serviceClass);
                    if (binderDeathWatcher == null) {
                        binderDeathWatcher = new BinderDeathWatcher(this.serviceClass);
                        Channel.this.deathWatchers.put(this.serviceClass, binderDeathWatcher);
                    }
                    // The watcher is moved off its previous binder first, so it stays linked to
                    // only the current one.
                    if (binderDeathWatcher.getBinder() != null) {
                        binderDeathWatcher.getBinder().unlinkToDeath(binderDeathWatcher, 0);
                    }
                    binder.linkToDeath(binderDeathWatcher, 0);
                    binderDeathWatcher.setBinder(binder);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    String message = "onServiceConnected linkToDeath exception" + e.getMessage();
                }
            }
            if (Channel.this.listeners.size() > 0) {
                Channel.this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Listeners are called from last added to first: with [A, B], B hears
                        // first, then A. The size is read when the task runs, not when it is
                        // posted.
                        int size = Channel.this.listeners.size();
                        while (true) {
                            size--;
                            if (size >= 0) {
                                Channel.this.listeners.get(size).onServiceConnected(ChannelServiceConnection.this.serviceClass);
                            } else {
                                return;
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtil.info("QGIPC:Channel", "onServiceDisconnected " + componentName);
            synchronized (Channel.this) {
                // Both flags are cleared and the remote is dropped, so send returns Reply 2 until
                // the next connect. The connection and watcher stay in their maps, so a later
                // bind() reuses them.
                Channel.this.boundServices.put(this.serviceClass, false);
                Channel.this.bindingServices.put(this.serviceClass, false);
                Channel.this.remoteServices.remove(this.serviceClass);
            }
            if (Channel.this.listeners.size() > 0) {
                Channel.this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        int size = Channel.this.listeners.size();
                        while (true) {
                            size--;
                            if (size >= 0) {
                                Channel.this.listeners.get(size).onServiceDisconnected(ChannelServiceConnection.this.serviceClass);
                            } else {
                                return;
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * The one concrete service class that QGIPCFacade binds and that its proxies target; it adds
     * nothing to QGIPCService.
     */
    public static class Service0 extends QGIPCService {
    }

    /**
     * One per service class; remembers the binder it is linked to so it can unlink before linking
     * a new one.
     */
    private class BinderDeathWatcher implements IBinder.DeathRecipient {
        private IBinder binder = null;
        /**
         * Starting at 0 makes the first death always pass the gap check, since the current time in
         * milliseconds is far above 1000.
         */
        private long lastDeathTime = 0;
        private Class<? extends QGIPCService> serviceClass;

        BinderDeathWatcher(Class<? extends QGIPCService> cls) {
            this.serviceClass = cls;
        }

        public IBinder getBinder() {
            return this.binder;
        }

        @Override
        public void binderDied() {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: a death at 50000 ms stores lastDeathTime 50000; a second report at 50600
            // gives gap 600 and does nothing.
            long gap = currentTimeMillis - this.lastDeathTime;
            LogUtil.error("QGIPC:Channel", "binderDied, class=" + this.serviceClass + ", gap=" + gap);
            // ignore repeated deaths reported within one second
            if (gap > 1000) {
                this.lastDeathTime = currentTimeMillis;
                IBinder deadBinder = this.binder;
                if (deadBinder != null) {
                    // Unlinked so this watcher gets no further reports for the dead binder.
                    deadBinder.unlinkToDeath(this, 0);
                    this.binder = null;
                }
                if (Channel.this.listeners.size() > 0) {
                    Channel.this.mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            int size = Channel.this.listeners.size();
                            while (true) {
                                size--;
                                if (size >= 0) {
                                    Channel.this.listeners.get(size).onBinderDied(BinderDeathWatcher.this.serviceClass);
                                } else {
                                    return;
                                }
                            }
                        }
                    });
                }
                // unbind acts only while the class is still marked bound; if onServiceDisconnected
                // already cleared the flag, the old connection stays and bind reuses it. Both
                // calls need QGIPCFacade.init to have set the context.
                Channel.this.unbind(QGIPCFacade.getContext(), this.serviceClass);
                LogUtil.info("QGIPC:Channel", "binderDied, rebind service soon");
                Channel.this.bind(QGIPCFacade.getContext(), this.serviceClass);
            }
        }

        public void setBinder(IBinder binder) {
            this.binder = binder;
        }
    }

    /**
     * Acts only when the class is marked bound: a bind still waiting for onServiceConnected is
     * left alone, and the binding flag is not changed here.
     */
    public void unbind(Context context, Class<? extends QGIPCService> cls) {
        LogUtil.info("QGIPC:Channel", "unbind, service=" + cls);
        synchronized (this) {
            if (isBound(cls)) {
                IQGIPCService service = this.remoteServices.get(cls);
                if (service != null) {
                    try {
                        // A null callback makes QGIPCService remove this client's callback, so
                        // CallbackChannel.send there reports code 9.
                        service.registerCallback(ProcessUtil.getPid(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.error("QGIPC:Channel", "unregisterCallback error=" + e.getMessage());
                    }
                }
                BinderDeathWatcher binderDeathWatcher = this.deathWatchers.get(cls);
                if (!(binderDeathWatcher == null || service == null)) {
                    try {
                        // service.asBinder() is the binder the watcher was linked to in
                        // onServiceConnected, both for a proxy and for a local stub.
                        service.asBinder().unlinkToDeath(binderDeathWatcher, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.error("QGIPC:Channel", "unlinkToDeath error=" + e.getMessage());
                    }
                }
                ChannelServiceConnection channelServiceConnection = this.serviceConnections.get(cls);
                if (channelServiceConnection != null) {
                    try {
                        // Each step catches its own failure, so the maps below are cleared even
                        // when unbindService throws.
                        context.unbindService(channelServiceConnection);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.error("QGIPC:Channel", "unbindService error=" + e.getMessage());
                    }
                }
                // Removing the connection and watcher means the next bind builds fresh ones.
                this.boundServices.put(cls, false);
                this.remoteServices.remove(cls);
                this.serviceConnections.remove(cls);
                this.deathWatchers.remove(cls);
            }
        }
    }
}
