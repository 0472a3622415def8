package com.heytap.tbl.webkit;

/**
 * Result of WebViewStartup.start.
 */
public interface StartupCallback {

    void onSuccess();

    void onFailure();
}
