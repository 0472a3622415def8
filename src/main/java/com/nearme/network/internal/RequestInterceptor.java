package com.nearme.network.internal;

/**
 * Hooks the engine calls around every request it runs: apply decides whether this interceptor
 * takes part, preIntercept runs before the request is sent (e.g. to add headers) and
 * afterIntercept runs with the response, or with the exception when the request failed.
 */
public interface RequestInterceptor {

    boolean apply(Request request);

    void preIntercept(Request request);

    void afterIntercept(Request request, NetworkResponse response, Exception exception);
}
