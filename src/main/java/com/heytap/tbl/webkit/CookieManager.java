/*
 * Keeps one process-wide wrapper around the platform cookie manager, created on the first
 * getInstance call, and forwards each cookie call to it unchanged.
 */
package com.heytap.tbl.webkit;

/**
 * Cookie store of the TBL WebView: the platform cookie manager of the WebView in use.
 */
public class CookieManager {

    private static CookieManager instance;

    private final android.webkit.CookieManager cookieManager;

    private CookieManager(android.webkit.CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    /**
     * Synchronized so two threads calling first at once still get a single wrapper; later calls
     * return the stored one.
     */
    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager(android.webkit.CookieManager.getInstance());
        }
        return instance;
    }

    public void setAcceptCookie(boolean accept) {
        cookieManager.setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(android.webkit.WebView webView, boolean accept) {
        cookieManager.setAcceptThirdPartyCookies(webView, accept);
    }

    public String getCookie(String url) {
        return cookieManager.getCookie(url);
    }
}
