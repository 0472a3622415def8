/*
 * Builds a TLS SSLContext for client connections from key managers supplied by WSEncryptUtil and a
 * trust manager backed by the platform's default trust store. init must run before getSslContext,
 * which returns null until then. init throws if either manager array comes back null or empty. If
 * init throws, the stored context has already been created but not initialized.
 */
package app.core;

import android.content.Context;

import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.encrypt.WSEncryptUtil;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 创建 wss 连接 sslcontext
 */
public class ClientSslContextFactory {
    private SSLContext sslContext;
    private Context context;
    private KeyManager[] loadKeyManagers(Context context) {
        return WSEncryptUtil.getKeyManagers(context);
    }

    private TrustManager[] createTrustManagers() throws Exception {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        X509TrustManager found = null;
        // Passing a null KeyStore makes the factory load the platform's default trusted
        // certificates.
        trustManagerFactory.init((KeyStore) null);
        // Only the first X509TrustManager the factory returns is kept as the delegate for every
        // check below.
        for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                found = (X509TrustManager) tm;
                break;
            }
        }
        final X509TrustManager delegate = found;
        // The wrapper forwards each call to the delegate; client-chain checks and issuer lookups
        // print any exception instead of throwing it.
        return new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
                try {
                    delegate.checkClientTrusted(chain, authType);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Server chains go straight to the default trust manager, so a
                // CertificateException from it propagates to the caller of this check.
                delegate.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                try {
                    return delegate.getAcceptedIssuers();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }};
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    public void init(Context context) throws Exception {
        this.context = context;
        sslContext = SSLContext.getInstance("TLS");
        // Client key material is loaded first; without it, init stops before any trust manager is
        // built.
        KeyManager[] keyManagers = loadKeyManagers(this.context);
        if (keyManagers == null || keyManagers.length == 0) {
            QGLog.warn("ClientSslContextFactory", "get keyManagers failed");
            throw new Exception("get clientSSLContext failed");
        }

        TrustManager[] trustManagers = createTrustManagers();
        if (trustManagers == null || trustManagers.length == 0) {
            QGLog.warn("ClientSslContextFactory", "get trustManagers failed");
            throw new Exception("get clientSSLContext failed");
        }
        // A null SecureRandom makes SSLContext fall back to its provider default.
        sslContext.init(keyManagers, trustManagers, null);

    }
}
