/*
 * Puts a response cache in front of the inherited network execute. When the cache may serve a
 * request, it fetches the store lazily from the CacheHost, looks up a cached response and sends
 * that response's etag as x-if-none-match before calling the network. A 200 with a non-empty body
 * is written back to the cache, and a failed or non-200 call falls back to the cached copy. In
 * force-offline mode the network is skipped and either the cached copy or a built 504 response is
 * returned.
 */
package com.nearme.network;

import app.core.HttpEngine;

import android.text.TextUtils;

import com.nearme.network.cache.CacheHost;
import com.nearme.network.cache.CacheStore;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.play.log.QGLog;

import java.util.Map;

public class RequestDispatcher<T> extends NetworkDataRequester<T> {

    private CacheHost cacheProvider;

    /**
     * Null until the first cache-eligible execute. It stays null when cacheProvider is null or
     * returns nothing, and then both lookup and storing are skipped.
     */
    private CacheStore cache;

    public RequestDispatcher(HttpEngine factory, CacheHost cacheProvider) {
        super(factory);
        this.cacheProvider = cacheProvider;
    }

    /**
     * A null cache control counts as cacheable; a control carrying no-cache or no-store sends the
     * request straight to the network.
     */
    private boolean shouldUseCache(BaseRequest<?> request) {
        // method 1 always goes to the network
        if (request.getMethod() == 1)
            return false;
        if (request.getCacheControl() == null)
            return true;
        if (request.getCacheControl() != null && (request.getCacheControl().noCache() || request.getCacheControl().noStore()))
            return false;

        return true;
    }

    /**
     * Matches the key case-insensitively. If several keys match, the last one the iteration
     * reaches wins; when none match, the result is empty.
     */
    private String findEtag(Map<String, String> arg) {
        String r = "";
        for (Map.Entry<String, String> entry : arg.entrySet()) {
            if (entry.getKey().equalsIgnoreCase("x-etag")) {
                r = entry.getValue();
            }
        }
        return r;
    }

    /**
     * Besides returning the cached response, this adds the validation header to the request, so it
     * has to run before the network call for that header to be sent.
     */
    private NetworkResponse getCachedResponse(BaseRequest request) {
        NetworkResponse result = null;
        if (cache != null && request.isCacheable()) {
            result = cache.get(request.getCacheKey(request.getOriginUrl()));
            // send the etag of the cached response so the server can tell whether the cache is still current
            if (result != null) {
                Map<String, String> headers = result.headers;
                if (headers != null) {
                    String etag = findEtag(headers);
                    if (!TextUtils.isEmpty(etag))
                        request.addHeader("x-if-none-match", etag);
                }
            }
        }
        return result;
    }

    @Override
    protected NetworkResponse execute(BaseRequest request) throws BaseDALException {
        // 输出网络请求
        QGLog.info("network", "NetRequireCacheStore, execute: " + request.getOriginUrl());
        if (!shouldUseCache(request))
            return super.execute(request);

        if (cache == null && cacheProvider != null)
            cache = cacheProvider.getCache(1);

        NetworkResponse result = getCachedResponse(request);
        // With forceUseOfflineCache the network is never called, and a cache hit is returned as it
        // is.
        if (request.getCacheControl() != null && request.getCacheControl().isForceUseOfflineCache()) {
            // 只读缓存且没有缓存
            if (null == result) {
                //没有缓存返回504
                result = new NetworkResponse();
                result.statusCode = 504;
                result.setStatusMsg("Unsatisfiable Request forceUseOfflineCache");
                // The sent time is -1 because no request went out; the received time is now.
                result.setSentTimeMillis(-1L);
                result.setReceivedResponseAtMillis(System.currentTimeMillis());
            }
            return result;
        }
        BaseDALException exception = null;
        NetworkResponse remoteResponse = null;
        try {
            remoteResponse = super.execute(request);
            // Any other status, for example a 304 after the etag was sent, is not stored and drops
            // through to the cached-copy fallback below.
            if (remoteResponse != null && remoteResponse.getCode() == 200) {
                // store the response in the cache
                if (cache != null && request.isCacheable()) {
                    // A failed cache write is printed and ignored, so the good network response is
                    // still returned.
                    try {
                        if (remoteResponse.data != null && remoteResponse.data.length > 0)
                            cache.put(request.getCacheKey(request.getOriginUrl()), remoteResponse);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                // 网络正常并且返回200
                QGLog.info("network", "NetRequireCacheStore, execute end: " + request.getOriginUrl());
                return remoteResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Other exception types are wrapped in BaseDALException to fit the throws clause.
            if (e instanceof BaseDALException)
                exception = (BaseDALException) e;
            else
                exception = new BaseDALException(e);
        }
        //if the request failed or did not return 200, fall back to cached data
        if (result != null) {
            return result;
        } else {
            // With no cached copy, the caught exception is rethrown. Otherwise the remote response
            // is returned as it is, which may be null or a non-200.
            if (exception != null)
                throw exception;
            else
                return remoteResponse;
        }
    }

}
