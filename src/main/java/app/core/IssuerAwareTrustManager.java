package app.core;

import com.nearme.network.cache.CacheStore;

import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * A CachingTrustManager over a platform trust manager that can find the trust anchor of a
 * certificate; it offers the same lookup, which okhttp uses to clean the server chain.
 */
public class IssuerAwareTrustManager extends CachingTrustManager {

    private final Method findAnchor;

    public IssuerAwareTrustManager(X509TrustManager delegate, CacheStore certCache) throws NoSuchMethodException {
        super(delegate, certCache);
        findAnchor = this.delegate.getClass().getDeclaredMethod("findTrustAnchorByIssuerAndSignature", X509Certificate.class);
        findAnchor.setAccessible(true);
    }

    /** The trust anchor that issued and signed the certificate, or null. */
    public TrustAnchor findTrustAnchorByIssuerAndSignature(X509Certificate certificate) {
        try {
            return (TrustAnchor) findAnchor.invoke(delegate, certificate);
        } catch (Exception e) {
            return null;
        }
    }
}
