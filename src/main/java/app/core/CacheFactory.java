/*
 * Process-wide factory for network cache stores, where each createCache call wraps the given host
 * in a new CacheStoreImpl.
 */
package app.core;

import com.nearme.network.cache.CacheHost;
import com.nearme.network.cache.CacheStore;
import com.nearme.network.util.Singleton;

/**
 * 请求网络缓存实现的工厂
 */
public class CacheFactory {

    /**
     * Builds the single factory lazily, and getInstance passes null because create needs no
     * parameter.
     */
    private static Singleton<CacheFactory, Void> FACTORY_SINGLETON = new Singleton<CacheFactory, Void>() {

        @Override
        protected CacheFactory create(Void param) {
            return new CacheFactory();
        }
    };

    public static CacheFactory getInstance() {
        return FACTORY_SINGLETON.getInstance(null);
    }

    public CacheStore createCache(CacheHost cacheHost) {
        return new CacheStoreImpl(cacheHost);
    }
}
