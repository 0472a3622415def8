/*
 * Default InterceptProcessor whose three hooks and isExclusive all return false, so a subclass
 * overrides only the hooks it acts on. Its priority comes from the InterceptProcessorType passed
 * to the constructor.
 */
package com.nearme.play.common.net.processor;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

/**
 * @description:对请求前或响应中的数据进行拦截返回处理的基础类
 */
public class BaseInterceptProcessor<T> implements InterceptProcessor<T> {

    private int priority;

    public BaseInterceptProcessor(InterceptProcessorType type) {
        // Priority is read once here and never changed; both InterceptProcessorType constants give
        // 1.
        priority = type.getPriority();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean onRequest(Request request) {
        return false;
    }

    @Override
    public boolean onResponseData(String url, T data) {
        return false;
    }

    @Override
    public boolean onFailure(Request request, NetworkResponse networkResponse, Exception exception) {
        return false;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

}
