/*
 * Declares a hook that is set up once with app, server and transport settings, then asked per
 * host, with an optional timeout and request URL, whether that host is allowed.
 */
package com.heytap.httpdns.allnetHttpDns;

import android.content.Context;

public interface AllnetDnsCallback {
    void init(Context context, String appId, String extraInfo, boolean forceHttp, boolean async, String serverUrl);

    boolean isHostAllowed(Context context, String host, Integer timeoutMills, String requestUrl);
}
