/*
 * Routes cache reads and writes through the host by looking each store up again on every call, so
 * a store the host lacks (null) is simply skipped. The only state kept is the host itself.
 */
package app.core;

import com.nearme.network.cache.CacheHost;
import com.nearme.network.cache.CacheStore;

/**
 * The response cache over a network client's caches: reads the memory cache (type 0) first, then
 * the disk cache (type 1); writes go to both.
 */
public class CacheStoreImpl implements CacheStore {

    private final CacheHost cacheHost;

    public CacheStoreImpl(CacheHost cacheHost) {
        this.cacheHost = cacheHost;
    }

    @Override
    public <K, V> V get(K k) {
        CacheStore memory = cacheHost.getCache(0);
        // A disk hit is not copied back into memory, so the next get for that key goes to disk
        // again; a null memory value also falls through to disk.
        V value = memory == null ? null : memory.<K, V>get(k);
        if (value == null) {
            CacheStore disk = cacheHost.getCache(1);
            value = disk == null ? null : disk.<K, V>get(k);
        }
        return value;
    }

    @Override
    public <K, V> void put(K k, V v) {
        // Memory (type 0) is written before disk (type 1); if the memory put throws, the disk is
        // not written.
        for (int type = 0; type <= 1; type++) {
            CacheStore store = cacheHost.getCache(type);
            if (store != null) {
                store.put(k, v);
            }
        }
    }

    @Override
    public <K> void put(K k, K v, int ttlSeconds) {
        for (int type = 0; type <= 1; type++) {
            CacheStore store = cacheHost.getCache(type);
            if (store != null) {
                store.put(k, v, ttlSeconds);
            }
        }
    }
}
