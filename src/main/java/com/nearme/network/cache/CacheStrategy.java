package com.nearme.network.cache;

import com.nearme.network.internal.NetworkResponse;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.http.HttpHeaders;

public final class CacheStrategy implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final CacheStrategy FORCE_NETWORK;

    static {
        // All four presets are assigned here. The three declared after this block may still be
        // assigned by simple name before their declaration, though reading them here would not
        // compile.
        StrategyBuilder hw = new StrategyBuilder();
        // Only noCache is set, so toString() gives "no-cache".
        hw.setNoCache();
        FORCE_NETWORK = hw.build();
        StrategyBuilder hw2 = new StrategyBuilder();
        hw2.setOnlyIfCached();
        // Together with only-if-cached this renders as "max-stale=2147483647, only-if-cached",
        // because headerValue() appends max-stale first.
        hw2.setMaxStale(Integer.MAX_VALUE, TimeUnit.SECONDS);
        FORCE_CACHE = hw2.build();

        // default
        StrategyBuilder hw3 = new StrategyBuilder();
        // flowSys is not rendered, so this preset's toString() gives empty text.
        hw3.setFlowSys();
        STANDERED = hw3.build();

        //离线访问
        StrategyBuilder hw4 = new StrategyBuilder();
        //仅从本地读取缓存，忽略其他设置。
        hw4.setForceOfflineCache();
        FORCE_USE_OFFLINE_CACHE = hw4.build();

    }

    public static final CacheStrategy FORCE_CACHE;
    public static final CacheStrategy STANDERED;
    public static final CacheStrategy FORCE_USE_OFFLINE_CACHE;

    private final boolean noCache;
    private final boolean noStore;
    /**
     * Integer directives use -1 for absent. headerValue() skips them, and isCacheable() treats a
     * maxAgeSeconds of -1 as no max-age.
     */
    private final int maxAgeSeconds;
    private final int sMaxAgeSeconds;
    private final boolean isPrivate;
    private final boolean isPublic;
    private final boolean mustRevalidate;
    private final int maxStaleSeconds;
    private final int minFreshSeconds;
    private final boolean onlyIfCached;
    private final boolean noTransform;
    private final boolean isFlowSys;
    private final boolean forceCache;
    private final int forceCacheTTL;
    private final boolean forceUseOfflineCache;
    /**
     * The rendered header text. parse() sets it to the raw Cache-Control value when that value
     * alone describes the strategy; otherwise it stays null until toString() fills it.
     */
    String headerValue;

    /**
     * Appends each present directive followed by ", " and removes the last two characters at the
     * end. For example, noCache with max-age 60 gives "no-cache, max-age=60".
     */
    private String headerValue() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.noCache) {
            stringBuilder.append("no-cache, ");
        }
        if (this.noStore) {
            stringBuilder.append("no-store, ");
        }
        if (this.maxAgeSeconds != -1) {
            stringBuilder.append("max-age=").append(this.maxAgeSeconds).append(", ");
        }
        if (this.sMaxAgeSeconds != -1) {
            stringBuilder.append("s-maxage=").append(this.sMaxAgeSeconds).append(", ");
        }
        if (this.isPrivate) {
            stringBuilder.append("private, ");
        }
        if (this.isPublic) {
            stringBuilder.append("public, ");
        }
        if (this.mustRevalidate) {
            stringBuilder.append("must-revalidate, ");
        }
        if (this.maxStaleSeconds != -1) {
            stringBuilder.append("max-stale=").append(this.maxStaleSeconds).append(", ");
        }
        if (this.minFreshSeconds != -1) {
            stringBuilder.append("min-fresh=").append(this.minFreshSeconds).append(", ");
        }
        if (this.onlyIfCached) {
            stringBuilder.append("only-if-cached, ");
        }
        if (this.noTransform) {
            stringBuilder.append("no-transform, ");
        }
        // This early return is needed: with nothing appended, the delete below would start at -2
        // and throw.
        if (stringBuilder.length() == 0) {
            return "";
        }
        stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        return stringBuilder.toString();
    }

    /**
     * Only the listed statuses qualify, and 302 only under the condition below. A qualifying
     * status is still refused when the strategy has no-store or no-cache; for example, a 200 with
     * a strategy parsed from "private, no-store" is not cacheable.
     */
    public static boolean isCacheable(NetworkResponse networkResponse, CacheStrategy cacheStrategy) {
        switch (networkResponse.statusCode) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
                // a redirect is only cached when it carries explicit freshness information
                if (networkResponse.headers.get("Expires") != null || cacheStrategy.maxAgeSeconds() != -1 || cacheStrategy.isPublic() || cacheStrategy.isPrivate()) {
                    break;
                }
                return false;
            default:
                return false;
        }
        return !cacheStrategy.noStore() && !cacheStrategy.noCache();
    }

    public static CacheStrategy parse(Map<String, String> headers) {
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean canUseHeaderValue = true;
        String headerValue = null;
        for (Map.Entry<String, String> next : headers.entrySet()) {
            String headerName = next.getKey();
            String headerValue2 = next.getValue();
            if (headerName.equalsIgnoreCase("Cache-Control")) {
                // Only the first Cache-Control value is kept as text; a second one disables reuse,
                // since one string could not describe both.
                if (headerValue == null) {
                    headerValue = headerValue2;
                } else {
                    canUseHeaderValue = false;
                }
            } else if (headerName.equalsIgnoreCase("Pragma")) {
                canUseHeaderValue = false;
            } else {
                continue;
            }
            int pos = 0;
            // Each pass reads a directive up to '=', ',' or ';' and, after '=', a quoted or
            // unquoted parameter. In "max-age=60, no-cache" the first pass reads max-age and "60"
            // and stops on the comma. The second pass reads an empty directive that matches
            // nothing and steps past the comma, and the third pass reads no-cache.
            while (pos < headerValue2.length()) {
                int tokenStart = pos;
                pos = HttpHeaders.skipUntil(headerValue2, pos, "=,;");
                String directive = headerValue2.substring(tokenStart, pos).trim();
                String parameter;
                if (pos == headerValue2.length() || headerValue2.charAt(pos) == ',' || headerValue2.charAt(pos) == ';') {
                    // Steps past the separator; at the end of the value this moves pos beyond the
                    // length and ends the loop.
                    pos++;
                    parameter = null;
                } else {
                    pos = HttpHeaders.skipWhitespace(headerValue2, pos + 1);
                    if (pos < headerValue2.length() && headerValue2.charAt(pos) == '\"') {
                        pos++;
                        int valueStart = pos;
                        pos = HttpHeaders.skipUntil(headerValue2, pos, "\"");
                        parameter = headerValue2.substring(valueStart, pos);
                        // Skips the closing quote; a comma that follows is then consumed by the
                        // empty-directive pass.
                        pos++;
                    } else {
                        int valueStart = pos;
                        pos = HttpHeaders.skipUntil(headerValue2, pos, ",;");
                        parameter = headerValue2.substring(valueStart, pos).trim();
                    }
                }
                // Directive names are compared case-insensitively and unknown ones are ignored; a
                // repeated numeric directive overwrites the earlier value.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = HttpHeaders.parseSeconds(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HttpHeaders.parseSeconds(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // The second argument is the fallback used when no number can be read. Unlike
                    // the other numeric directives, max-stale falls back to Integer.MAX_VALUE, so
                    // a bare max-stale accepts any staleness.
                    maxStaleSeconds = HttpHeaders.parseSeconds(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HttpHeaders.parseSeconds(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                }
            }
        }
        if (!canUseHeaderValue) {
            headerValue = null;
        }
        // Parsed strategies always have flowSys and forceCache false and a TTL of 0, and this
        // constructor sets forceUseOfflineCache to false.
        return new CacheStrategy(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, false, headerValue, false, 0);
    }

    public int getForceCacheTTL() {
        return this.forceCacheTTL;
    }

    public boolean isFlowSys() {
        return this.isFlowSys;
    }

    public boolean isForceCache() {
        return this.forceCache;
    }

    public boolean isForceUseOfflineCache() {
        return this.forceUseOfflineCache;
    }

    public boolean isPrivate() {
        return this.isPrivate;
    }

    public boolean isPublic() {
        return this.isPublic;
    }

    public int maxAgeSeconds() {
        return this.maxAgeSeconds;
    }

    public int maxStaleSeconds() {
        return this.maxStaleSeconds;
    }

    public int minFreshSeconds() {
        return this.minFreshSeconds;
    }

    public boolean mustRevalidate() {
        return this.mustRevalidate;
    }

    public boolean noCache() {
        return this.noCache;
    }

    public boolean noStore() {
        return this.noStore;
    }

    public boolean noTransform() {
        return this.noTransform;
    }

    public boolean onlyIfCached() {
        return this.onlyIfCached;
    }

    public int sMaxAgeSeconds() {
        return this.sMaxAgeSeconds;
    }

    /**
     * Caches the rendered text on the first call. A parsed strategy with usable raw text returns
     * that text verbatim instead of the rebuilt form.
     */
    @Override
    public String toString() {
        String header = this.headerValue;
        if (header != null) {
            return header;
        }
        header = headerValue();
        this.headerValue = header;
        return header;
    }

    private CacheStrategy(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached, boolean noTransform, boolean isFlowSys, String headerValue, boolean forceCache, int forceCacheTTL) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.sMaxAgeSeconds = sMaxAgeSeconds;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
        this.mustRevalidate = mustRevalidate;
        this.maxStaleSeconds = maxStaleSeconds;
        this.minFreshSeconds = minFreshSeconds;
        this.onlyIfCached = onlyIfCached;
        this.noTransform = noTransform;
        this.headerValue = headerValue;
        this.isFlowSys = isFlowSys;
        this.forceCache = forceCache;
        this.forceCacheTTL = forceCacheTTL;
        this.forceUseOfflineCache = false;
    }

    /**
     * sMaxAge, the visibility flags and mustRevalidate are fixed to absent or false, and the
     * header text stays null until toString() fills it.
     */
    private CacheStrategy(StrategyBuilder builder) {
        this.noCache = builder.noCache;
        this.noStore = builder.noStore;
        this.maxAgeSeconds = builder.maxAgeSeconds;
        this.sMaxAgeSeconds = -1;
        this.isPrivate = false;
        this.isPublic = false;
        this.mustRevalidate = false;
        this.maxStaleSeconds = builder.maxStaleSeconds;
        this.minFreshSeconds = builder.minFreshSeconds;
        this.onlyIfCached = builder.onlyIfCached;
        this.noTransform = builder.noTransform;
        this.isFlowSys = builder.flowSys;
        this.forceCache = builder.forceCache;
        this.forceCacheTTL = builder.forceCacheTTL;
        this.forceUseOfflineCache = builder.forceUseOfflineCache;
    }

    /**
     * The integer fields start at -1, so an unset value means absent; forceCacheTTL starts at 0.
     */
    public static final class StrategyBuilder {
        boolean noCache;
        boolean noStore;
        boolean onlyIfCached;
        int maxAgeSeconds = -1;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean noTransform;
        boolean flowSys;
        boolean forceCache;
        int forceCacheTTL;
        boolean forceUseOfflineCache;


        public CacheStrategy build() {
            return new CacheStrategy(this);
        }

        public StrategyBuilder setFlowSys() {
            this.flowSys = true;
            return this;
        }

        /**
         * Package-private, so only same-package code such as the static block can request
         * offline-only mode.
         */
        StrategyBuilder setForceOfflineCache() {
            this.forceUseOfflineCache = true;
            return this;
        }

        /**
         * Converts to seconds, truncating and clamping at Integer.MAX_VALUE: 1 DAYS gives 86400,
         * and 500 MILLISECONDS gives 0.
         */
        public StrategyBuilder setMaxStale(int maxStale, TimeUnit timeUnit) {
            if (maxStale < 0) {
                throw new IllegalArgumentException("maxStale < 0: " + maxStale);
            }
            long toSeconds = timeUnit.toSeconds((long) maxStale);
            this.maxStaleSeconds = toSeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) toSeconds;
            return this;
        }

        public StrategyBuilder setNoCache() {
            this.noCache = true;
            return this;
        }

        public StrategyBuilder setOnlyIfCached() {
            this.onlyIfCached = true;
            return this;
        }
    }

}
