/*
 * Holds the settings for the network layer. ConfigBuilder collects the context, host, app key,
 * region and on/off flags through chained setters. build() hands the builder to the NetworkConfig
 * constructor, which copies each field once. NetworkConfig itself has only getters, so changing
 * the builder afterwards does not alter a config that was already built.
 */
package com.nearme.network;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;

public class NetworkConfig {

    private Context context;
    private String host;
    private String appKey;
    private boolean compress;
    private boolean debug;
    private boolean useCache;
    private boolean logEnabled;
    private boolean statsEnabled;
    private String contentType;
    private String region;
    private boolean offline;
    private boolean mock;

    /**
     * Copies the builder's values at construction time, so one builder can produce several
     * configs, each a snapshot of the builder at its build() call.
     */
    public NetworkConfig(ConfigBuilder builder) {
        this.context = builder.context;
        this.host = builder.host;
        this.appKey = builder.appKey;
        this.compress = builder.compress;
        this.debug = builder.debug;
        this.useCache = builder.useCache;
        this.logEnabled = builder.logEnabled;
        this.statsEnabled = builder.statsEnabled;
        int retries = builder.retries;
        this.contentType = builder.contentType;
        this.region = builder.region;
        this.offline = builder.offline;
        this.mock = builder.mock;
    }

    public String getHost() {
        return host;
    }

    public String getAppKey() {
        return appKey;
    }

    public Context getContext() {
        return context;
    }

    public String getContentType() {
        return contentType;
    }

    public String getRegion() {
        return region;
    }

    public boolean isMock() {
        return mock;
    }

    public boolean isStatsEnabled() {
        return statsEnabled;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isCompress() {
        return compress;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * The fields that have no setter below (debug, useCache, logEnabled, statsEnabled and
     * contentType) keep the values given here in every config this builder produces.
     */
    public static class ConfigBuilder {

        private Context context = null;
        private String host = null;
        private String appKey = null;
        private boolean compress = true;
        /**
         * Evaluated once, when the builder is created, not when build() runs.
         */
        private boolean debug = AppContextHolder.isDebuggable();
        private boolean useCache = true;
        private boolean logEnabled = true;
        private boolean statsEnabled = false;
        private int retries = 0;
        private String contentType = "application/x2-protostuff; charset=UTF-8";
        private String region;
        private boolean offline;
        private boolean mock;

        {
            // Runs after the field initializers, so a new builder starts with region "CN" until
            // setRegion replaces it, and offline starts out false.
            region = "CN";
            offline = false;
        }

        public ConfigBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public ConfigBuilder setAppKey(String theAppKey) {
            appKey = theAppKey;
            return this;
        }

        public NetworkConfig build() {
            return new NetworkConfig(this);
        }

        public ConfigBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public ConfigBuilder setOffline(boolean offline) {
            this.offline = offline;
            return this;
        }

        public ConfigBuilder setMock(boolean mock) {
            this.mock = mock;
            return this;
        }

        public ConfigBuilder setCompress(boolean compress) {
            this.compress = compress;
            return this;
        }

        /**
         * Accepts any value, null included; no check is made here.
         */
        public ConfigBuilder setRegion(String region) {
            this.region = region;
            return this;
        }
    }
}
