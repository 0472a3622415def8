/*
 * HybridWebView subclass for H5 pages. setUp registers the "android" JavaScript interface and
 * applies web settings, and init installs H5WebViewClient. That client filters navigation: non-web
 * schemes are launched as intents, and http or https URLs load only when on the whitelist while
 * checking is on. Implementing Reloadable lets the JavaScript interface trigger a reload, and
 * sendJS runs script through evaluateJavascript, or through loadUrl on older releases.
 */
package com.nearme.play.view.component.webview;

import app.core.SyncRequester;
import app.core.BuildFlavor;
import app.core.BuildUtils;
import app.core.HybridNativeBridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.heytap.tbl.webkit.SslErrorHandler;
import com.nearme.play.common.util.SslErrorHolder;
import com.nearme.play.common.util.WebViewUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.view.component.Reloadable;
import com.nearme.play.view.component.jsInterface.H5WebViewJsInterface;
import com.nearme.webplus.cache.CacheStorage;
import com.nearme.webplus.webview.HybridWebView;
import com.nearme.webplus.webview.PlusWebViewClient;

public class H5WebView extends HybridWebView implements Reloadable {
    public String getStartGameParams() {
        return startGameParams;
    }

    public String startGameParams;
    /**
     * Whitelist checking is on by default; setIsNeedCheckWhiteList(false) lets every scheme and
     * host through.
     */
    private boolean mIsNeedCheckWhiteList = true;

    @SuppressLint("AddJavascriptInterface")
    public void setUp(Context context) {
        setLongClickable(true);
        // The listener returns false, so the long click is not consumed and default handling still
        // runs.
        setOnLongClickListener(v -> false);
        // Pages reach this object as window.android.
        addJavascriptInterface(new H5WebViewJsInterface(context, H5WebView.this), "android");
        setUpCache(context);

        if (BuildUtils.isAtLeastLollipop()) {
            // MIXED_CONTENT_COMPATIBILITY_MODE
            getSettings().setMixedContentMode(2);
        }
        if (BuildUtils.needsMediaGestureOverride()) {
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        // Remote web-contents debugging is switched on only for debug builds.
        if (BuildFlavor.isDebug()) {
            if (BuildUtils.isAtLeastKitKat()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }

    private void setUpCache(Context context) {
    }

    public void sendJS(String script) {
        // Before KitKat there is no evaluateJavascript, so the script goes through loadUrl and
        // runs only if it is written as a javascript: URL.
        if (BuildUtils.isAtLeastKitKat()) {
            evaluateJavascript(script, null);
        } else {
            loadUrl(script);
        }
    }

    public void setIsNeedCheckWhiteList(boolean isNeedCheckWhiteList) {
        mIsNeedCheckWhiteList = isNeedCheckWhiteList;
    }

    class H5WebViewClient extends PlusWebViewClient {

        public H5WebViewClient(HybridNativeBridge hybridNativeBridge, CacheStorage cacheStorage, SyncRequester requester) {
            super(hybridNativeBridge, cacheStorage, requester);
        }

        @Override
        public void onReceivedSslError(com.heytap.tbl.webkit.WebView view, SslErrorHandler handler, SslError error) {
            // SSL errors go to WebViewUtil together with the handler, the error and the page's
            // original URL; the superclass handling is not called.
            WebViewUtil.handleDeeplink(view.getContext(), new SslErrorHolder(handler, error), view.getOriginalUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(com.heytap.tbl.webkit.WebView webView, String url) {
            QGLog.debug("h5_wb:", "shouldOverrideUrlLoading :" + url);
            // URLs fall into three routes: schemes other than http, https and file; http and
            // https; and file.
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file://")) {
                // Returning true stops the WebView from loading, so a scheme that is not
                // whitelisted is dropped without any action.
                if (mIsNeedCheckWhiteList && !WebViewUtil.isInSchemeWhiteList(url)) {
                    return true;
                } else {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // Clearing the component and selector means the parsed URI cannot name a
                        // specific component to open; FLAG_ACTIVITY_NEW_TASK lets startActivity
                        // work from a context that is not an activity.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        webView.getContext().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // If parsing or launching throws, returning false lets the WebView try to
                        // load the URL itself.
                        return false;
                    }
                }
            } else {
                if ((url.startsWith("http://") || url.startsWith("https://"))) {
                    if (mIsNeedCheckWhiteList && !WebViewUtil.isInWebWhiteList(url)) {
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(webView, url);
                    }
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }

            }
        }

    }

    public H5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public H5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5WebView(Context context) {
        super(context);
    }

    @Override
    public void doReload() {
        reload();
    }

    @Override
    public void init(HybridNativeBridge hybridNativeBridge, CacheStorage cacheStorage, SyncRequester requester) {
        super.init(hybridNativeBridge, cacheStorage, requester);
        // Set after super.init, so this filtering client is the one in effect.
        setWebViewClient(new H5WebViewClient(hybridNativeBridge, cacheStorage, requester));

    }
}
