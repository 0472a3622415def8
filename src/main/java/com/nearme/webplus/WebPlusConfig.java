/*
 * Immutable settings for the web layer: user agent prefix, host whitelist, log sink, cache timeout
 * and an enabled switch. Instances come only from ConfigBuilder.build, and the private constructor
 * copies the builder's values field by field.
 */
package com.nearme.webplus;

import app.core.HostWhiteList;
import app.core.WebLogSink;

public class WebPlusConfig {
    private String userAgent = "";
    private HostWhiteList hostWhiteList = null;
    private WebLogSink logConfig = null;
    /**
     * 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which is seven days; the product fits in int
     * before it is widened to long.
     */
    private long cacheTimeout = 1000 * 60 * 60 * 24 * 7;
    private boolean enabled = true;

    public long getCacheTimeout() {
        return cacheTimeout;
    }

    public WebLogSink getLogConfig() {
        return logConfig;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public HostWhiteList getHostWhiteList() {
        return hostWhiteList;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private WebPlusConfig(ConfigBuilder builder) {
        // A null builder keeps the field defaults above, which match the builder's own defaults.
        if (builder != null) {
            this.userAgent = builder.userAgent;
            this.hostWhiteList = builder.hostWhiteList;
            this.logConfig = builder.logConfig;
            this.cacheTimeout = builder.cacheTimeout;
            this.enabled = builder.enabledFlag;
            this.enabled = builder.enabled;
        }
    }

    public static class ConfigBuilder {
        private String userAgent = "";
        private HostWhiteList hostWhiteList = null;
        private WebLogSink logConfig = null;
        private int cacheTimeout = 1000 * 60 * 60 * 24 * 7;
        private boolean enabledFlag = true;
        private boolean enabled = true;

        public WebPlusConfig build() {
            return new WebPlusConfig(this);
        }
    }
}
