package com.heytap.tbl.webkit;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Chrome client of the TBL WebView. It receives the platform callbacks and, for a TBL WebView,
 * hands them on to the overloads taking the TBL types, which subclasses override.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        if (view instanceof WebView) {
            onProgressChanged((WebView) view, newProgress);
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        if (view instanceof WebView) {
            onReceivedTitle((WebView) view, title);
        }
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public void onCloseWindow(android.webkit.WebView window) {
        if (window instanceof WebView) {
            onCloseWindow((WebView) window);
        }
    }

    public void onCloseWindow(WebView window) {
    }

    @Override
    public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue,
                              android.webkit.JsPromptResult result) {
        if (view instanceof WebView) {
            return onJsPrompt((WebView) view, url, message, defaultValue, new JsPromptResult(result));
        }
        return false;
    }

    /**
     * Returning true means the client answers the prompt through result.
     */
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (webView instanceof WebView) {
            return onShowFileChooser((WebView) webView, filePathCallback, fileChooserParams);
        }
        return false;
    }

    /**
     * Returning true means the client delivers the chosen files through filePathCallback.
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }
}
