/*
 * Concrete PlusWebView that reads page options from a URL's query string. prepareUrl turns short
 * query keys into a JSON description of how the page should be shown. It can redirect hybrid pages
 * to a local base HTML path obtained through the native bridge, and it flips the cache and
 * native-request switches that the abstract getters expose. init must run first, since prepareUrl
 * returns null until the bridge is set.
 */
package com.nearme.webplus.webview;

import app.core.HybridHelper;
import app.core.HybridNativeBridge;
import app.core.ResourceInterceptor;
import app.core.StringFilter;
import app.core.SyncRequester;
import app.core.UrlUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.nearme.webplus.cache.CacheStorage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HybridWebView extends PlusWebView {

    private HybridNativeBridge mHybridApp = null;
    private StringFilter mRequestIntercepter = null;
    private ResourceInterceptor mReplaceIntercepter = null;

    /**
     * Short query parameter names read by prepareUrl; for example ?hb=1&v=2&c=0 asks for hybrid
     * mode version 2 with caching off.
     */
    private static final String HYBRID_KEY = "hb";
    private static final String VERSION_KEY = "v";
    private static final String CACHE_KEY = "c";
    private static final String REQUEST_KEY = "r";
    private static final String ACTIONBAR_TRANSLUCENT_KEY = "at";
    private static final String TITLE_ALPHA_KEY = "ta";
    private static final String RESOURCE_NATIVE_KEY = "rn";
    private static final String LOADING_STYLE_KEY = "ls";
    private static final String SHOW_TITLEBAR_KEY = "stb";
    private static final String H5_TITLE_KEY = "ht";
    private static final String ACTIONBAR_COLOR_INVERSE = "ai";

    private String mUrl;
    /**
     * Both switches start true and keep their last value across pages, because prepareUrl changes
     * them only when its c or r parameter is exactly 0 or 1.
     */
    private boolean mCacheEnable = true;
    private boolean mNativeWebRequestEnable = true;

    @Override
    public boolean getCacheEnable() {
        return mCacheEnable;
    }

    @Override
    public boolean getNativeWebRequestEnable() {
        return mNativeWebRequestEnable;
    }

    @Override
    public ResourceInterceptor getReplaceIntercepter() {
        return mReplaceIntercepter;
    }

    @Override
    public StringFilter getRequestIntercepter() {
        return mRequestIntercepter;
    }

    public HybridWebView(Context context) {
        super(context);
    }

    public HybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HybridWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(HybridNativeBridge hybridApp, CacheStorage cacheStorage, SyncRequester requester) {
        super.init(hybridApp, cacheStorage, requester);
        mHybridApp = hybridApp;
    }

    @Override
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mUrl = url;
            super.loadUrl(url);
        }
    }

    /**
     * Returns null for an empty URL, before init supplies the bridge, or when the URL has no query
     * parameters. Otherwise it returns an object holding at least the url key.
     */
    public JSONObject prepareUrl(String url) {
        JSONObject jsonres = null;
        if (TextUtils.isEmpty(url)) {
            return jsonres;
        }
        if (mHybridApp == null) {
            return jsonres;
        }
        HashMap<String, String> map = UrlUtils.getQueryParams(url);
        if (map == null || map.isEmpty()) {
            return jsonres;
        }
        String hb = map.get(HYBRID_KEY);
        boolean isHybridMode = false;
        // Hybrid mode needs hb to equal 1 exactly; any other value, or no value, leaves it off.
        if (!TextUtils.isEmpty(hb)) {
            isHybridMode = "1".equals(hb);
        }
        int v = -1;
        String vs = map.get(VERSION_KEY);
        if (!TextUtils.isEmpty(vs)) {
            // A non-numeric v is caught and leaves v at -1, which disables hybrid mode.
            try {
                v = Integer.valueOf(vs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Hybrid mode also needs 1 <= v <= the helper's supported hybrid version. For example,
        // with getHybridVersion returning 3, v=2 passes but v=4 does not, and the URL then stays
        // unchanged.
        if (isHybridMode && v > 0 && v <= HybridHelper.getHybridVersion()) {
            // checkIsSafeUrl caches its first answer until the flag is reset. Calling prepareUrl
            // before the first loadUrl therefore fixes the whitelist result that this load will
            // reuse.
            String format = HybridHelper.callSimpleAction(mHybridApp,
                    "tool_basehtml_path", checkIsSafeUrl(url));
            // Load the local base html with the original query string
            url = format + UrlUtils.getQueryString(url);
        }

        jsonres = new JSONObject();
        String cache = map.get(CACHE_KEY);
        if ("0".equals(cache)) {
            setCacheEnable(false);
        } else if ("1".equals(cache)) {
            setCacheEnable(true);
        }
        String req = map.get(REQUEST_KEY);
        if ("0".equals(req)) {
            setNativeWebRequestEnable(false);
        } else if ("1".equals(req)) {
            setNativeWebRequestEnable(true);
        }

        String actionbarTranslucent = map.get(ACTIONBAR_TRANSLUCENT_KEY);
        String actionbarAlpha = map.get(TITLE_ALPHA_KEY);
        String showActionbar = map.get(SHOW_TITLEBAR_KEY);
        String loadingStyle = map.get(LOADING_STYLE_KEY);
        String nativeResName = map.get(RESOURCE_NATIVE_KEY);
        String h5Title = map.get(H5_TITLE_KEY);
        String actionbarInverse = map.get(ACTIONBAR_COLOR_INVERSE);
        try {
            // In hybrid mode the url entry holds the rewritten local path, and otherwise the input
            // URL. Boolean options below become true only for the value 1: ?at=1&stb=0 gives
            // actionbarTranslucent true and showActionbar false. Absent keys are left out.
            jsonres.put("url", url);
            if (!TextUtils.isEmpty(actionbarTranslucent)) {
                jsonres.put("actionbarTranslucent", "1".equals(actionbarTranslucent));
            }
            if (!TextUtils.isEmpty(actionbarAlpha)) {
                try {
                    // A value that Float.valueOf cannot parse, such as ta=abc, is skipped, and the
                    // other options are still added.
                    jsonres.put("actionbarAlpha", Float.valueOf(actionbarAlpha));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(showActionbar)) {
                jsonres.put("showActionbar", "1".equals(showActionbar));
            }
            if (!TextUtils.isEmpty(loadingStyle)) {
                jsonres.put("loadingStyle", loadingStyle);
            }
            if (!TextUtils.isEmpty(nativeResName)) {
                jsonres.put("nativeResName", nativeResName);
            }
            if (!TextUtils.isEmpty(h5Title)) {
                jsonres.put("useH5Title", "1".equals(h5Title));
            }
            if (!TextUtils.isEmpty(actionbarInverse)) {
                jsonres.put("actionbarInverse", "1".equals(actionbarInverse));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonres;
    }

    public void setCacheEnable(boolean cacheEnable) {
        mCacheEnable = cacheEnable;
    }

    public void setNativeWebRequestEnable(boolean nativeWebRequestEnable) {
        mNativeWebRequestEnable = nativeWebRequestEnable;
    }

    public void setReplaceIntercepter(ResourceInterceptor replaceIntercepter) {
        this.mReplaceIntercepter = replaceIntercepter;
    }

    public void setRequestIntercepter(StringFilter requestIntercepter) {
        this.mRequestIntercepter = requestIntercepter;
    }
}
