package com.nearme.network.ipcache;

import android.content.Context;
import android.content.SharedPreferences;

import com.nearme.common.util.AppContextHolder;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * The addresses hosts were last reached at, kept in the app's preferences, so a failed request
 * can be retried at the cached address. The cache is only answered from once it is switched on
 * (setCacheFlag "true").
 */
public final class IPCacheUtil {

    private static final String PREFS = "ip_cache";
    private static final String KEY_FLAG = "ip_cache_flag";
    private static final String HOST_PREFIX = "host:";

    private IPCacheUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether any host address is cached. */
    public static boolean hasCache(Context context) {
        for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
            if (entry.getKey().startsWith(HOST_PREFIX)) {
                return true;
            }
        }
        return false;
    }

    public static void setCacheFlag(Context context, String flag) {
        prefs(context).edit().putString(KEY_FLAG, flag).apply();
    }

    /** The cached address of the url's host, or null. */
    public static String getCachedIp(String url) {
        Context context = AppContextHolder.getAppContext();
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (context == null || parsed == null) {
            return null;
        }
        SharedPreferences prefs = prefs(context);
        if (!"true".equals(prefs.getString(KEY_FLAG, null))) {
            return null;
        }
        return prefs.getString(HOST_PREFIX + parsed.host(), null);
    }

    /** Keeps the address the host was last reached at. */
    public static void putIp(String host, String ip) {
        Context context = AppContextHolder.getAppContext();
        if (context == null || host == null || ip == null) {
            return;
        }
        prefs(context).edit().putString(HOST_PREFIX + host, ip).apply();
    }
}
