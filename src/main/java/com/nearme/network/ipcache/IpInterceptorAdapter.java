package com.nearme.network.ipcache;

import com.nearme.network.internal.Interceptor2;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

/**
 * Hands the engine's hooks on to the app's interceptor; with none given, no hook applies.
 */
public class IpInterceptorAdapter implements Interceptor2 {

    private final Interceptor2 delegate;

    public IpInterceptorAdapter(Interceptor2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean apply(Request request) {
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
