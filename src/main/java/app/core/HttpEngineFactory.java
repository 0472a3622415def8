package app.core;

import com.nearme.network.cache.CacheHost;

/**
 * Makes the HTTP engine of a NetworkClient; the client is the engine's cache host.
 */
public final class HttpEngineFactory {

    private static final HttpEngineFactory INSTANCE = new HttpEngineFactory();

    private HttpEngineFactory() {
    }

    public static HttpEngineFactory getInstance() {
        return INSTANCE;
    }

    public HttpEngine createCache(CacheHost cacheHost) {
        return new OkHttpEngine(cacheHost);
    }
}
