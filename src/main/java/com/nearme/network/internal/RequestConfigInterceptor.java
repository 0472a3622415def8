package com.nearme.network.internal;

import java.io.IOException;

import app.core.OkHttpEngine;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Drops the settings the engine keeps for a request while its call is in flight once the call is
 * done.
 */
public class RequestConfigInterceptor implements Interceptor {

    private final OkHttpEngine engine;

    public RequestConfigInterceptor(OkHttpEngine engine) {
        this.engine = engine;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } finally {
            engine.getPendingConfigs().remove(chain.request());
        }
    }
}
