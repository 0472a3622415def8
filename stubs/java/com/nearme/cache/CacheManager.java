// Stands in for the maker's cache SDK CacheManager: hands out named caches kept in the app's cache
// directory (files named after a hash of the key), optionally also held in memory. It is the
// "cache" component that ComponentManager creates.
package com.nearme.cache;

import android.content.Context;

import com.nearme.IComponent;
import com.nearme.common.util.AppContextHolder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CacheManager implements IComponent, ICacheManager {

    /** Size limit of the files of a memory and file cache. */
    private static final long DEFAULT_FILE_CACHE_SIZE = 10L * 1024 * 1024;

    private Context context;
    private final Map<String, Cache> caches = new HashMap<>();

    public void initial(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getComponentName() {
        return "cache";
    }

    public void destroy() {
    }

    /** Drops the values held in memory; the files stay. */
    public synchronized void tryRelease() {
        for (Cache cache : caches.values()) {
            ((FileCache) cache).trimMemory();
        }
    }

    private File directory(String name) {
        Context ctx = context != null ? context : AppContextHolder.getAppContext();
        return new File(new File(ctx.getCacheDir(), "nearme_cache"), name);
    }

    /** A cache held in memory and in files, shared by everyone asking for the same name. */
    public synchronized Cache getMemoryFileCache(String name) {
        Cache cache = caches.get(name);
        if (cache == null) {
            cache = new FileCache(directory(name), DEFAULT_FILE_CACHE_SIZE, true, false);
            caches.put(name, cache);
        }
        return cache;
    }

    /**
     * A cache in files whose total size stays under maxSize (oldest files go first); inMemory also
     * keeps the values in memory, clear drops what an earlier run stored.
     */
    public synchronized Cache getFileCache(String name, long maxSize, boolean inMemory, boolean clear) {
        Cache cache = caches.get(name);
        if (cache == null) {
            cache = new FileCache(directory(name), maxSize, inMemory, clear);
            caches.put(name, cache);
        }
        return cache;
    }
}
