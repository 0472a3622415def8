/*
 * Packs a proxied method call into a Mail for one bound service class and hands it to a transport
 * channel. Each sender is fixed at construction to a class wrapper and a service class. send wraps
 * the Method and each argument, picks the channel from the callback flag, and returns the
 * channel's Reply unchanged.
 */
package com.nearme.play.qgipc.core;

import com.nearme.play.qgipc.util.LogUtil;
import com.nearme.play.qgipc.wrapper.ClassWrapper;
import com.nearme.play.qgipc.wrapper.Mail;
import com.nearme.play.qgipc.wrapper.MethodWrapper;
import com.nearme.play.qgipc.wrapper.ParameterWrapper;
import com.nearme.play.qgipc.wrapper.Reply;

import java.lang.reflect.Method;

public class MailSender {

    private com.nearme.play.qgipc.wrapper.ClassWrapper classWrapper;
    private Class<? extends QGIPCService> serviceClass;

    public MailSender(Class<? extends QGIPCService> sClass, ClassWrapper wrapper) {
        this.classWrapper = wrapper;
        this.serviceClass = sClass;
    }

    private MethodWrapper toMethodWrapper(Method method) {
        return new MethodWrapper(method);
    }

    /**
     * Java proxies pass a null array for no-argument methods, which becomes an empty array here.
     * Null arguments stay as null slots, so positions line up with the method's parameters, and
     * MailReceiver.convertArgs maps them back to null.
     */
    private ParameterWrapper[] wrapParams(Object[] params) {
        if (params == null) {
            params = new Object[0];
        }
        ParameterWrapper[] wrappers = new ParameterWrapper[params.length];
        for (int i = 0; i < wrappers.length; i++) {
            ParameterWrapper wrapper;
            if (params[i] != null) {
                wrapper = new ParameterWrapper(params[i]);
            } else {
                wrapper = null;
            }
            wrappers[i] = wrapper;
        }
        return wrappers;
    }

    public Reply send(Method method, Object[] params, boolean isCallback) {
        LogUtil.info("QGIPC:Sender", "send, method=" + method + ", params=" + params + ", isCallback=" + isCallback);
        MethodWrapper mWrapper = toMethodWrapper(method);
        ParameterWrapper[] pwArray = wrapParams(params);
        Mail mail = new Mail(classWrapper, mWrapper, pwArray);
        // Service calls go through Channel.send, callbacks through CallbackChannel.send.
        if (!isCallback) {
            return Channel.getInstance().send(serviceClass, mail);
        } else {
            return CallbackChannel.getInstance().send(serviceClass, mail);
        }
    }
}
