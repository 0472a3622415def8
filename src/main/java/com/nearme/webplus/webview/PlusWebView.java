/*
 * Abstract hybrid WebView that connects pages to native code. init builds a JS bridge, a
 * native-to-page event channel and the WebView and Chrome clients, and loadUrl passes the first
 * load of each session through the host whitelist. The verdict is cached in isSafeUrl and pushed
 * to both clients and to the bridge, which is enabled only for listed hosts. init must run before
 * loadUrl, callJS, brocastEvent or destroy, since they use the objects it creates.
 */
package com.nearme.webplus.webview;

import app.core.BaseWebEventHandler;
import app.core.WebEventChannel;
import app.core.HybridHelper;
import app.core.HybridNativeBridge;
import app.core.JsBridge;
import app.core.ResourceInterceptor;
import app.core.StringFilter;
import app.core.SyncRequester;
import app.core.FullScreenBridge;
import app.core.WhiteListChecker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import com.nearme.webplus.cache.CacheStorage;

import org.json.JSONObject;

public abstract class PlusWebView extends NestedScrollWebView {

    private JsBridge mBridge;
    private WebEventChannel mEventView;
    private String mMainUrl;

    protected PlusWebViewClient mWebViewClient;
    protected PlusWebChromeClient mWebChromeClient;
    /**
     * Null means not yet checked; checkIsSafeUrl fills it once and resetUrlSafeFlag clears it.
     */
    private Boolean isSafeUrl = null;
    private boolean loadJS = true;
    /**
     * The whitelist check and the outside-launch guard in loadUrl run only on the first load after
     * init or a reset.
     */
    private boolean isFirstLoadUrl = true;
    /**
     * When true, a first load that is neither http(s) nor a file under the app's files directory
     * is refused.
     */
    private boolean jumpFromOutside = false;

    private FullScreenBridge fsBridge;

    public abstract boolean getCacheEnable();

    public abstract boolean getNativeWebRequestEnable();

    public abstract ResourceInterceptor getReplaceIntercepter();

    public abstract StringFilter getRequestIntercepter();

    public PlusWebView(Context context) {
        super(context);
    }

    public PlusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlusWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void resetUrlSafeFlag() {
        isFirstLoadUrl = true;
        isSafeUrl = null;
    }

    public void brocastEvent(int type, JSONObject params) {
        mEventView.onMessage(type, 3, params);
    }

    public void callJS(String functionCall) {
        mBridge.evaluateJs(functionCall);
    }

    /**
     * Lazy: the first URL checked decides the answer, and later calls with other URLs return it
     * until resetUrlSafeFlag runs.
     */
    public boolean checkIsSafeUrl(String url) {
        if (isSafeUrl == null) {
            isSafeUrl = WhiteListChecker.getInstance().isInWhiteList(url);
        }
        return isSafeUrl;
    }

    /**
     * Unlike checkIsSafeUrl, always re-checks the given URL and pushes the new verdict to both
     * clients and the bridge.
     */
    void updateUrlSafeFlag(String url) {
        isSafeUrl = WhiteListChecker.getInstance().isInWhiteList(url);
        mWebViewClient.setIsSafeUrl(isSafeUrl);
        mBridge.setEnabled(isSafeUrl);
        mWebChromeClient.setIsSafeUrl(isSafeUrl);
    }

    @Override
    public void destroy() {
        // The clients are dropped and the bridge released before BaseWebView's teardown, which
        // also marks the view as not alive.
        mWebViewClient = null;
        mWebChromeClient = null;
        mBridge.release();
        this.resetUrlSafeFlag();
        super.destroy();
    }

    public String getMainUrl() {
        return mMainUrl;
    }

    public void init(HybridNativeBridge hybridApp, CacheStorage cacheStorage, SyncRequester requester) {
        //主要做WebSetting的设置工作
        super.init();

        // Forward native events to the page's JS event manager
        mEventView = new BaseWebEventHandler(this) {
            // Builds a guarded JS call, so pages without window.nativeEventManager ignore it. Type
            // 5 with params {"a":1} becomes
            // if(window.nativeEventManager){window.nativeEventManager(5, {"a":1})}, with params
            // inserted in JSONObject's string form.
            @Override
            public void onEvent(final int type, JSONObject params) {
                if (params == null) {
                    PlusWebView.this.callJS("if(window.nativeEventManager){window.nativeEventManager(" + type + ")}");
                } else {
                    PlusWebView.this.callJS("if(window.nativeEventManager){window.nativeEventManager(" + type + ", "
                            + params + ")}");
                }
            }

            @Override
            public void addSubscription(final int type) {
                super.addSubscription(type);
                HybridHelper.callAction(hybridApp,
                        "manage_native_event",
                        type, null, null, 1,
                        null, PlusWebView.this.isSafeUrl);
            }

            @Override
            public void removeSubscription(final int type) {
                super.removeSubscription(type);
                HybridHelper.callAction(hybridApp,
                        "manage_native_event",
                        type, null, null, 2,
                        null, PlusWebView.this.isSafeUrl);
            }
        };

        // Clears any earlier verdict so the next loadUrl runs the whitelist check again.
        resetUrlSafeFlag();
        mWebViewClient = new PlusWebViewClient(hybridApp, cacheStorage, requester);

        // Created before the chrome client, which takes the bridge as an argument.
        mBridge = new JsBridge(hybridApp, this, mEventView);
        // setFullScreenBridge must be called before init for the chrome client to receive it.
        if (fsBridge != null) {
            mWebChromeClient = new PlusWebChromeClient(hybridApp, mBridge, fsBridge);
        } else {
            mWebChromeClient = new PlusWebChromeClient(hybridApp, mBridge);
        }

        this.setWebViewClient(mWebViewClient);
        this.setWebChromeClient(mWebChromeClient);
    }

    public boolean isLoadJS() {
        return loadJS;
    }

    @Override
    public void loadUrl(String url) {
        if (isAlive() && !TextUtils.isEmpty(url)) {
            // The first non-empty URL loaded while alive becomes the main URL. It is set even if
            // the load is then refused, and later loads do not replace it.
            if (TextUtils.isEmpty(mMainUrl)) {
                mMainUrl = url;
            }
            if (isFirstLoadUrl) {
                isFirstLoadUrl = false;
                checkIsSafeUrl(url);
                mWebViewClient.setIsSafeUrl(isSafeUrl);
                mBridge.setEnabled(isSafeUrl);
                mWebChromeClient.setIsSafeUrl(isSafeUrl);

                //若加载的不是本地html资源，则判断发起activity是否安全

                StringBuilder hybridPrefixBuilder = new StringBuilder();
                hybridPrefixBuilder.append("file://");
                hybridPrefixBuilder.append(getContext().getFilesDir().getAbsolutePath());
                if (!url.startsWith("http")
                        && jumpFromOutside
                        && !url.startsWith(hybridPrefixBuilder.toString())) {
                    Toast.makeText(getContext(), "lllegal call," + "please contact market supporter",
                            Toast.LENGTH_SHORT).show();
                    // Resetting the flag makes the next loadUrl run the whole first-load check
                    // again instead of loading unchecked.
                    resetUrlSafeFlag();
                    return;
                }

            }
            super.loadUrl(url);
        }
    }

    public void setFullScreenBridge(FullScreenBridge fsBridge) {
        this.fsBridge = fsBridge;
    }

    public void setJumpFromOutside(boolean jumpFromOutside) {
        this.jumpFromOutside = jumpFromOutside;
    }

    public void setLoadJS(boolean loadJS) {
        this.loadJS = loadJS;
    }
}
