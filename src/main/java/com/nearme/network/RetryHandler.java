/*
 * Decides whether a failed request gets one retry through a cached IP address. It returns normally
 * only after setting that IP on the request, and throws the given exception in every other case.
 * The attempt counter lives in the instance, so each handler allows one retry in total.
 */
package com.nearme.network;

import android.text.TextUtils;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.Request;
import com.nearme.network.internal.RequestParams;
import com.nearme.network.ipcache.IPCacheUtil;
import com.nearme.play.log.QGLog;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.internal.Util;

public class RetryHandler implements RequestParams {

    private int maxRetries;
    private int retryCount;

    public RetryHandler() {
        maxRetries = 1;
        retryCount = 1;
    }

    @Override
    public void retry(Request request, BaseDALException exception) throws BaseDALException {
        // retryCount starts at 1. The first call tests 1 > 1, passes and moves the count to 2; the
        // second call tests 2 > 1 and throws.
        if (retryCount++ > maxRetries) {
            throw exception;
        }
        // matches() needs the whole URL to fit the pattern, so a URL ending in .png is refused,
        // while one with a query string after .png is not.
        if ((request == null) || request.getUrl().matches("https?://.+\\.(jpg|gif|png|JPG|webp|PNG)")) { // 图片请求不进一步下发
            throw exception;
        }
        Throwable cause = exception.getCause();
        // Every listed type except TimeoutException is an IOException subclass, so the IOException
        // test alone already admits those.
        if (cause instanceof IOException
                || cause instanceof ConnectException
                || cause instanceof SocketException
                || cause instanceof FileNotFoundException
                || cause instanceof SocketTimeoutException
                || cause instanceof TimeoutException
                || cause instanceof UnknownHostException
                || cause instanceof ProtocolException
                || cause instanceof HttpRetryException
                || cause instanceof SSLException
                || cause instanceof SSLHandshakeException
                || cause instanceof SSLProtocolException) {
            // 其他错误重试一次
            String ip = IPCacheUtil.getCachedIp(request.getUrl());
            // A missing cached IP, or a value that is not a literal IP address, ends the retry.
            if (TextUtils.isEmpty(ip) || !Util.verifyAsIpAddress(ip)) {
                throw exception;
            } else {
                request.setIp(ip);
            }
            QGLog.warn("network", "default retry : " + request.getUrl() + "#" + ip);
            return;
        }
        throw exception;
    }

}
