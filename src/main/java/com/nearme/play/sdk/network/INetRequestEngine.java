package com.nearme.play.sdk.network;

import app.core.KeepAnnotation;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;
import com.nearme.network.internal.RequestParams;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.request.IRequest;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.TransactionEndListener;

import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;

/**
 * Network entry point. Overloads taking a TransactionEndListener return at once and report through
 * the listener; the others block the calling thread until the request finishes and signal failure
 * with BaseDALException.
 */
@KeepAnnotation
public interface INetRequestEngine {

    /**
     * execute request by transaction.
     */
    <T> void request(BaseRequest<T> request, TransactionEndListener<T> listener);

    /**
     * execute request directly, the method is blocked until the request is finished.
     */
    <T> T request(BaseRequest<T> request) throws BaseDALException;

    /**
     * execute request directly, the method is blocked until the request is finished.
     */
    <T> T request(ITagable tagable, IRequest request, HashMap<String, String> header) throws BaseDALException;

    /**
     * execute request directly, the method is blocked until the request is finished.
     */
    NetworkResponse execute(Request request) throws BaseDALException;

    /**
     * execute request by transaction.
     */
    <T> void request(ITagable tagable, IRequest request, HashMap<String, String> header,
        TransactionEndListener<T> listener);

    /**
     * execute request by transaction.
     */
    <T> void request(ITagable tagable, IRequest request, RequestParams params, HashMap<String, String> header,
        TransactionEndListener<T> listener);

    void setAppId(String appId);

    void setAppVersion(String appVersion);

    void setHostnameVerifier(HostnameVerifier mHostnameVerifier);

    void setInterceptor(RequestInterceptor interceptor);

    void setNeedHttpDns(boolean enable);

    /**
     * Lets callers check readiness before issuing requests; an implementation that needs no setup
     * can simply return true.
     */
    boolean isInitialed();
    
}
