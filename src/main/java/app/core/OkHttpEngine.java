/*
 * Runs the app's network requests on a lazily built OkHttp client, turning each app Request into
 * an OkHttp request and converting the response back through HttpMessageConverter. execute builds
 * the client on first use and stamps tracing headers. It then loops: each pass sends one call and
 * returns any response that is not followed as a redirect, follows 301/302 by rewriting the
 * request URL, and on failure unwraps the root cause and either passes it to the request's retry
 * handler or throws. Interceptors, the hostname verifier and the cache host are read only while
 * the client is built, so they must be set before the first execute or dnsLookup.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;

import com.heytap.nearx.cloudconfig.api.AreaCode;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;
import com.nearme.network.NetConfig;
import com.nearme.network.NetworkEnv;
import com.nearme.network.cache.CacheHost;
import com.nearme.network.cache.CacheStore;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.exception.CertificateValidityException;
import com.nearme.network.exception.ProxyCertificateException;
import com.nearme.network.exception.RedirectException;
import com.nearme.network.exception.RootCertificateNotExistException;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.HttpRequestBody;
import com.nearme.network.internal.NetworkConfig;
import com.nearme.network.monitor.NetworkMonitor;
import com.nearme.network.monitor.NetworkStateMonitor;
import com.nearme.network.util.LogUtility;
import com.nearme.network.util.UuidUtil;
import com.nearme.play.log.QGLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

import org.conscrypt.ClientSessionContext;
import org.conscrypt.Conscrypt;
import org.conscrypt.FileClientSessionCache;
import org.conscrypt.OpenSSLContextImpl;
import org.conscrypt.SSLClientSessionCache;

public class OkHttpEngine implements HttpEngine {

    /**
     * Used only when TLS 1.3 is disabled: the modern-TLS cipher suites restricted to TLS 1.2, 1.1
     * and 1.0, with TLS extensions on.
     */
    private static final ConnectionSpec TLS_SPEC = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
            .supportsTlsExtensions(true)
            .build();


    /**
     * Optional hook whose before and after callbacks run only for requests it accepts through
     * apply.
     */
    private RequestInterceptor listener;

    /**
     * Added as network interceptors when the client is built, so entries added after that point
     * never reach the client.
     */
    final List<Interceptor> interceptors = new ArrayList<>();

    /**
     * Concurrent map from each built OkHttp request to the caller's per-request config, filled in
     * execute and exposed through getPendingConfigs.
     */
    private Map<Request, NetworkConfig> pendingConfigs;

    private OkHttpClient okHttpClient;

    /**
     * Source of the certificate cache store handed to the trust manager; when it is null, the
     * trust manager gets no store.
     */
    private CacheHost responseCache;
    private HostnameVerifier hostnameVerifier;

    private NetConfig networkConfig;

    public OkHttpEngine(CacheHost responseCache) {
        // The config object is fetched once here and is read later by initClient, getAreaCode and
        // execute.
        networkConfig = NetworkEnv.getInstance().getConfig();
        this.responseCache = responseCache;
        pendingConfigs = new ConcurrentHashMap<Request, NetworkConfig>();
    }

    /**
     * When the request has a retry handler, the handler is called, and if it returns normally the
     * loop in execute sends the request again; without a handler the exception propagates.
     */
    private void retryOrThrow(com.nearme.network.internal.Request request, BaseDALException e) throws BaseDALException {
        if (request.getRetryHandler() != null) {
            request.getRetryHandler().retry(request, e);
        } else {
            throw e;
        }
    }

    /**
     * Translates the app request into an OkHttp builder: URL, the tag that cancel matches on,
     * non-empty headers, an optional gzip body and the HTTP method from its numeric code.
     */
    private Request.Builder buildRequest(com.nearme.network.internal.Request request) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.getUrl());

        // An IP-literal host only triggers log warnings, and the request is still built.
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, and execute
        // catches that like any other failure.
        boolean isIpHost = Util.verifyAsIpAddress(HttpUrl.get(request.getUrl()).host());
        boolean hasHostHeader = request.getRequestHeader().get("host") != null;
        if (isIpHost) {
            if (hasHostHeader) {
                LogUtility.logDebug("network", "warning : direct set ip as host is deprecated, use com.nearme.network.internal.Request.setAddress instead!");
                if (Util.verifyAsIpAddress(request.getRequestHeader().get("host"))) {
                    LogUtility.logError("network", "warning : direct call to ip host with ip host header will encounter error!");
                }
            } else {
                if (request.getUrl().contains("https:")) {
                    LogUtility.logError("network", "warning : direct call to ip host with https protocol will encounter error!");
                }
            }
        }

        builder.tag(request.getTag());

        Set<Map.Entry<String, String>> headers = request.getRequestHeader().entrySet();
        for (Map.Entry<String, String> entry : headers) {
            // Headers with an empty name or value are dropped rather than sent.
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        HttpRequestBody gzipBody = null;
        // Gzip applies only when a body exists, and the Content-Encoding header and the wrapped
        // body are set together so the server can decode the body.
        if (request.getRequestBody() != null && request.isNeedGzip()) {
            // add as header
            builder.addHeader("Content-Encoding", "gzip");
            gzipBody = new com.nearme.network.internal.GzipRequestBody(request.getRequestBody());
        } else {
            gzipBody = request.getRequestBody();
        }

        // Codes map 0 to GET, 4 to HEAD, 1 to POST and 2 to PUT, matching isSupportedMethod; GET
        // and HEAD attach no body.
        if (request.getMethod() == 0) {
            builder.get();
        } else if (request.getMethod() == 4) {
            builder.head();
        } else if (request.getMethod() == 1) {
            builder.post(HttpMessageConverter.toRequestBody(gzipBody));
        } else if (request.getMethod() == 2) {
            builder.put(HttpMessageConverter.toRequestBody(gzipBody));
        }

        return builder;
    }

    /**
     * 根据配置设置对应的区域码
     */
    private AreaCode getAreaCode(){
        AreaCode areaCode = AreaCode.SEA;
        LogUtility.logDebug("getAreaCode",networkConfig.getRegion());
        String region = networkConfig.getRegion().toUpperCase();
        switch (region) {
            //国内
            case "CN": areaCode = AreaCode.CN; break;
            //印度
            case "IN": areaCode = AreaCode.SA; break;
        }
        return areaCode;
    }

    private void initClient(com.nearme.network.internal.Request request) {
        // The unsynchronized check lets later calls skip the lock, and the second check inside the
        // lock stops two racing first calls from building two clients.
        boolean ifInit = this.okHttpClient == null;
        if (ifInit) {
            synchronized (this) {
                if (this.okHttpClient == null) {
                    boolean usePublicDns = networkConfig.isPublicDnsEnabled();
                    boolean hasConscript = Conscrypt.isAvailable();
                    boolean useConscript = networkConfig.isUseConscrypt();
                    boolean disableTls13 = networkConfig.isDisableTls13();
                    boolean httpsCheck = networkConfig.isHttpsCheck();
                    LogUtility.logError("network", "net engine init : " + "cto:" + 30 +
                            "#" + "wto:" + 30 +
                            "#" + "rto:" + 30 +
                            "#" + "rof:" + true +
                            "#" + "followRedirects:" + false +
                            "#" + "usePublicDns:" + usePublicDns +
                            "#" + "crptavl:" + hasConscript +
                            "#" + "usecrp:" + useConscript +
                            "#" + "distls13:" + disableTls13 +
                            "#" + "httpsCheck:" + httpsCheck
                    );
                    long t1 = SystemClock.elapsedRealtime();
                    LogUtility.logDebug("network", "Init OkHttpClient: " + (request == null ? "" : request.getUrl()));
                    // Network state listeners are registered once, together with the single client
                    // build.
                    NetworkUtil.addNetworkChangeListener(NetworkStateMonitor.getInstance());
                    NetworkMonitor.getInstance().init();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(30, TimeUnit.SECONDS);
                    builder.writeTimeout(30, TimeUnit.SECONDS);
                    builder.readTimeout(30, TimeUnit.SECONDS);
                    builder.retryOnConnectionFailure(true);
                    // 重定向由 execute 自行处理
                    builder.followRedirects(false);
                    // Public DNS is opt-in. Without it, OkHttp's system DNS is used, and dnsLookup
                    // goes through the same resolver.
                    if (usePublicDns) {
                        builder.dns(new DnsResolver());
                    }
                    try {
                        X509TrustManager trustManager = defaultTrustManager();
                        CachingTrustManager trustManager2;
                        CacheStore cacheStore = null;
                        if (this.responseCache == null) {
                            cacheStore = null;
                        } else {
                            cacheStore = this.responseCache.getCache(2);
                        }
                        try {
                            // getDeclaredMethod sees only methods declared on the concrete trust
                            // manager class, not inherited ones. If the method is found, the
                            // issuer-aware wrapper is used; otherwise NoSuchMethodException
                            // selects the plain caching wrapper.
                            trustManager.getClass().getDeclaredMethod("findTrustAnchorByIssuerAndSignature", X509Certificate.class);
                            trustManager2 = new IssuerAwareTrustManager(trustManager, cacheStore);
                        } catch (NoSuchMethodException e) {
                            QGLog.info("network", "init OkHttpClient, no method: findTrustAnchorByIssuerAndSignature");
                            trustManager2 = new CachingTrustManager(trustManager, cacheStore);
                        }
                        // Conscrypt is used only when it is both configured and available at
                        // runtime, and either factory is paired with the same wrapped trust
                        // manager.
                        if (useConscript && hasConscript) {
                            builder.sslSocketFactory(createConscryptSocketFactory(trustManager2), trustManager2);
                        } else {
                            builder.sslSocketFactory(createSslSocketFactory(trustManager2), trustManager2);
                        }
                        // 禁用 TLS 1.3 时，只使用 TLS 1.2 及以下版本
                        if (disableTls13) {
                            // Keeping CLEARTEXT in the list still allows plain http connections,
                            // while TLS connections are capped at TLS 1.2.
                            builder.connectionSpecs(Util.immutableList(TLS_SPEC, ConnectionSpec.CLEARTEXT));
                        }
                    } catch (Throwable e) {
                        // Any failure in this block, including IllegalStateException or
                        // AssertionError from the helpers, is printed and swallowed, so the TLS
                        // settings not yet applied keep OkHttp's defaults.
                        e.printStackTrace();
                    }
                    if (this.hostnameVerifier != null) {
                        builder.hostnameVerifier(this.hostnameVerifier);
                    }

                    // add network interceptors
                    if (this.interceptors.size() > 0) {
                        for (Interceptor interceptor : this.interceptors) {
                            builder.addNetworkInterceptor(interceptor);
                        }
                    }

                    // Unlike the interceptors above, this one is registered as an application
                    // interceptor and is given this engine.
                    builder.addInterceptor(new com.nearme.network.internal.RequestConfigInterceptor(this));

                    // The HeyCenter httpdns config of the vendor's okhttp fork has no place on stock
                    // okhttp: the client is built without it.
                    this.okHttpClient = builder.build();
                    LogUtility.logDebug("network", "Init OkHttpClient end, cost: " + (SystemClock.elapsedRealtime() - t1) + " " + (request == null ? "" : request.getUrl()));
                }
            }
        }
    }

    /**
     * Builds a Conscrypt SSL context with the given trust manager. When the client session context
     * is Conscrypt's own, it attaches a file-backed session cache in the app's private sslcache
     * directory (mode 0 is private). If that directory cannot be opened, only the in-memory
     * session cache is used.
     */
    private static SSLSocketFactory createConscryptSocketFactory(X509TrustManager x509TrustManager) {
        try {
            OpenSSLContextImpl sc = (OpenSSLContextImpl) Conscrypt.newPreferredSSLContextSpi();
            sc.engineInit(null, new TrustManager[]{x509TrustManager}, null);
            SSLClientSessionCache cache = null;
            SSLSessionContext clientSessionContext = sc.engineGetClientSessionContext();
            try {
                cache = FileClientSessionCache.usingDirectory(AppContextHolder.getAppContext().getDir("sslcache", 0));
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (clientSessionContext instanceof ClientSessionContext && cache != null) {
                ((ClientSessionContext) clientSessionContext).setPersistentCache(cache);
            }
            // A cache size of 0 means no size limit, and the timeout is in seconds, so 604800 s is
            // 7 days.
            sc.engineGetClientSessionContext().setSessionCacheSize(0);
            sc.engineGetClientSessionContext().setSessionTimeout(604800);
            return sc.engineGetSocketFactory();
        } catch (GeneralSecurityException e) {
            // The AssertionError is an Error, and the Throwable catch in initClient absorbs it.
            throw new AssertionError();
        }
    }


    /**
     * Two URLs share an origin only when host, port and protocol all match. URL.getPort returns -1
     * for an implicit port, so an explicit :443 against an implicit https port counts as
     * different. Unparseable URLs count as different origins.
     */
    private boolean isSameOrigin(String originUrl, String redirectUrl) {
        boolean flag = false;
        try {
            URL originURL = new URL(originUrl);
            URL redirectURL = new URL(redirectUrl);
            if (originURL.getHost().equals(redirectURL.getHost())) {
                if (originURL.getPort() == redirectURL.getPort()) {
                    if (originURL.getProtocol().equals(redirectURL.getProtocol())) {
                        flag = true;
                    }
                }
            }
            return flag;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    private SSLSocketFactory createSslSocketFactory(X509TrustManager x509TrustManager) {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{x509TrustManager}, null);
            SSLSessionContext clientSessionContext = sc.getClientSessionContext();
            if (clientSessionContext != null) {
                // These are the same session settings as the Conscrypt path, and a null client
                // session context skips them.
                clientSessionContext.setSessionCacheSize(0);
                clientSessionContext.setSessionTimeout(604800);
            }
            return sc.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    /**
     * Takes the platform default TrustManagerFactory initialized with a null KeyStore, which
     * selects the system trust store. It requires exactly one X509TrustManager from the factory
     * and throws IllegalStateException otherwise.
     */
    private X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    @Override
    public void addInterceptor(Interceptor interceptor) {
        this.interceptors.add(interceptor);
    }

    @Override
    public void setListener(RequestInterceptor listener) {
        this.listener = listener;
    }

    @Override
    public List<String> dnsLookup(String baseUrl) throws UnknownHostException {
        initClient(null);
        List<InetAddress> addresses = this.okHttpClient.dns().lookup(baseUrl);
        List<String> ipAddrList = new ArrayList<String>();
        if (addresses != null && !addresses.isEmpty()) {
            for (InetAddress addr : addresses) {
                ipAddrList.add(addr.getHostAddress());
            }
        }
        return ipAddrList;
    }

    /**
     * Null requests and unsupported method codes are rejected before any client work.
     */
    @Override
    public NetworkResponse execute(com.nearme.network.internal.Request request) throws BaseDALException {
        if (request == null || !isSupportedMethod(request.getMethod())) {
            throw new BaseDALException(new IllegalArgumentException("request cannot be null ! or current protocol is not support"));
        }
        initClient(request);
        // preIntercept runs once per execute, before the first attempt, and not again for retries
        // or redirects.
        if (this.listener != null && this.listener.apply(request)) {
            this.listener.preIntercept(request);
        }
        int redirectFollowCount = 0;
        long timeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(request.getUrl())) {
            // Tracing headers are added only to non-empty URLs that do not start with http: in any
            // letter case, and only when no traceId is present, so a request reused across calls
            // keeps its first traceId. The value is a random UUID, a dash and the current epoch
            // milliseconds.
            if (!request.getUrl().toLowerCase().startsWith("http:") && !request.getRequestHeader().containsKey("traceId")) {
                request.getRequestHeader().put("traceId", UuidUtil.randomUuid() + "-" + timeMillis);
                request.getRequestHeader().put("appid", networkConfig.getAppId());
                request.getRequestHeader().put("appversion", networkConfig.getAppVersion());
            }
        }

        String redirectUrl = "";
        NetworkResponse dalResp = null;
        Throwable realEx;
        // Each pass is one attempt, and a followed redirect or a retry handler that returns
        // normally leads to another pass with the request's current URL. The loop ends by
        // returning, by a thrown exception, or by a break on a certificate root cause.
        while (true) {
            Exception e2 = null;
            Response response2 = null;
            String nextUrl = null;
            try {
                Request originRequest = buildRequest(request).build();
                // The config is keyed by the newly built OkHttp request, so each pass with a
                // config adds a new entry.
                if (request.getConfig() != null) {
                    this.pendingConfigs.put(originRequest, request.getConfig());
                }
                QGLog.info("network", "OkHttpEngine, url : " + request.getUrl());
                Call call = this.okHttpClient.newCall(originRequest);
                response2 = call.execute();
                // OkHttp redirects are off, so 301 and 302 responses arrive here. They are
                // followed only when the request asks for it, and every other status, including
                // 303, 307 and 308, is returned as it is.
                if (!request.followRedirects() || (response2.code() != 301 && response2.code() != 302)) {
                    // 返回响应
                    dalResp = HttpMessageConverter.toNetworkResponse(response2, call);
                    if (this.listener != null && this.listener.apply(request)) {
                        this.listener.afterIntercept(request, dalResp, null);
                    }
                    QGLog.info("network", "OkHttpEngine, execute end , code: " + dalResp.getCode());
                    return dalResp;
                }
                // The count is raised before the check, so five redirects are followed and the
                // sixth 301/302 throws. That RedirectException is caught below and goes through
                // retryOrThrow like any other failure.
                redirectFollowCount = redirectFollowCount + 1;
                if (redirectFollowCount > 5) {
                    throw new RedirectException(request.getUrl(), new ProtocolException("Too many follow-up requests: " + redirectFollowCount + "origin url is:" + request.getUrl()));
                }
                nextUrl = response2.header("Location");
                // A Location starting with a slash is resolved against the current URL, keeping
                // its scheme, host and port and replacing the path; other values are used as
                // given.
                if (nextUrl != null && nextUrl.startsWith("/")) {
                    String url2 = request.getUrl();
                    nextUrl = new URL(new URL(url2), nextUrl).toString();
                }
                QGLog.info("network", "OkHttpEngine, 302 happened, originUrl: " + request.getUrl() + ", redirectUrl: " + nextUrl);
                if (TextUtils.isEmpty(nextUrl)) {
                    throw new RedirectException(request.getUrl(), new ProtocolException("redirect url is empty,origin url is:" + request.getUrl()));
                }
                // The target is compared with the original URL, not the previous hop, and a
                // cross-origin target drops the custom host header so it is not sent to another
                // server.
                if (!isSameOrigin(request.getOriginUrl(), nextUrl)) {
                    request.removeHeader("host");
                }
                request.setUrl(nextUrl);
            } catch (Exception e3) {
                e2 = e3;
                // The body is closed only when a response exists and has not been handed out as
                // dalResp for the caller.
                if (response2 != null && dalResp == null && response2.body() != null) {
                    Util.closeQuietly(response2.body());
                }
            }
            // Reached only after a followed redirect: the old body is closed before the next pass,
            // and redirectUrl keeps the last target for error reporting.
            if (e2 == null) {
                redirectUrl = nextUrl;
                try {
                    if (response2.body() != null) {
                        response2.body().close();
                    }
                    continue;
                } catch (Exception e) {
                    e2 = e;
                }
            }
            e2.printStackTrace();
            realEx = e2;
            // Walks to the innermost cause. For example, a RedirectException wrapping a
            // ProtocolException yields the ProtocolException.
            while (realEx.getCause() != null) {
                realEx = realEx.getCause();
            }
            QGLog.info("network", "Exception cause: " + realEx);
            // Certificate problems skip the retry handler and end the loop at once.
            if ((realEx instanceof CertificateValidityException) || (realEx instanceof RootCertificateNotExistException) || (realEx instanceof ProxyCertificateException)) {
                break;
            }
            try {
                // A failure after at least one redirect is reported as a RedirectException
                // carrying the last redirect target; otherwise it is a BaseDALException wrapping
                // the failure.
                retryOrThrow(request, TextUtils.isEmpty(redirectUrl) ? new BaseDALException(e2) : new RedirectException(redirectUrl, e2));
            } catch (Exception e4) {
                // afterIntercept receives the exception from retryOrThrow, whether the handler
                // threw it or it was rethrown because no handler is set.
                if (this.listener != null && this.listener.apply(request)) {
                    this.listener.afterIntercept(request, dalResp, e4);
                }
                throw e4;
            }
        }
        // The innermost certificate cause itself, not its wrapper, is passed to the listener and
        // thrown.
        if (this.listener != null && this.listener.apply(request)) {
            this.listener.afterIntercept(request, dalResp, (BaseDALException) realEx);
        }
        throw ((BaseDALException) realEx);
    }

    public Map<Request, NetworkConfig> getPendingConfigs() {
        return this.pendingConfigs;
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier verifier) {
        this.hostnameVerifier = verifier;
    }

    @Override
    public void cancel(com.nearme.network.internal.Request request) {
        // Calls are matched by the request tag that buildRequest set, and nothing happens before
        // the client exists or for an untagged request. OkHttp's runningCalls includes synchronous
        // calls, so a blocking execute can be cancelled from another thread.
        if (okHttpClient == null || request == null || request.getTag() == null) {
            return;
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (request.getTag().equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (request.getTag().equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    @Override
    public void exit() {
    }

    /**
     * These are the only method codes that buildRequest maps to HTTP methods.
     */
    public boolean isSupportedMethod(int method) {
        return method == 0 || method == 1 || method == 2 || method == 4;
    }
}
