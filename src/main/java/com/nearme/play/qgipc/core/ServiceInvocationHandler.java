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

/**
 * Proxy handler for service interfaces: every call is sent with isCallback=false, so MailSender
 * routes it through Channel.
 */
public class ServiceInvocationHandler implements InvocationHandler {

    private com.nearme.play.qgipc.core.MailSender sender;

    public ServiceInvocationHandler(Class<? extends QGIPCService> sClass, ClassWrapper wrapper) {
        this.sender = new MailSender(sClass, wrapper);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] params) {
        LogUtil.info("QGIPC:QGIPCInvocationHandler", "invoke method=" + method + ", params=" + params);
        try {
            //远程调用
            Reply reply = sender.send(method, params, false);
            LogUtil.info("QGIPC:QGIPCInvocationHandler", "invoke, reply=" + reply);
            // Failure is never thrown to the caller; a null or failed reply returns null (or the
            // primitive default value) after logging the error code.
            if (reply != null && reply.isSuccess()) {
                ParameterWrapper result = reply.getResult();
                Class<?> clz = ClassUtil.forName(result.getClassName());
                // GsonUtil.fromJson throws on bad data, which lands in the catch below and also
                // yields null (or the primitive default value).
                return GsonUtil.fromJson(result.getData(), clz);
            } else {
                if (reply != null) {
                    LogUtil.error("QGIPC:QGIPCInvocationHandler", "invoke occurs error, code=" + reply.getErrCode() + ", errMsg=" + reply.getErrMsg());
                }
                return Defaults.defaultValue(method.getReturnType());
            }
        } catch (Exception e) {
            LogUtil.error("QGIPC:QGIPCInvocationHandler", "" + e.getMessage());
            e.printStackTrace();
            return Defaults.defaultValue(method.getReturnType());
        }
    }
}
