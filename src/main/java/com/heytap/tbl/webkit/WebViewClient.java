package com.heytap.tbl.webkit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.WebResourceError;

import java.util.Map;

/**
 * Page client of the TBL WebView. It receives the platform callbacks and, for a TBL WebView,
 * hands them on to the overloads taking the TBL types, which subclasses override.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        if (view instanceof WebView) {
            onPageStarted((WebView) view, url, favicon);
        }
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            onPageFinished((WebView) view, url);
        }
    }

    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            return shouldOverrideUrlLoading((WebView) view, url);
        }
        return false;
    }

    /**
     * Returning true means the client handles the URL and the page does not load it.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                WebResourceError error) {
        // Only failures of the page itself are reported, as the old per-page callback was.
        if (view instanceof WebView && request.isForMainFrame()) {
            onReceivedError((WebView) view, error.getErrorCode(),
                    String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
                                   SslError error) {
        if (view instanceof WebView) {
            onReceivedSslError((WebView) view, new SslErrorHandler(handler), error);
        } else {
            handler.cancel();
        }
    }

    /**
     * The page loads only if the client calls handler.proceed(); the default cancels.
     */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                                                                     android.webkit.WebResourceRequest request) {
        if (view instanceof WebView) {
            return shouldInterceptRequest((WebView) view, new Request(request));
        }
        return null;
    }

    /**
     * A non-null response is shown instead of loading the request.
     */
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            return shouldInterceptRequest((WebView) view, url);
        }
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    /** A platform request seen through the TBL request type. */
    private static final class Request implements WebResourceRequest {
        private final android.webkit.WebResourceRequest request;

        Request(android.webkit.WebResourceRequest request) {
            this.request = request;
        }

        @Override
        public Uri getUrl() {
            return request.getUrl();
        }

        @Override
        public boolean isForMainFrame() {
            return request.isForMainFrame();
        }

        @Override
        public boolean isRedirect() {
            return request.isRedirect();
        }

        @Override
        public boolean hasGesture() {
            return request.hasGesture();
        }

        @Override
        public String getMethod() {
            return request.getMethod();
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return request.getRequestHeaders();
        }
    }
}
