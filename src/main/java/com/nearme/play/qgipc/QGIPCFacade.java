/*
 * Static entry points for the IPC layer, all aimed at the single service class Channel.Service0.
 * init records the application context once. bind, unbind, isBound and the listener calls pass
 * through to the Channel singleton, and isCallbackRegistered asks CallbackChannel. createProxy and
 * createLocalProxy first check that the class is an interface, then wrap it in a
 * java.lang.reflect.Proxy whose handler receives Service0 and a ClassWrapper of that interface.
 * register hands an object to MailReceiver.
 */
package com.nearme.play.qgipc;

import ipc.channel.listener.ServiceConnectionListener;

import android.content.Context;

import com.nearme.play.qgipc.core.CallbackChannel;
import com.nearme.play.qgipc.core.CallbackInvocationHandler;
import com.nearme.play.qgipc.core.Channel;
import com.nearme.play.qgipc.core.MailReceiver;
import com.nearme.play.qgipc.core.ServiceInvocationHandler;
import com.nearme.play.qgipc.util.ClassUtil;
import com.nearme.play.qgipc.util.LogUtil;
import com.nearme.play.qgipc.util.ProcessUtil;
import com.nearme.play.qgipc.wrapper.ClassWrapper;

import java.lang.reflect.Proxy;

public class QGIPCFacade {
    /**
     * Null until init runs. Channel reads it through getContext when it rebinds after a binder
     * death, so init has to come before any rebind.
     */
    private static Context appContext;
    /**
     * Changed only by setInitialized; init leaves it untouched.
     */
    private static boolean initialized = false;

    public static synchronized void registerListener(ServiceConnectionListener listener) {
        Channel.getInstance().addListener(listener);
    }

    public static synchronized void removeListener(ServiceConnectionListener listener) {
        Channel.getInstance().removeListener(listener);
    }

    public static synchronized void bind(Context context) {
        Channel.getInstance().bind(context, Channel.Service0.class);
    }

    public static synchronized void unbind(Context context) {
        Channel.getInstance().unbind(context, Channel.Service0.class);
    }

    public static <T> T createProxy(Class<?> cls) {
        ClassUtil.checkInterface(cls);
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new CallbackInvocationHandler(Channel.Service0.class, new ClassWrapper(cls)));
    }

    public static Context getContext() {
        return appContext;
    }

    public static <T> T createLocalProxy(Class<?> cls) {
        ClassUtil.checkInterface(cls);
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ServiceInvocationHandler(Channel.Service0.class, new ClassWrapper(cls)));
    }

    public static void setInitialized(boolean initialized) {
        QGIPCFacade.initialized = initialized;
    }

    public static boolean isCallbackRegistered() {
        return CallbackChannel.getInstance().hasCallback(Channel.Service0.class);
    }

    public static void init(Context context) {
        // A second init, even with another context, is ignored because the first stored context
        // stays.
        if (appContext != null) {
            return;
        }
        // The application context is kept rather than the caller's, so a static field does not
        // hold an activity.
        appContext = context.getApplicationContext();
        ProcessUtil.init(appContext);
        LogUtil.debug("QGIPC:QGIPC", "init, progressName=" + ProcessUtil.getProcessName() + ", pid=" + ProcessUtil.getPid());
    }

    public static synchronized boolean isBound() {
        return Channel.getInstance().isBound(Channel.Service0.class);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void register(Class<?> cls, Object instance) {
        MailReceiver.getInstance().register(cls, instance);
    }

    public static void dispatch(Class<?> cls, Object instance) {
        MailReceiver.getInstance().register(cls, instance);
    }
}
