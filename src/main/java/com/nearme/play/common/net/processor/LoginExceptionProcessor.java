/*
 * URL interceptor chosen for failed /user/repeatedLogin requests; it only logs and returns false,
 * so it never claims the failure.
 */
package com.nearme.play.common.net.processor;

import com.nearme.play.log.QGLog;

/**
 * @description: 当账号在其他设备登录时的处理
 */
public class LoginExceptionProcessor implements UrlInterceptor {

    @Override
    public boolean shouldHandle(String url) {
        QGLog.debug("LoginExceptionProcessor", "process");
        return false;
    }
}
