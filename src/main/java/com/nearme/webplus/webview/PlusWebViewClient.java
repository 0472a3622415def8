/*
 * Drives page loading for the hybrid WebView. It tracks the current page and error state, reports
 * loading and error events to a native bridge through HybridHelper actions, hands non-web links to
 * other apps as intents, and can serve subresources itself. An error recorded by onReceivedError
 * or receivedError sets hasErrorPage and tempErrorUrl. When that same URL later starts or finishes
 * loading, error() clears the view and sends "page_error", and that action's callback clears the
 * flag. Request interception runs only while isSafeUrl is set. It then passes through local-file
 * checks, a blocking filter, a replacement interceptor, the shared WebResourceCache and finally a
 * native network fetch that carries the WebView's cookies.
 */
package com.nearme.webplus.webview;

import app.core.SyncRequester;
import app.core.StringFilter;
import app.core.EncodedContentHandler;
import app.core.WebNetManager;
import app.core.CachedResponse;
import app.core.UrlUtils;
import app.core.WebLogUtil;
import app.core.HybridHelper;
import app.core.AsyncThreadUtils;
import app.core.HybridNativeBridge;
import app.core.ResourceInterceptor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.heytap.tbl.webkit.CookieManager;
import com.heytap.tbl.webkit.SslErrorHandler;
import com.heytap.tbl.webkit.WebResourceRequest;
import com.heytap.tbl.webkit.WebResourceResponse;
import com.heytap.tbl.webkit.WebView;
import com.heytap.tbl.webkit.WebViewClient;
import com.nearme.webplus.cache.WebResourceCache;
import com.nearme.webplus.cache.CacheStorage;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public class PlusWebViewClient extends WebViewClient {
    private static final String TAG = "PlusWebViewClient";
    private HybridNativeBridge mHybridApp;
    private CacheStorage mCache;
    private WebNetManager mNetManager;
    String mReferer;
    /**
     * Holds the last failed URL. It is compared against later page starts and finishes to decide
     * when to show the error.
     */
    private String tempErrorUrl = "";
    private String baseUrl = "";
    private boolean hasErrorPage = false;
    private boolean isSafeUrl = false;

    public PlusWebViewClient(HybridNativeBridge hybridApp, CacheStorage cache, SyncRequester req) {
        mHybridApp = hybridApp;
        mCache = cache;
        mNetManager = new WebNetManager(req, new EncodedContentHandler());
        // Hands this client's storage and network manager to the process-wide cache singleton.
        // Every new client repeats this call.
        WebResourceCache.getSingleton().init(1, mCache, mNetManager);
    }

    @Override
    public void onPageStarted(com.heytap.tbl.webkit.WebView webView, String url, Bitmap favicon) {
        WebLogUtil.debug(TAG, "onPageStarted:" + url);
        // Remembered so that receivedError acts only for the page's own main URL.
        baseUrl = url;
        // Each page that the view goes to, a followed link too, gets the bridge only if it is on
        // the white list.
        if (webView instanceof PlusWebView) {
            ((PlusWebView) webView).updateUrlSafeFlag(url);
        }
        // If the URL that failed earlier starts loading again while the error flag is still set,
        // the error path runs again instead of showing the page.
        if (tempErrorUrl != null && hasErrorPage && tempErrorUrl.equals(url)) {
            error(webView, tempErrorUrl);
        }
    }

    @Override
    public void onPageFinished(com.heytap.tbl.webkit.WebView webView, String url) {
        WebLogUtil.debug(TAG, "onPageFinished:" + url);
        // The "http" prefix also matches "https". Any other scheme finishing here is ignored.
        if (url.startsWith("file") || url.startsWith("http")) {
            if (hasErrorPage && tempErrorUrl != null && tempErrorUrl.equals(url)) {
                error(webView, url);
            } else if (url.startsWith("http")) {
                HybridHelper.callSimpleAction(mHybridApp, "hide_loading",  true);
            }
            // The cast assumes every view using this client is a PlusWebView. isLoadJS decides
            // whether the check script is injected after http pages finish.
            if (url.startsWith("http") && ((PlusWebView) webView).isLoadJS()) {
                webView.loadUrl("javascript:window.hijack.checkHtml(window.location.href, document.body.innerHTML);");
            }
        }
    }

    @Override
    public void onReceivedError(com.heytap.tbl.webkit.WebView webView, int i, String errorMsg, String url) {
        WebLogUtil.debug(TAG, "onReceivedError:" + url);
        hasErrorPage = true;
        // The view is hidden at once. onPageFinished then sees the matching tempErrorUrl and runs
        // error() for the same URL.
        webView.setVisibility(View.GONE);
        tempErrorUrl = url;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        WebLogUtil.warn(TAG,"onReceivedSslError: " + (sslError != null ? sslError.getUrl() : ""));
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    public void receivedError(final com.heytap.tbl.webkit.WebView webView, String url) {
        if (baseUrl.equals(url)) {
            try {
                hasErrorPage = true;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        webView.setVisibility(View.GONE);
                    }
                };
                AsyncThreadUtils.runOnMainThread(runnable);
                tempErrorUrl = url;
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(com.heytap.tbl.webkit.WebView webView, String url) {
        WebLogUtil.debug(TAG, "shouldOverrideUrlLoading:" + url);
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                webView.getRootView().getContext().startActivity(intent);
                return true;
            }
            if (url.startsWith("file:///")) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
            HybridHelper.callSimpleAction(mHybridApp, "show_loading", true);
            return false;
        }
        try {
            // Any other scheme is parsed as an intent URI. Clearing the component and selector and
            // adding BROWSABLE means it can only resolve to activities that accept browsable
            // intents. NEW_TASK is added because the view's context may not be an activity. A
            // parse failure or a missing activity falls through to false, and the WebView then
            // handles the URL.
            Intent intent2 = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent2.addCategory(Intent.CATEGORY_BROWSABLE);
            intent2.setComponent(null);
            intent2.setSelector(null);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent2);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setIsSafeUrl(boolean isSafeUrl) {
        this.isSafeUrl = isSafeUrl;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Nothing is intercepted unless the current page has been flagged through setIsSafeUrl.
        if (isSafeUrl) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // SDK版本不低于21
                String url;
                if (request != null) {
                    // note:POST请求不拦截，不在此处理
                    if ("POST".equalsIgnoreCase(request.getMethod())) {
                        return super.shouldInterceptRequest(view, request);
                    }
                    url = request.getUrl().toString();
                    // UrlUtils.isSwitchOn decides per URL whether interception applies at all.
                    if (!TextUtils.isEmpty(url) && UrlUtils.isSwitchOn(url)) {
                        return interceptRequest(view, url, request.getRequestHeaders());
                    }
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (isSafeUrl) {
            // Handles devices below API 21 with an empty header map. Combined with the version
            // check in the other overload, a request takes at most one interception path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !TextUtils.isEmpty(url) && UrlUtils.isSwitchOn(url)) { // SDK版本低于21
                return interceptRequest(webView, url, new HashMap<String, String>());
            }
        }
        return super.shouldInterceptRequest(webView, url);
    }

    /**
     * 处理拦截请求
     */
    private WebResourceResponse interceptRequest(WebView view, String url, Map<String, String> headers) {

        // 本地文件不拦截
        if (url.startsWith("file:///")) {
            return null;
        }

        if (view instanceof PlusWebView) {
            final PlusWebView webview = (PlusWebView) view;
            String mainUrl = webview.getMainUrl();
            if (!TextUtils.isEmpty(mainUrl) && mainUrl.startsWith("file:///")) {
                return null;
            }
            StringFilter requestIntercepter = webview.getRequestIntercepter();
            if (requestIntercepter != null && requestIntercepter.accept(url)) {
                // A response with a null stream gives the page an empty body with a MIME type
                // guessed from the URL, which blocks the resource.
                return new WebResourceResponse(UrlUtils.getMimeType(url), "utf-8", null);
            }
            ResourceInterceptor replaceIntercepter = webview.getReplaceIntercepter();
            if (replaceIntercepter != null) {
                WebResourceResponse res = replaceIntercepter.resolveResource(url);
                if (res != null) {
                    return res;
                }
            }
            // 缓存未开启的WebView不拦截
            if (!webview.getCacheEnable()) {
                return null;
            }
        }
        // 如果缓存开启，使用缓存
        if (WebResourceCache.getSingleton().isCacheEnable(url)) {
            WebLogUtil.debug("intercept", "cacheManager:" + url);
            return WebResourceCache.getSingleton().getWebResponse(url, headers);
        }
        // Returning null lets the WebView fetch the resource itself.
        if (!((PlusWebView)view).getNativeWebRequestEnable()) {
            return null;
        }

        // 否则走请求
        WebLogUtil.debug("intercept", "netRequest:" + url);
        return getNetRequestWebResourceResponse(url, headers);
    }

    private WebResourceResponse getNetRequestWebResourceResponse(String url, Map<String, String> headers) {
        // 塞入cookies
        String cookies = CookieManager.getInstance().getCookie(url);
        if (headers != null && !TextUtils.isEmpty(cookies)) {
            headers.put("Cookie", cookies);
        }

        CachedResponse response = mNetManager.request(url, headers);
        if (response != null) {
            ByteArrayInputStream in = new ByteArrayInputStream(response.getData());
            // Below API 21 this returns null even when a response arrived, so the WebView loads
            // the resource itself. The charset is always reported as utf-8, whatever the content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final WebResourceResponse webResp = new WebResourceResponse(response.getType(), "utf-8", in);
                webResp.setResponseHeaders(response.getHeaders());
                return webResp;
            }
        }
        return null;
    }

    private void error(com.heytap.tbl.webkit.WebView webView, String url) {
        if (webView != null) {
            // Stops the load, clears the back stack and blanks the view before asking the bridge
            // to show the error page.
            webView.stopLoading();
            webView.clearHistory();
            webView.clearView();
            com.nearme.webplus.ResultCallback callback = new com.nearme.webplus.ResultCallback() {
                @Override
                public void onResult(Object data) {
                    hasErrorPage = false;
                }
            };
            // hasErrorPage stays true until the bridge invokes the callback, so until then
            // reloading tempErrorUrl triggers this path again.
            HybridHelper.callAction(mHybridApp, "page_error", callback, null, url, tempErrorUrl, null, true);
        }
    }
}
