/*
 * Static accessors. The two getters read the app id and token from the app configuration held by
 * NetworkEnv. Every setter has an empty body, so calling one changes nothing.
 */
package com.nearme.network.util;

import com.nearme.network.NetworkEnv;

/**
 * Title: 网络参数获取
 */
@Deprecated
public class NetAppUtil {

    public static String getAppId() {
        return NetworkEnv.getInstance().getAppConfig().getAppId();
    }

    public static String getAppToken() {
        return NetworkEnv.getInstance().getAppConfig().getAppToken();
    }

    public static void setHost(String host) {
    }

    public static void setAppName(String appName) {
    }

    public static void setChannel(String channel) {
    }

    public static void setDebugEnabled(boolean isDebug) {
    }

    public static void setLogEnabled(Boolean enableLog) {
    }

    public static void setNetworkTimeout(int timeout) {
    }
}
