/*
 * Links OkHttp calls to tracing data. attachCallInfo stores the call's info on a response's
 * AttachInfo, and getSocketAddress walks from stream allocation to connection to route to read the
 * target socket address.
 */
package com.heytap.okhttp.extension.util;

import com.heytap.common.bean.AttachInfo;

import java.net.InetSocketAddress;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;

/**
 * A utility class providing helpers for OkHttp calls.
 *
 */
public final class OkHttpTraceUtil {

    public static final OkHttpTraceUtil INSTANCE = new OkHttpTraceUtil();

    private OkHttpTraceUtil() {
    }

    /**
     * Does nothing when the response or its AttachInfo is null, so it can be called with a missing
     * response.
     */
    public static final void attachCallInfo(Call call, Response response) {
        AttachInfo attachInfo;
        if (response != null && (attachInfo = response.attachInfo) != null) {
            attachInfo.setCallInfo(CallInfoHelper.getCallInfo(call));
        }
    }

    /**
     * @return the socket address of specified connection.
     */
    public final InetSocketAddress getSocketAddress(StreamAllocation streamAllocation) {
        // A null at any step yields a null address.
        RealConnection connection = streamAllocation != null ? streamAllocation.connection() : null;
        Route route = connection != null ? connection.route() : null;
        return route != null ? route.socketAddress() : null;
    }
}
