/*
 * Wraps an H5GameWebView so its owner can forward pause, resume and destroy, each skipped when the
 * web view is null. It also carries a separate View that only setView fills, so getView returns
 * null until then.
 */
package com.nearme.instant.quickgame.h5;

import android.view.View;

import com.nearme.instant.quickgame.h5.webview.H5GameWebView;

public class WebViewHolder {
    private H5GameWebView webView;
    private View view;

    public WebViewHolder(H5GameWebView webview) {
        webView = webview;
    }


    public View getView() {
        return view;
    }

    public void destroy() {
        if (webView != null) {
            webView.release();
        }
    }

    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void setView(View view) {
        this.view = view;
    }
}
