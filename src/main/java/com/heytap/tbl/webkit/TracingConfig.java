package com.heytap.tbl.webkit;

/**
 * Tracing configuration of the TBL WebView: the platform's categories and mode.
 */
public class TracingConfig {

    private final android.webkit.TracingConfig config;

    public TracingConfig(android.webkit.TracingConfig config) {
        this.config = config;
    }

    public android.webkit.TracingConfig toSystemConfig() {
        return config;
    }
}
