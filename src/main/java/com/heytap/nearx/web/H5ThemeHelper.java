/*
 * Drives page theming by loading javascript: URLs into a WebView: initThemeConfig runs a
 * caller-supplied script body, and notifyThemeChange calls a page-side function picked by the
 * theme's night flag.
 */
package com.heytap.nearx.web;

import android.webkit.WebView;

/**
 * Helper related to the H5 theme.
 */
class H5ThemeHelper {

    private static final String JS_TEMPLATE_NOTIFY_NIGHT_MODE = "javascript:applyNightMode();";
    private static final String JS_TEMPLATE_NOTIFY_DAY_MODE = "javascript:removeNightMode();";

    static void initThemeConfig(WebView webView, String config) {
        webView.loadUrl("javascript:" + config);
    }

    static void notifyThemeChange(WebView webView, NearTheme theme) {
        // A null theme fails here with a NullPointerException.
        if (theme.get()) {
            webView.loadUrl(JS_TEMPLATE_NOTIFY_NIGHT_MODE);
        } else {
            webView.loadUrl(JS_TEMPLATE_NOTIFY_DAY_MODE);
        }
    }
}
