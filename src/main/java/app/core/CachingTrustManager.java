/*
 * Validates server certificate chains by first running a delegate X509TrustManager and then, when
 * the configured trust flag is on, rejecting chains whose issuers match a user-installed CA. A
 * background thread started from the constructor reads the platform CA store into a list of user
 * certificates and a map from system certificates to their aliases. When it finishes, it sets
 * localCertsLoaded and wakes any waiters on loadLock. Until that load completes,
 * checkServerTrusted relies on a host-to-alias cache that is filled asynchronously after each
 * accepted chain, and it blocks on the load only when the cache gives no match. Failed checks are
 * re-labelled as validity, missing-root or proxy errors carried inside a CertificateException.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.network.NetworkEnv;
import com.nearme.network.cache.CacheStore;
import com.nearme.network.exception.CertificateValidityException;
import com.nearme.network.exception.ProxyCertificateException;
import com.nearme.network.exception.RootCertificateNotExistException;
import com.nearme.network.util.CertificateUtil;
import com.nearme.play.log.QGLog;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * checkServerTrusted is synchronized, so concurrent handshakes through one instance are checked
 * one at a time, and a call can block while the background load is still running.
 */
public class CachingTrustManager implements X509TrustManager {
    protected X509TrustManager delegate;
    /**
     * Starts true but is overwritten in the constructor from the network configuration. When it is
     * false, server checks rely on the delegate alone, client checks are skipped and no accepted
     * issuers are reported.
     */
    boolean trustEnabled = true;
    // 以下是证书验证优化使用的变量
    // 服务器地址和系统证书别名的本地缓存
    Map<String, String> hostAliasCache = new ConcurrentHashMap<>();
    // 本地CA证书别名
    Map<X509Certificate, String> systemCertAliases = new HashMap<>();
    // 本地用户CA
    List<X509Certificate> userCerts = new ArrayList<>();
    // 本地是否加载证书
    AtomicBoolean localCertsLoaded = new AtomicBoolean(false);
    /**
     * The loader thread sets localCertsLoaded and calls notifyAll while holding this monitor.
     * waitForLocalCerts rechecks the flag under the same monitor before waiting, so a load that
     * finishes between the first check and the wait is not missed.
     */
    Object loadLock = new Object();
    // key store 异步持久化执行器
    ExecutorService executor = Executors.newSingleThreadExecutor();
    // 适配器
    CacheStore certCache;
    // 系统CA证书库
    KeyStore keyStore;


    public CachingTrustManager(X509TrustManager delegate, CacheStore certCache) {
        // A null delegate falls back to the platform default. If that also fails, delegate stays
        // null and every server check throws.
        this.delegate = delegate != null ? delegate : defaultTrustManager();
        this.certCache = certCache;
        trustEnabled = NetworkEnv.getInstance().getConfig().isTrustEnabled();
        // 启动证书加载
        try {
            // AndroidCAStore is the platform keystore that holds both system and user-installed
            // CAs, and load(null, null) reads it without a stream or password. A failure is only
            // logged, leaving keyStore unloaded or null for the later lookups.
            keyStore = KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Started last so the loader thread sees keyStore already assigned.
        startLoadingLocalCerts();
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            // Initialising with a null KeyStore makes the factory use the system default trust
            // store. The first X509TrustManager it offers is returned, and null is returned when
            // none is found or creation fails.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        if (trustEnabled) {
            if (delegate != null) {
                delegate.checkClientTrusted(x509Certificates, s);
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (trustEnabled) {
            if (delegate != null) {
                return delegate.getAcceptedIssuers();
            }
        }
        return new X509Certificate[0];
    }

    @Override
    public synchronized void checkServerTrusted(final X509Certificate[] certificates, String authType) throws CertificateException {
        QGLog.info("network", "certificates:" + certificates.length);
        try {
            if (delegate == null) {
                // Thrown inside the try, so it also passes through the classification in the catch
                // below before leaving the method.
                throw new CertificateException("No trust manager available");
            }
            // The delegate runs first, so a chain the platform rejects never reaches the user-CA
            // check.
            delegate.checkServerTrusted(certificates, authType);
            if (trustEnabled) {
                // A false result from isTrusted means a chain issuer matched a user-installed CA,
                // which is reported as a proxy certificate.
                if (!isTrusted(certificates)) {
                    throw new ProxyCertificateException("Proxy Certificate");
                } else {
                    // Alias caching runs on the single-thread executor so the handshake does not
                    // wait for the lookup.
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            cacheHostAliases(certificates);
                        }
                    });
                }
            }
        } catch (CertificateException e) {
            //证书异常时进一步判别异常类型
            try {
                // Classification order: a validity failure in any chain certificate wins, then a
                // missing root, and only otherwise is the delegate's original exception rethrown.
                for (X509Certificate certificate : certificates) {
                    certificate.checkValidity();
                }
            } catch (CertificateExpiredException | CertificateNotYetValidException certificateExpiredException) {
                    throw new CertificateException(new CertificateValidityException("Certificate not validate"));
            }
            if (certificates != null && certificates.length > 0) {
                // The last array element is treated as the top of the chain, and its issuer is
                // looked up among the system CAs, which waits for the background load.
                if (!isIssuerInSystemStore(certificates[certificates.length - 1])) {
                    throw new CertificateException(new RootCertificateNotExistException("Root certificate not exist"));
                }
            }
            throw e;
        } catch (ProxyCertificateException e2) {
            // ProxyCertificateException is caught separately rather than as a
            // CertificateException. It therefore skips the classification and is wrapped to fit
            // the declared throws type.
            throw new CertificateException(e2);
        }
    }

    // 缓存服务器证书和本地别名的映射关系
    private void cacheHostAliases(X509Certificate[] certificates) {
        // The host comes from the leaf certificate's subject alternative name. With no host the
        // chain cannot be keyed, so nothing is cached.
        String host = CertificateUtil.getSubjectAltHost(certificates[0]);
        // 当前建立的连接是能被安全的验证通过，且本地尚无该host的缓存
        if (TextUtils.isEmpty(host) || !localCertsLoaded.get() ||
                hostAliasCache.containsKey(host)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // For each chain certificate, the first system CA whose lower-cased subject DN equals that
        // certificate's lower-cased issuer DN contributes its alias plus a semicolon. Example: for
        // a leaf and an intermediate where only the intermediate's issuer is a system root with
        // alias a1, the result is "a1;". The same alias can repeat.
        for (X509Certificate serverCert : certificates) {
            String serverSubject = serverCert.getIssuerDN().getName().toLowerCase();
            for (X509Certificate systemCert : systemCertAliases.keySet()) {
                String sysSubject = systemCert.getSubjectDN().getName().toLowerCase();
                QGLog.info("network", "cacheCerts, serverSubject =" + serverSubject + ", sysSubject = " + sysSubject);
                if (serverSubject.equals(sysSubject)) {
                    builder.append(systemCertAliases.get(systemCert));
                    builder.append(";");
                    // 匹配到就直接跳出
                    break;
                }
            }
        }
        String aliases = builder.toString();
        if (!TextUtils.isEmpty(aliases)) {
            QGLog.info("network", "cacheCerts, host =" + host + ", aliases = " + builder.toString());
            // 适配器处理
            if (certCache != null) {
                certCache.put(host,aliases);
            }
            hostAliasCache.put(host, aliases);
        }
    }


    private void startLoadingLocalCerts() {
        // A plain thread is used so loading begins at construction. Collecting and setting the
        // flag both happen under loadLock, so waiters wake only after both collections are filled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                synchronized (loadLock) {
                    CertificateUtil.collectCertificates(keyStore, userCerts, systemCertAliases);
                    localCertsLoaded.set(true);
                    loadLock.notifyAll();
                }
                QGLog.info("network", "getCertsFromKeyStore costs:" + (System.currentTimeMillis() - start));
            }
        }).start();
    }

    /**
     * Returns true as soon as one chain certificate's issuer DN matches the subject DN of any
     * certificate loaded for the cached aliases. It returns false when the aliases yield no
     * certificates or no issuer matches.
     */
    private boolean isAllSystemCerts(X509Certificate[] certificates, List<String> cachedAliases) {
        X509Certificate[] cachedCerts = CertificateUtil.loadCertificates(cachedAliases, keyStore);
        // 加载证书不存在,返回false
        if (cachedCerts == null) {
            QGLog.info("network", "isAllSysCerts, return false ");
            return false;
        }
        try {
            // isServer becomes true on the first issuer match, and the outer break then stops
            // scanning the rest of the chain.
            boolean isServer = false;
            for (X509Certificate serverCert : certificates) {
                String serverSubject = serverCert.getIssuerDN().getName().toLowerCase();
                QGLog.info("network", "isAllSysCerts, serverSubject =" + serverSubject);
                for (X509Certificate sysCert : cachedCerts) {
                    String sysSubject = sysCert.getSubjectDN().getName().toLowerCase();
                    QGLog.info("network", "isAllSysCerts, systemSubject =" + sysSubject);
                    if (serverSubject.equals(sysSubject)) {
                        isServer = true;
                        break;
                    }
                }
                if (isServer) {
                    break;
                }
            }
            QGLog.info("network", "isAllSysCerts, isServer =" + isServer);
            if (!isServer) {
                QGLog.info("network", "isAllSysCerts, return false ");
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        QGLog.info("network", "isAllSysCerts, return true ");
        return true;
    }


    /**
     * There are three paths. After loading, the chain is rejected only when an issuer matches a
     * user CA. Before loading, a cached-alias match accepts without waiting. Otherwise the call
     * blocks until loading ends and applies the user-CA check.
     */
    private boolean isTrusted(X509Certificate[] certificates) {
        QGLog.info("network", "isTrusted, localCertsLoaded =" + localCertsLoaded.get());
        boolean result = false;
        // 已经加载好此时用正常的方式进行验证就是
        if (localCertsLoaded.get()) {
            // 用户证书验证失败，系统证书认为是通过的
            result = !isUserCert(certificates);
        } else if (isTrustedUsingCache(certificates)) {
            result = true;
        } else if (isTrustedAfterLoad(certificates)) {
            // 缓存校验未通过但加载后校验通过，此时缓存的别名已失效，需移除
            removeCachedHost(certificates);
            // Reaching here means the cached aliases did not match, so the host's in-memory entry
            // is dropped and the next accepted chain caches it again.
            result = true;
        }
        return result;
    }

    // 根据缓存验证证书的有效性
    private boolean isTrustedUsingCache(X509Certificate[] certificates) {
        // The in-memory map is read first, then the external store. An empty host or no entry
        // leaves the alias list empty, and the check still falls through to isAllSystemCerts.
        String host = CertificateUtil.getSubjectAltHost(certificates[0]);
        QGLog.info("network", "isTrustedUsingCache, host =" + host);
        String strAliases = null;
        List<String> aliases = new ArrayList<>();
        if (!TextUtils.isEmpty(host)) {
            if (hostAliasCache.containsKey(host)) {
                strAliases = hostAliasCache.get(host);
            } else {
                if (certCache == null){
                    strAliases = null;
                }else {
                    strAliases = (String) certCache.get(host);
                }
            }
            QGLog.info("network", "isTrustedUsingCache, strAliases =" + strAliases);
            if (!TextUtils.isEmpty(strAliases)) {
                // Splitting and filtering drops empty pieces and repeats, so "a1;a1;" yields the
                // single alias a1.
                String[] arrAliases = strAliases.split(";");
                if (arrAliases != null) {
                    for (String alias : arrAliases) {
                        if (!TextUtils.isEmpty(alias)) {
                            if (!aliases.contains(alias)) {
                                aliases.add(alias);
                            }
                        }
                    }
                }
            }
        }
        return isAllSystemCerts(certificates, aliases);
    }

    // 没有缓存，等待本地证书加载完成后进行验证
    private boolean isTrustedAfterLoad(X509Certificate[] certificates) {
        // 等待本地证书加载完成
        waitForLocalCerts();
        // Accepts unless a chain issuer matches a user-installed CA.
        return !isUserCert(certificates);
    }

    /**
     * Compares each chain certificate's issuer DN with each user CA's subject DN after
     * lower-casing both, and returns true on the first match.
     */
    private boolean isUserCert(X509Certificate[] certificates) {
        try {
            for (X509Certificate serverCert : certificates) {
                String serverSubject = serverCert.getIssuerDN().getName().toLowerCase();
                for (X509Certificate userCert : userCerts) {
                    String userSubject = userCert.getSubjectDN().getName().toLowerCase();
                    if (serverSubject.equals(userSubject)) {
                        QGLog.info("network", "isUserCerts, return true ");
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        QGLog.info("network", "isUserCerts, return false ");
        return false;
    }

    private void removeCachedHost(X509Certificate[] certificates) {
        // Only the in-memory map is cleared, and only after loading and when the host is already
        // present there.
        String host = CertificateUtil.getSubjectAltHost(certificates[0]);
        // 仅在本地证书已加载且已有该host的缓存时移除
        if (TextUtils.isEmpty(host) || !localCertsLoaded.get() ||
                !hostAliasCache.containsKey(host)) {
            return;
        }
        QGLog.info("network", "removeCache, host =" + host);
        hostAliasCache.remove(host);
    }

    private boolean isIssuerInSystemStore(X509Certificate cert) {
        waitForLocalCerts();
        try {
            // Unlike the other DN checks, this compares X500 principal names exactly, without
            // lower-casing, against every system CA once the load completes.
            String issuer = cert.getIssuerX500Principal().getName();
            for (X509Certificate systemCert : systemCertAliases.keySet()) {
                String subject = systemCert.getSubjectX500Principal().getName();
                if (issuer.equals(subject)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }


    private void waitForLocalCerts() {
        // The flag is read once without the lock as a fast path and again under loadLock before
        // waiting. An interrupt ends the wait, and the caller continues with whatever has been
        // loaded.
        if (!localCertsLoaded.get()) {
            synchronized (loadLock) {
                QGLog.info("network", "waitUntileLocalCertsLoaded, mlock localCertsLoaded =" + localCertsLoaded.get());
                if (!localCertsLoaded.get()) {
                    try {
                        QGLog.info("network", "waitUntileLocalCertsLoaded, mlock wait");
                        loadLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
