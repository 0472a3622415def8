/*
 * Runs incoming calls on the receiving side. Implementations are registered per interface. handle
 * resolves the mail's class name, finds the registered object, looks up the target method by name
 * and declared parameter types, decodes the arguments and invokes the method reflectively.
 * Resolved Methods are cached per class under a key built from the method name and parameter type
 * names, so repeated calls skip the method scan. One lazily created instance holds both maps.
 * register must run for an interface before any mail naming it arrives, or handle throws code 6.
 */
package com.nearme.play.qgipc.core;

import android.content.Context;

import com.nearme.play.qgipc.QGIPCFacade;
import com.nearme.play.qgipc.util.ClassUtil;
import com.nearme.play.qgipc.util.GsonUtil;
import com.nearme.play.qgipc.util.LogUtil;
import com.nearme.play.qgipc.util.QGIPCException;
import com.nearme.play.qgipc.wrapper.ClassWrapper;
import com.nearme.play.qgipc.wrapper.Mail;
import com.nearme.play.qgipc.wrapper.MethodWrapper;
import com.nearme.play.qgipc.wrapper.ParameterWrapper;
import com.nearme.play.qgipc.wrapper.Reply;
import com.nearme.play.qgipc.wrapper.TypeWrapper;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 接管调用服务端
 */
public class MailReceiver {

    /**
     * Implementation objects keyed by the interface they were registered under; registering the
     * same interface again replaces the earlier object.
     */
    private ConcurrentHashMap<Class<?>, Object> modules = new ConcurrentHashMap<>();
    /**
     * Per-class cache of resolved methods, keyed by the string from buildCacheKey.
     */
    private ConcurrentHashMap<Class<?>, ConcurrentHashMap<String, Method>> methodCache = new ConcurrentHashMap<>();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile MailReceiver instance;

    private MailReceiver() {
    }

    public static MailReceiver getInstance() {
        if (instance == null) {
            synchronized (MailReceiver.class) {
                if (instance == null) {
                    instance = new MailReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilds invocation arguments slot by slot, keeping their positions. A null wrapper or null
     * data becomes null. Any parameter whose class is a Context subtype is replaced by the local
     * QGIPCFacade context instead of being decoded.
     */
    private Object[] convertArgs(ParameterWrapper[] args) {
        if (args == null || args.length == 0) {
            return new Object[0];
        }
        Object[] methodArgumentArray = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                methodArgumentArray[i] = null;
                continue;
            }
            ParameterWrapper item = args[i];
            Class<?> clz = ClassUtil.forName(item.getClassName());
            if (clz != null && Context.class.isAssignableFrom(clz)) {
                methodArgumentArray[i] = QGIPCFacade.getContext();
                continue;
            }
            String data = item.getData();
            if (data == null) {
                methodArgumentArray[i] = null;
                continue;
            }
            methodArgumentArray[i] = GsonUtil.fromJson(data, clz);
        }
        return methodArgumentArray;
    }

    public Reply handle(Mail mail) throws QGIPCException {
        LogUtil.info("QGIPC:Receiver", "handle, mail=" + mail);
        ClassWrapper classWrapper = mail.getClassWrapper();
        Class<?> clazz = ClassUtil.forName(classWrapper.getClassName());
        if (clazz == null) {
            throw new QGIPCException(5, "can not find class " + classWrapper.getClassName());
        }
        Object module = modules.get(clazz);
        if (module == null) {
            throw new QGIPCException(6, "can not find module " + classWrapper.getClassName());
        }
        ConcurrentHashMap<String, Method> methodMap = methodCache.get(clazz);
        // First call for this class creates its method map.
        if (methodMap == null) {
            methodMap = new ConcurrentHashMap<>();
            methodCache.put(clazz, methodMap);
        }
        MethodWrapper methodWrapper = mail.getMethodWrapper();
        TypeWrapper[] pTypeWrappers = methodWrapper.getParametersType();
        // Parameter types come from the mail's declared signature, not from the argument values,
        // so overload choice follows the method the caller invoked.
        Class<?>[] paramTypes = new Class<?>[pTypeWrappers.length];
        for (int i = 0; i < paramTypes.length; i++) {
            paramTypes[i] = ClassUtil.forName(pTypeWrappers[i].getClassName());
        }
        // For example, foo(int, String) is looked up under "foo|int|java.lang.String".
        String mCacheKey = buildCacheKey(methodWrapper.getMethodName(), paramTypes);
        Method method = methodMap.get(mCacheKey);
        if (method == null) {
            // On a cache miss, ClassUtil scans the public methods of the registered interface.
            // Only a successful lookup is cached, so a missing method is searched again on every
            // mail.
            method = ClassUtil.findMethod(clazz, mail.getMethodWrapper().getMethodName(), paramTypes);
            if (method == null) {
                throw new QGIPCException(7, "can not find method " + methodWrapper.getMethodName() + " in class " + classWrapper.getClassName());
            }

            LogUtil.info("QGIPC:Receiver", "add methodCache:" + mCacheKey);
            methodMap.put(mCacheKey, method);
        }
        try {
            // Argument decoding runs inside this try, so Gson failures are reported as code 8,
            // together with exceptions thrown by the target method.
            Object retObj = method.invoke(module, convertArgs(mail.getParameterWrappers()));
            // A null return, which includes every void method, gives a null Reply instead of a
            // Reply that wraps null.
            if (retObj == null) {
                return null;
            } else {
                return new Reply(new ParameterWrapper(retObj));
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new QGIPCException(8, "Error occurs while invoking method " + methodWrapper.getMethodName() + ", msg=" + e.getMessage());
        }
    }

    /**
     * A null instance is silently ignored before the interface check. A null or non-interface itf
     * throws IllegalArgumentException, and nothing is stored.
     */
    public void register(Class<?> itf, Object instance) {
        LogUtil.info("QGIPC:Receiver", "register, itf=" + itf + ", instance=" + instance);
        if (instance == null) {
            return;
        }
        ClassUtil.checkInterface(itf);
        modules.put(itf, instance);
    }

    /**
     * Method name plus each parameter's fully qualified class name, joined by '|'; no parameters gives the
     * bare name. Example: foo(int, java.lang.String) gives "foo|int|java.lang.String".
     */
    private String buildCacheKey(String mName, Class<?>[] args) {
        if (args == null || args.length == 0) {
            return mName;
        }
        StringBuilder keyBd = new StringBuilder(mName);
        for (Class<?> clz : args) {
            String name = clz.getName();
            keyBd.append("|").append(name);
        }
        return keyBd.toString();
    }
}
