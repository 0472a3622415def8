/*
 * A WebView base class that applies shared settings in its constructor, installs a WebViewClient
 * and a WebChromeClient that forwards progress, and registers a JavaScript interface. Subclasses
 * customise it through the protected hooks createWebViewClient, onPageProgressChanged and
 * addJsInterface. Because initSettings calls those hooks from the constructor, subclass fields are
 * still unassigned when the hooks run. Every loadUrl first switches JavaScript on or off by URL
 * scheme, and sendToJs pushes messages to the page by evaluating a script on the main thread.
 */
package com.nearme.instant.quickgame.h5.webview;

import app.core.DevUtil;
import app.core.GameRuntimeLogger;
import app.core.StringEscapes;
import app.core.WebFeature;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public abstract class AbsWebView extends WebView {
    protected Context context;
    /**
     * Bound to the main looper, so sendToJs can be called from any thread, such as JavaScript
     * bridge threads, and the script still runs on the UI thread.
     */
    protected Handler handler;

    /**
     * Clears only the in-memory cache (false keeps disk files) and then destroys the view, so the
     * instance must not be used afterwards.
     */
    public void release() {
        clearCache(false);
        destroy();
    }

    /**
     * Both loadUrl overloads set the JavaScript switch for the target scheme before delegating, so
     * the setting follows the last URL loaded through them.
     */
    public void loadUrl(String url) {
        setJsEnable(url);
        super.loadUrl(url);
    }

    public void loadUrl(String url, Map < String, String > additionalHttpHeaders) {
        setJsEnable(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public AbsWebView(Context context) {
        super(context);
        this.handler = new Handler(Looper.getMainLooper());
        // The context is stored before initSettings so that overridden hooks such as
        // addJsInterface can read it during construction.
        this.context = context;
        initSettings(context);
    }

    private void initSettings(Context context) {
        WebSettings settings = getSettings();

        // Remote debugging is turned on only when the bridge feature is on and the build is a
        // debug or test one. setWebContentsDebuggingEnabled is static, so it applies to every
        // WebView in the process.
        if (WebFeature.isJsBridgeEnabled()) {
            if (DevUtil.debugEnabled || DevUtil.isTestEnvironment()) {
                setWebContentsDebuggingEnabled(true);
            }
        }

        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setBlockNetworkLoads(false);
        // JavaScript starts enabled here; setJsEnable may turn it off later for file URLs.
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(false);
        if (WebFeature.isOffscreenRasterSupported()) {
            settings.setOffscreenPreRaster(true);
        }
        if (WebFeature.isMixedContentSupported()) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (WebFeature.isMediaPlaybackUnrestricted()) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        // The client comes from an overridable hook and is created during construction.
        setWebViewClient(createWebViewClient(context));

        setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                onPageProgressChanged(newProgress);
            }
        });

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        addJsInterface();
    }

    /**
     * Disables JavaScript for file-scheme URLs and enables it for any other scheme. A relative URL
     * such as index.html has a null scheme, so equalsIgnoreCase throws and the catch leaves the
     * previous setting in place.
     */
    private void setJsEnable(String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme.equalsIgnoreCase("file")) {
                getSettings().setJavaScriptEnabled(false);
            } else {
                getSettings().setJavaScriptEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected WebViewClient createWebViewClient(Context context) {
        return new DefaultWebViewClient(context);
    }

    protected void onPageProgressChanged(int newProgress){}

    /**
     * Does nothing when the bridge feature is off or the name is empty; null data becomes an empty
     * string. For name sayHello and data hi, the script is
     * javascript:__xgame_sdk.bridge.onRecv("sayHello","hi"). Both values pass through escapeQuotes
     * because they sit inside double quotes. The script is then posted to the main thread and
     * evaluated with no result callback.
     */
    public void sendToJs(final String name, String data) {
        if (!WebFeature.isJsBridgeEnabled()) {
            return;
        }
        if(TextUtils.isEmpty(name)){
            return;
        }
        if(data == null){
            data = "";
        }
        final String script = String.format("javascript:__xgame_sdk.bridge.onRecv(\"%s\",\"%s\")", StringEscapes.escapeQuotes(name), StringEscapes.escapeQuotes(data));
        GameRuntimeLogger.debug("AbsWebView", "onSendJs " + script);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AbsWebView.super.evaluateJavascript(script, null);
            }
        });
    }

    @Override
    public boolean canGoBack(){
        boolean ret = super.canGoBack();
        GameRuntimeLogger.debug("AbsWebView", "canGoBack=" + ret);
        return ret;
    }

    /**
     * Registers DefaultJsInterface under the name xgame. Subclasses override this to expose a
     * different object, and it runs from the constructor.
     */
    protected void addJsInterface() {
        addJavascriptInterface(new DefaultJsInterface(this), "xgame");
    }
}
