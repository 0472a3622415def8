/*
 * The game's WebView: it keeps http and https navigation inside this view, lets file URLs load
 * normally, refuses other schemes, and exposes H5GameJsInterface as quickgame. Page progress and
 * page-finished events go to an optional WebViewListener set through setListener. Both kinds of
 * event are dropped while no listener is set.
 */
package com.nearme.instant.quickgame.h5.webview;

import app.core.GameRuntimeLogger;

import android.content.Context;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nearme.instant.quickgame.h5.H5GameActivity;

public class H5GameWebView extends AbsWebView {
    private H5GameActivity activity;

    public interface WebViewListener {
        void onProgress(int progress);
        void onPageFinished(String url);
    }

    private WebViewListener listener;

    public H5GameWebView(H5GameActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected WebViewClient createWebViewClient(Context context) {
        // The anonymous client reads listener when each callback fires, so a listener set after
        // construction still receives events.
        return new DefaultWebViewClient(context) {
            @Override
            public void onPageFinished(WebView view, String url) {
                GameRuntimeLogger.info("H5GameWebView","onPageFinished url=" + url);
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                GameRuntimeLogger.debug("H5GameWebView", "shouldOverrideUrlLoading url=" + url);
                if(URLUtil.isNetworkUrl(url)){
                    GameRuntimeLogger.debug("H5GameWebView", "loadUrl");
                    loadUrl(url);
                    return true;
                }else if(URLUtil.isFileUrl(url)){
                    return false;
                }
                // 不支持deeplink
                GameRuntimeLogger.warn("H5GameWebView", "not support deeplink");
                return true;
            }
        };
    }

    @Override
    protected void addJsInterface() {
        // called from the super constructor, before the activity field is set
        addJavascriptInterface(new H5GameJsInterface((H5GameActivity) this.context, this), "quickgame");
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected void onPageProgressChanged(int newProgress) {
        if (listener != null) {
            listener.onProgress(newProgress);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * May be called at any time; passing null stops event delivery.
     */
    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }
}
