/*
 * Passes the request hooks on to a delegate interceptor, which may be null. With a null delegate,
 * apply is false and both other hooks do nothing.
 */
package com.nearme.network.ipcache;

import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

/**
 * Hands the engine's hooks on to the app's interceptor; with none given, no hook applies.
 */
public class IpInterceptorAdapter implements RequestInterceptor {

    private final RequestInterceptor delegate;

    public IpInterceptorAdapter(RequestInterceptor delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean apply(Request request) {
        // With a null delegate this returns false without calling anything; otherwise the
        // delegate's own answer is returned.
        return delegate != null && delegate.apply(request);
    }

    @Override
    public void preIntercept(Request request) {
        if (delegate != null) {
            delegate.preIntercept(request);
        }
    }

    @Override
    public void afterIntercept(Request request, NetworkResponse response, Exception exception) {
        if (delegate != null) {
            delegate.afterIntercept(request, response, exception);
        }
    }
}
