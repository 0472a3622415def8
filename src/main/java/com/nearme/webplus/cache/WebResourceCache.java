/*
 * Serves web resources from a pluggable cache and downloads them on a miss. getWebResponse checks
 * that the URL is http(s) with a derivable MIME type, looks it up in the CacheStorage, falls back
 * to the WebNetManager, and wraps the bytes as a WebResourceResponse. init must run first because
 * it supplies the storage and the network manager, and isCacheEnable stays false until it does.
 */
package com.nearme.webplus.cache;

import app.core.CachedResponse;
import app.core.WebLogUtil;
import app.core.WebNetManager;
import app.core.UrlUtils;

import android.os.Build;
import android.text.TextUtils;

import com.heytap.tbl.webkit.CookieManager;
import com.heytap.tbl.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.Map;

public enum WebResourceCache {
    INSTANCE;

    private static final String TAG = "WebResourceCache";

    public static final int CACHE_MODE_ALL = 1;
    public static final int CACHE_MODE_NONE = 2;
    private CacheStorage mCache;
    private int mCacheMode;
    private WebNetManager mNetManager;
    private boolean isInit;

    /**
     * Returns the freshly downloaded resource after storing it under its URL, with the response's
     * cache age as expiry; a null response gives null and nothing is cached.
     */
    private CacheInfo downloadAndCacheResource(final String url, Map<String, String> header) {
        String cookie = CookieManager.getInstance().getCookie(url);
        // WebView cookies for the URL are added only when a header map was supplied and a cookie
        // exists.
        if (header != null && !TextUtils.isEmpty(cookie)) {
            header.put("Cookie", cookie);
        }

        CachedResponse fileItem = mNetManager.request(url, header);
        if (fileItem != null) {
            CacheInfo cacheInfo = new CacheInfo();
            cacheInfo.setData(fileItem.getData());
            cacheInfo.setMimeType(fileItem.getType());
            WebLogUtil.debug(TAG, "downloadAndCacheResource_mime_type:" + fileItem.getType());
            cacheInfo.setResponseHeader(fileItem.getHeaders());
            mCache.put(url, cacheInfo, (int) fileItem.getCacheAge());
            return cacheInfo;
        }
        return null;
    }

    private CacheInfo getCacheFileInfo(final String url) {
        if (mCache == null) {
            return null;
        }
        return (CacheInfo) mCache.get(url);
    }

    public static WebResourceCache getSingleton() {
        return INSTANCE;
    }

    private boolean validResource(final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean validUrl = (url.startsWith("http://") || url.startsWith("https://"));
        return validUrl && !TextUtils.isEmpty(UrlUtils.getMimeType(url));
    }

    public WebResourceResponse getWebResponse(final String url, Map<String, String> requestHeaders) {
        if (validResource(url)) {
            CacheInfo response = getCacheFileInfo(url);
            if (response == null) {
                response = downloadAndCacheResource(url, requestHeaders);
            }
            if (response != null) {
                ByteArrayInputStream bis = new ByteArrayInputStream(response.getData());
                // The response is built only on API 21 and above. On older devices, and after a
                // miss whose download fails, the method returns null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return new WebResourceResponse(response.getMimeType(), "utf-8",
                            200, "ok", response.getResponseHeader(), bis);
                }
            }
        }
        return null;
    }

    public void init(int cacheMode, CacheStorage cache, WebNetManager netManager) {
        mCacheMode = cacheMode;
        mCache = cache;
        mNetManager = netManager;
        isInit = true;
    }

    public boolean isCacheEnable(String url) {
        // Any mode other than CACHE_MODE_NONE, including CACHE_MODE_ALL, enables caching once init
        // has run.
        return isInit && mCacheMode != CACHE_MODE_NONE && validResource(url);
    }

    public void clearCache() {

    }
}
