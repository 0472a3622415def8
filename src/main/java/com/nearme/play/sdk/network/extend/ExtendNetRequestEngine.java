/*
 * Implements the request engine interface on top of a NetworkClient, offering blocking and
 * listener-based ways to send requests. Blocking calls hand the request straight to the client,
 * while listener-based calls wrap it in a high-priority NetworkTransaction executed as IO that
 * reports to the listener. Requests given as IRequest are first turned into ProtostuffRequest
 * objects by buildRequest, which picks POST or GET and attaches URL-encoded headers and the result
 * class. Configuration setters forward to the client or to NetAppUtil.
 */
package com.nearme.play.sdk.network.extend;

import app.core.NetworkTransaction;
import com.nearme.common.util.AppContextHolder;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.IComponent;
import com.nearme.network.NetworkClient;
import com.nearme.network.RetryHandler;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;
import com.nearme.network.internal.HttpRequestBody;
import com.nearme.network.internal.RequestParams;
import com.nearme.network.request.GetRequest;
import com.nearme.network.request.IRequest;
import com.nearme.network.request.PostRequest;
import com.nearme.network.util.NetAppUtil;
import com.nearme.play.sdk.network.INetRequestEngine;
import com.nearme.transaction.BaseTransaction;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.TransactionEndListener;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;

public class ExtendNetRequestEngine implements IComponent, INetRequestEngine {

    protected final NetworkClient engine;

    public ExtendNetRequestEngine(NetworkClient engine) {
        this.engine = engine;
    }

    @Override
    public void setAppId(String appId) {
        NetAppUtil.setHost(appId);
    }

    @Override
    public void setAppVersion(String version) {
        NetAppUtil.setAppName(version);
    }

    @Override
    public void setNeedHttpDns(boolean isNeedHttpDns) {
        NetAppUtil.setDebugEnabled(isNeedHttpDns);
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier mHostnameVerifier) {
        engine.setHostnameVerifier(mHostnameVerifier);
    }

    @Override
    public void setInterceptor(RequestInterceptor interceptor) {
        engine.setInterceptor(interceptor);
    }

    @Override
    public void destroy() {
        this.engine.exit();
    }

    @Override
    public void initial(Context context) {

    }

    /**
     * Reports true because construction with a client is the only setup; initial does nothing.
     */
    @Override
    public boolean isInitialed() {
        return true;
    }

    @Override
    public String getComponentName() {
        return "netengine";
    }

    @Override
    public <T> void request(BaseRequest<T> request, TransactionEndListener<T> listener) {
        // Version code and name from the client's context are stamped on each request before it is
        // queued.
        request.setVersion(AppContextHolder.getVersionCode(engine.getContext()), AppContextHolder.getVersionName(engine.getContext()));
        request.setRetryHandler(new RetryHandler());
        BaseTransaction<T> mTransaction = new NetworkTransaction<T>(request, engine.getEngine(), engine, BaseTransaction.Priority.HIGH);
        mTransaction.setEndListener(listener);
        mTransaction.setTag(request.getTag());
        // Returns without waiting; the outcome is delivered through the listener set above.
        mTransaction.executeAsIO();
    }

    @Override
    public <T> T request(BaseRequest<T> request) throws BaseDALException {
        return engine.request(request);
    }

    @Override
    public <T> T request(ITagable tagable, IRequest request, HashMap<String, String> header) throws BaseDALException {
        String tag = null;
        if (tagable != null) {
            tag = tagable.getTag();
        }
        // A null tagable sends the request with a null tag.
        return engine.requestByTag(tag, request, header);
    }

    @Override
    public NetworkResponse execute(Request request) throws BaseDALException {
        return engine.execute(request);
    }

    public final <T> ProtostuffRequest<T> buildRequest(final String tag, final IRequest request,
        final HashMap<String, String> header) {
        ProtostuffRequest protostuffRequest;
        // Anything that is not a PostRequest is treated as GET and cast to GetRequest, whose
        // generateRequestBody supplies the URL and whose cache strategy is copied; other IRequest
        // types fail with ClassCastException.
        if (request instanceof PostRequest) {

            // method 1: POST
            protostuffRequest = new ProtostuffRequest<>(1, request.getUrl());
            protostuffRequest.setEnableGzip(false);
            HttpRequestBody requestBody2 = ((PostRequest) request).getRequestBody();
            if (requestBody2 != null) {
                protostuffRequest.setRequestBody(requestBody2);
            }

        } else {

            // method 0: GET
            protostuffRequest = new ProtostuffRequest<>(0, ((GetRequest) request).generateRequestBody());
            ((ProtostuffRequest<T>) protostuffRequest).setCacheStragegy(((GetRequest) request).cacheStrategy());
        }

        // setClazz also creates the result object the response will be merged into, so a class
        // without a usable no-arg constructor fails here.
        protostuffRequest.setClazz(request.getResultDtoClass());

        try {
            if (header != null) {

                Set<String> keys = header.keySet();

                if (keys.size() > 0) {
                    for (String key : keys) {

                        String value = header.get(key);
                        // Values are URL-encoded as UTF-8, and null or empty values are dropped,
                        // so a header mapped to "" is never sent.
                        if (!TextUtils.isEmpty(value)) {
                            value = URLEncoder.encode(value, "UTF-8");
                        }

                        if (!TextUtils.isEmpty(value)) {
                            protostuffRequest.addHeader(key, value);
                        }

                    }
                }

            }
        } catch (Exception e) {
            // An encoding failure is printed and stops adding the remaining headers, but the
            // request is still returned.
            e.printStackTrace();
        }
        if (tag != null) {
            protostuffRequest.setTag(tag);
        }

        return protostuffRequest;
    }

    @Override
    public <T> void request(ITagable tagable, IRequest request, HashMap<String, String> header,
        TransactionEndListener<T> listener) {
        request(tagable, request, null, header, listener);
    }

    @Override
    public <T> void request(ITagable tagable, IRequest request, RequestParams params,
        HashMap<String, String> header, TransactionEndListener<T> listener) {
        String tag = null;
        if (tagable != null) {
            tag = tagable.getTag();
        }
        // The built request takes the params as its retry settings and then goes through the
        // transaction path above.
        ProtostuffRequest<T> mRequest = buildRequest(tag, request, header);
        mRequest.setRetryHandler(params);
        request(mRequest, listener);
    }
}
