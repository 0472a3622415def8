/*
 * Carries the settings used to build a DNS center, assembled through the nested Builder, whose
 * setters each store one value and return the builder for chaining. DnsClient.create hands the
 * built config to the center factory. Every field is fixed when the config is built, except
 * forceHttp, which is public and can be reassigned afterwards.
 */
package com.heytap.httpdns.webkit.extension.api;

import com.heytap.httpdns.webkit.extension.util.DnsEnv;
import com.heytap.httpdns.webkit.extension.util.DnsLogLevel;

public class DnsConfig {

    public final String appId;
    public final String extraInfo;
    public final String serverUrl;
    public final com.heytap.httpdns.webkit.extension.util.DnsCallback callback;
    public final com.heytap.httpdns.webkit.extension.util.DnsCache cache;

    public final boolean async;

    public final DnsEnv env;
    /**
     * A boxed Boolean that starts false, so it reads as false unless something assigns it,
     * possibly null.
     */
    public Boolean forceHttp = false;

    public final com.heytap.httpdns.webkit.extension.util.DnsLogger logger;
    public final DnsLogLevel logLevel;




    /**
     * Private, so configs come only from Builder.build. Each field is copied once here, so later
     * builder calls do not change this config, although object values such as callback, cache and
     * logger are shared references, not clones.
     */
    private DnsConfig(Builder builder) {
        appId = builder.appId;
        extraInfo = builder.extraInfo;
        serverUrl = builder.serverUrl;
        callback = builder.callback;
        cache = builder.cache;
        async = builder.async;
        env = builder.env;
        logger = builder.logger;
        logLevel = builder.logLevel;
        forceHttp = builder.forceHttp;

    }




    /**
     * Fields that have no setter below keep their initial values in every built config: null for
     * appId and callback, false for async and forceHttp.
     */
    public static class Builder {
        private String appId;
        private String extraInfo = "";
        private String serverUrl;
        private com.heytap.httpdns.webkit.extension.util.DnsCallback callback;
        private com.heytap.httpdns.webkit.extension.util.DnsCache cache;
        private boolean async;
        private DnsEnv env;
        private com.heytap.httpdns.webkit.extension.util.DnsLogger logger;
        private DnsLogLevel logLevel;
        private Boolean forceHttp = false;

        /**
         * Can be called repeatedly; each call returns a separate snapshot of the builder's current
         * values.
         */
        public DnsConfig build() {
            return new DnsConfig(this);
        }

        public Builder env(DnsEnv env) {
            this.env = env;
            return this;
        }

        public Builder logger(com.heytap.httpdns.webkit.extension.util.DnsLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder logLevel(DnsLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder serverUrl(String url) {
            this.serverUrl = url;
            return this;
        }

        public Builder cache(com.heytap.httpdns.webkit.extension.util.DnsCache cacheValue) {
            this.cache = cacheValue;
            return this;
        }
    }
}
