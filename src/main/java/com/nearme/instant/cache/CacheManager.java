/*
 * Process-wide registry that hands out one ResourceCache per package name. Caches are created
 * lazily and are kept for the life of the singleton.
 */
package com.nearme.instant.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CacheManager {
    private static volatile CacheManager instance;

    private Context context;
    private Map<String, ResourceCache> cacheMap;

    private CacheManager(Context context) {
        this.context = context;
        cacheMap = new HashMap<>();
        new CopyOnWriteArrayList<>();
        CacheFactory.create();
    }

    /**
     * The context argument is used only on the first call. Later calls return the existing
     * instance and ignore it.
     */
    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored so that the singleton does not hold on to a
            // shorter-lived context.
            instance = new CacheManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Synchronised, so concurrent callers for the same package always get the same ResourceCache
     * instance.
     */
    public synchronized ResourceCache getCache(String packageName) {
        ResourceCache cache = cacheMap.get(packageName);
        if (cache == null) {
            cache = new ResourceCache(this, packageName);
            cacheMap.put(packageName, cache);
        }
        return cache;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Looking up an unknown package creates and stores an empty cache for it as a side effect.
     */
    public synchronized boolean isCached(String packageName) {
        ResourceCache cache = getCache(packageName);
        return cache.isCached();
    }
}
