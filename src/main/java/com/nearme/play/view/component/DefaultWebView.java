/*
 * Sets up the view with script and DOM storage enabled and a default client, so links load in
 * place. The chrome client forwards its progress callbacks to one optional listener.
 */
package com.nearme.play.view.component;

import android.content.Context;
import android.webkit.WebSettings;

import com.heytap.tbl.webkit.WebChromeClient;
import com.heytap.tbl.webkit.WebView;
import com.heytap.tbl.webkit.WebViewClient;

/**
 * Plain web page view (privacy and user agreement pages): pages open inside the view, and the
 * loading progress goes to the listener set with setOnProgressChangeListener.
 */
public class DefaultWebView extends WebView {

    public interface OnProgressChangeListener {
        void onProgressChanged(WebView webView, int newProgress);
    }

    private OnProgressChangeListener progressChangeListener;

    public DefaultWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        // The listener field is read on each callback, so a listener set or replaced after
        // construction still gets later progress. With none set, progress is dropped.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressChangeListener != null) {
                    progressChangeListener.onProgressChanged(view, newProgress);
                }
            }
        });
    }

    /**
     * Only one listener is held. A new call replaces it, and null stops the relay.
     */
    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    public void load(String url) {
        loadUrl(url);
    }
}
