/*
 * Forwards each call made on a dynamic proxy to the other process as a callback mail, then turns
 * the reply back into a Java value. The constructor builds one MailSender bound to the service
 * class and class wrapper. invoke sends the method and arguments with the callback flag set, then
 * rebuilds the result by loading the class named in the reply and decoding the reply's JSON data
 * into that class. No error reaches the proxy caller as an exception.
 */
package com.nearme.play.qgipc.core;

import com.google.common.base.Defaults;
import com.nearme.play.qgipc.util.ClassUtil;
import com.nearme.play.qgipc.util.GsonUtil;
import com.nearme.play.qgipc.util.LogUtil;
import com.nearme.play.qgipc.wrapper.ClassWrapper;
import com.nearme.play.qgipc.wrapper.ParameterWrapper;
import com.nearme.play.qgipc.wrapper.Reply;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class CallbackInvocationHandler implements InvocationHandler {

    private com.nearme.play.qgipc.core.MailSender sender;

    public CallbackInvocationHandler(Class<? extends QGIPCService> clazz, ClassWrapper wrapper) {
        this.sender = new com.nearme.play.qgipc.core.MailSender(clazz, wrapper);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] params) {
        LogUtil.info("QGIPC:QGIPCInvocationCallbackHandler", "invoke, method=" + method + ", params=" + params);
        try {
            //远程调用
            Reply reply = sender.send(method, params, true);
            LogUtil.info("QGIPC:QGIPCInvocationCallbackHandler", "invoke reply=" + reply);
            // A null reply, a failed reply and any exception all return null (or the primitive
            // default value) to the proxy caller; the error code and message are only logged.
            if (reply != null && reply.isSuccess()) {
                ParameterWrapper result = reply.getResult();
                Class<?> clz = ClassUtil.forName(result.getClassName());
                return GsonUtil.fromJson(result.getData(), clz);
            } else {
                if (reply != null) {
                    LogUtil.error("QGIPC:QGIPCInvocationCallbackHandler", "invoke occurs error, code=" + reply.getErrCode() + ", errMsg=" + reply.getErrMsg());
                }
                // Defaults.defaultValue gives false or zero for primitive return types such as int
                // or boolean, and null for reference types and void, so the proxy's unboxing of
                // the result does not fail.
                return Defaults.defaultValue(method.getReturnType());
            }
        } catch (Exception e) {
            LogUtil.error("QGIPC:QGIPCInvocationCallbackHandler", "" + e.getMessage());
            e.printStackTrace();
            return Defaults.defaultValue(method.getReturnType());
        }
    }
}
