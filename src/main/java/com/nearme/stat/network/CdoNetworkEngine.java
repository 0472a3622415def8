/*
 * Wraps the shared "netengine" network component behind a lazily created singleton and sends these
 * requests through it. The constructor fetches the component and installs a hostname verifier and
 * a HeaderInitInterceptor, so every request sent through this engine passes that interceptor. The
 * asynchronous helpers build a ProtoRequst with the caller's class, gzip flag and headers, then
 * hand it to execRequest, which fails the listener at once when the engine is not initialised. The
 * two synchronous helpers call the engine directly and return its result or throw
 * BaseDALException.
 */
package com.nearme.stat.network;

import com.nearme.ComponentManager;
import com.nearme.common.util.AppContextHolder;
import com.nearme.network.INetRequestEngine;
import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;
import com.nearme.network.proto.ProtoRequst;
import com.nearme.network.proto.ProtobufRequestBody;
import com.nearme.stat.config.TrackLogger;
import com.nearme.transaction.TransactionListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;
import okhttp3.internal.tls.OkHostnameVerifier;

public class CdoNetworkEngine {

    /**
     * Passed as the third argument of onTransactionFailed when execRequest refuses a request
     * because the engine is not initialised.
     */
    public static int FAILED_NO_CTA = 100;

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed engine.
     */
    private static volatile CdoNetworkEngine mInstance;

    private INetRequestEngine mNetRequestEngine;

    private CdoNetworkEngine() {
        // Every later call in this class goes through this component, so it must be registered
        // under "netengine" before the first getInstance call.
        mNetRequestEngine = (INetRequestEngine) ComponentManager.getInstance(AppContextHolder.getContext())
                .getServiceComponent("netengine");
        // Runs inside the constructor, so the verifier and the interceptor are both in place
        // before getInstance publishes the instance.
        init();
        mNetRequestEngine.setInterceptor(new HeaderInitInterceptor());
    }

    /**
     * The first null check skips locking once the engine exists; the second, under the class lock,
     * stops two racing threads from both building an engine.
     */
    public static CdoNetworkEngine getInstance() {
        if (mInstance == null) {
            synchronized (CdoNetworkEngine.class) {
                if (mInstance == null) {
                    mInstance = new CdoNetworkEngine();
                }
            }
        }
        return mInstance;
    }

    private void init() {

        // 简单点：　复用 okhttp 的证书校验
        HostnameVerifier verifier =
                new HostnameVerifier() {
                    @Override
                    public boolean verify(String host, SSLSession session) {
                        // An IP host is checked against the domain names that RouteDatabase maps
                        // to it rather than against the IP string; the first of those names that
                        // OkHostnameVerifier accepts lets the connection pass, and no match or no
                        // mapping rejects it.
                        if (Util.verifyAsIpAddress(host)) {
                            // 这里是ＩＰ地址，从路由中查找真实的域名
                            List<String> hosts = RouteDatabase.getHostsFromIp(host);
                            if (hosts != null) {
                                for (String realHost : hosts) {
                                    // 如果是真实的域名；
                                    if (OkHostnameVerifier.INSTANCE
                                            .verify(realHost, session)) {

                                        return true;
                                    }
                                }
                            }
                            // 不是被认定的ＩＰ，直接丢了
                            return false;
                        }
                        // Plain host names go straight to OkHostnameVerifier.
                        return OkHostnameVerifier.INSTANCE.verify(host,
                                session);
                    }
                };

        mNetRequestEngine.setHostnameVerifier(verifier);
    }


    public <T> void execRequest(BaseRequest<T> request, TransactionListener<T> listener) {
        TrackLogger.getInstance().d("CdoNetworkEngine", request.getUrl());
        // When the engine is not initialised the request is never sent; the listener gets -1, -1,
        // FAILED_NO_CTA and a null result, on the calling thread, before execRequest returns.
        if (!mNetRequestEngine.isInitialed()) {
            listener.onTransactionFailed(-1,
                    -1, FAILED_NO_CTA, null);
        } else {
            mNetRequestEngine.request(request, listener);
        }
    }

    /**
     * Blocks until the engine returns the response decoded as cls; no gzip flag is set, and the
     * isInitialed check that execRequest makes is not made here.
     */
    public <T> T execGetRequestSync(Class<T> cls, String url, Map<String, String> headers)
            throws BaseDALException {
        ProtoRequst<T> request = new ProtoRequst<T>(0, url);
        request.setClazz(cls);

        // A null headers map adds no headers; otherwise entries are added in the map's iteration
        // order.
        if (headers != null) {
            Iterator<Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }

        return mNetRequestEngine.request(request);
    }

    public <T> void execGetRequest(Class<T> cls, String url,
            Map<String, String> headers, boolean enableGzip,
            TransactionListener<T> listener) {

        ProtoRequst<T> request = new ProtoRequst<T>(0, url);
        request.setEnableGzip(enableGzip);
        request.setClazz(cls);

        if (headers != null) {
            Iterator<Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }

        execRequest(request, listener);
    }

    /**
     * Returns the raw NetworkResponse instead of a decoded object; a null cacheStrategy leaves the
     * Request with whatever strategy it has by default.
     */
    public NetworkResponse execGetRequestSync(String url, Map<String, String> headers, CacheStrategy cacheStrategy) throws BaseDALException {
        Request request = new Request(0, url);
        if (cacheStrategy != null) {
            request.setCacheStragegy(cacheStrategy);
        }

        if (headers != null) {
            Iterator<Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }

        return mNetRequestEngine.execute(request);
    }


    public <T> void execPostRequest(Object message, Class<T> cls, String url,
            Map<String, String> headers, boolean enableGzip,
            TransactionListener<T> listener) {

        // Uses method code 1 where the get helpers use 0, and carries message as the request body.
        ProtoRequst<T> request = new ProtoRequst<T>(1, url);
        // The body is built by ProtobufRequestBody, so message must be a type it can encode.
        request.setRequestBody(new ProtobufRequestBody(message));
        request.setEnableGzip(enableGzip);
        request.setClazz(cls);

        if (headers != null) {
            Iterator<Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }

        execRequest(request, listener);
    }
}
