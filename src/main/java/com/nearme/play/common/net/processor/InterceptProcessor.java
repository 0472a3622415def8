/*
 * Contract for a network interceptor: a hook before the request, one on decoded response data and
 * one on failure, plus an exclusive flag and a priority. Each hook returns a boolean.
 */
package com.nearme.play.common.net.processor;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

/**
 * @description: 对请求前或响应中的数据进行拦截返回处理的接口
 */
public interface InterceptProcessor<T> {

    boolean isExclusive();

    boolean onRequest(Request request);

    boolean onResponseData(String url, T data);

    boolean onFailure(Request request, NetworkResponse networkResponse, Exception exception);

    /**
     * 处理器的优先级
     */
    int getPriority();
}
