/*
 * A minimal JavaScript bridge object that logs the call, sends a sayHello message back to the page
 * through the web view's sendToJs, and returns the string hello to the caller synchronously.
 */
package com.nearme.instant.quickgame.h5.webview;

import app.core.GameRuntimeLogger;

import android.webkit.JavascriptInterface;

public class DefaultJsInterface {
    private AbsWebView webView;

    public DefaultJsInterface(AbsWebView quickGameWebView) {
        this.webView = quickGameWebView;
    }

    @JavascriptInterface
    public String sayHello(String params) {
        GameRuntimeLogger.debug("DefaultJsInterface", "sayHello " + params);
        webView.sendToJs("sayHello", "hello from native");
        return "hello";
    }

}
