/*
 * Backs the web view's CacheStorage with one process-wide file cache. getInstance hands out a
 * single shared object. Each get or put first calls ensureCache, so the underlying cache is built
 * on the first read or write rather than at construction, and every access then goes to that one
 * Cache.
 */
package com.nearme.play.view.component.webview;

import android.content.Context;

import com.nearme.cache.Cache;
import com.nearme.cache.CacheManager;
import com.nearme.webplus.cache.CacheStorage;

public class WebCache implements CacheStorage {
    private static final String WELFARE_DETAIL = "welfareDetail";
    private static WebCache sIns = null;
    private final Context mContext;
    private Cache mCache = null;

    /**
     * Keeps only the application context, so the singleton does not hold on to whichever Activity
     * created it.
     */
    private WebCache(Context context) {
        this.mContext = context.getApplicationContext();
    }

    private void ensureCache() {
        if (this.mCache == null) {
            synchronized (this) {
                if (this.mCache == null) {
                    // 20971520 bytes is 20 × 1024 × 1024, a 20 MiB file cache named "webview".
                    this.mCache = new CacheManager().getFileCache("webview", 20971520, false, false);
                }
            }
        }
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static WebCache getInstance(Context context) {
        if (sIns == null) {
            synchronized (WebCache.class) {
                if (sIns == null) {
                    sIns = new WebCache(context);
                }
            }
        }
        return sIns;
    }

    @Override // com.nearme.webplus.cache.CacheStorage
    public <K, V> V get(K key) {
        ensureCache();
        return this.mCache.get(key);
    }

    public <K, V> void put(K key, V value) {
        ensureCache();
        this.mCache.put(key, value);
    }

    @Override // com.nearme.webplus.cache.CacheStorage
    public <K> void put(K key, K value, int expireTime) {
        ensureCache();
        this.mCache.put(key, value, expireTime);
    }

    public <K> void remove(K key) {
    }
}
