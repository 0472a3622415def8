/*
 * Request hook registered under REQUEST_TIMEOUT. For URLs containing /user/repeatedLogin, it adds
 * an extTimeout extra of 5001 to the request. It returns true for every request, whether or not
 * the URL matched.
 */
package com.nearme.play.common.net.processor;

import com.nearme.network.internal.Request;

/**
 * @description: 对重复登录请求设置超时时间
 */
public class RepeatedLoginProcessor extends BaseInterceptProcessor {

    public RepeatedLoginProcessor(InterceptProcessorType type) {
        super(type);
    }

    @Override
    public boolean onRequest(Request request) {
        if (request.getUrl().contains("/user/repeatedLogin")) {
            request.addExtra("extTimeout", "5001");
        }
        return true;
    }

}
