package com.nearme.network.internal;

import com.nearme.network.cache.CacheStrategy;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * One HTTP request as the engine sends it: url, method, headers and body, plus how to handle
 * caching, redirects, gzip and retries.
 */
public class Request {

    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    public static final int METHOD_PUT = 2;
    public static final int METHOD_HEAD = 4;

    private final String originUrl;
    private String url;
    private final int method;
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> extras = new HashMap<>();
    private HttpRequestBody requestBody;
    private String tag;
    private boolean enableGzip;
    private boolean followRedirects = true;
    private CacheStrategy cacheStrategy = CacheStrategy.STANDERED;
    private RequestParams retryHandler;
    private NetworkConfig config;
    private int versionCode;
    private String versionName;

    public Request(String url) {
        this(METHOD_GET, url);
    }

    public Request(int method, String url) {
        this.method = method;
        this.url = url;
        this.originUrl = url;
    }

    /** The url the request was made with, before redirects or address pinning. */
    public String getOriginUrl() {
        return originUrl;
    }

    /** The url the request goes to now. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** 0 GET, 1 POST, 2 PUT, 4 HEAD. */
    public int getMethod() {
        return method;
    }

    public Map<String, String> getRequestHeader() {
        return headers;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void removeHeader(String name) {
        headers.remove(name);
    }

    /** Values for the engine and interceptors that are not sent as headers. */
    public void addExtra(String key, String value) {
        extras.put(key, value);
    }

    public HttpRequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(HttpRequestBody requestBody) {
        this.requestBody = requestBody;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Whether the body is sent gzip-compressed. */
    public boolean isNeedGzip() {
        return enableGzip;
    }

    public void setEnableGzip(boolean enableGzip) {
        this.enableGzip = enableGzip;
    }

    public boolean followRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public CacheStrategy getCacheControl() {
        return cacheStrategy;
    }

    public void setCacheStragegy(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    /** Only GET responses are cached, and not under a no-store strategy. */
    public boolean isCacheable() {
        return method == METHOD_GET && (cacheStrategy == null || !cacheStrategy.noStore());
    }

    /** The cache key of a response to this request: its url. */
    public String getCacheKey(String url) {
        return url;
    }

    public RequestParams getRetryHandler() {
        return retryHandler;
    }

    public void setRetryHandler(RequestParams retryHandler) {
        this.retryHandler = retryHandler;
    }

    public NetworkConfig getConfig() {
        return config;
    }

    public void setConfig(NetworkConfig config) {
        this.config = config;
    }

    /** The app version the request is sent for. */
    public void setVersion(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    /**
     * Sends the request to the given address instead of the one the host name resolves to; the
     * host name stays in the Host header.
     */
    public void setIp(String ip) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return;
        }
        if (!headers.containsKey("host")) {
            headers.put("host", parsed.host());
        }
        url = parsed.newBuilder().host(ip).build().toString();
    }
}
