/*
 * Trust manager that passes a given X509TrustManager and a cache store unchanged to
 * CachingTrustManager and adds no behaviour of its own.
 */
package app.core;

import com.nearme.network.cache.CacheStore;

import javax.net.ssl.X509TrustManager;

public class NetworkTrustManager extends CachingTrustManager {
    public NetworkTrustManager(X509TrustManager x509TrustManager, CacheStore cacheStore) {
        super(x509TrustManager, cacheStore);
    }
}
