package com.heytap.nearx.web;

import android.webkit.WebView;

import java.util.WeakHashMap;

/**
 * This class is responsible for managing the theme of {@link WebView} that
 * is contained within {@link NearWebChromeClient}.
 *
 */
public class NearThemeManager {

    private static NearThemeManager sInstance = new NearThemeManager();

    /**
     * Only the keys are used. Weak keys let a discarded WebView drop out of the map instead of
     * being kept alive by this singleton.
     */
    private WeakHashMap<WebView, NearTheme> mWebViews = new WeakHashMap<>();

    /**
     * Volatile so client callbacks see the latest value. It stays DAY until the first
     * notifyThemeChanged.
     */
    private volatile NearTheme mTheme = NearTheme.DAY;

    public static NearThemeManager instance() {
        return sInstance;
    }

    /*package*/ void addWebView(WebView webView) {
        mWebViews.put(webView, null);
    }

    /**
     * Get latest {@link NearTheme}.
     *
     * @return last synchronized theme
     */
    /*package*/ NearTheme getTheme() {
        return mTheme;
    }

    /**
     * Notify all active webViews theme is changed.
     * The caller should ensure main thread.
     *
     * @param theme the new theme.
     */
    public void notifyThemeChanged(NearTheme theme) {
        // save as last synchronized theme
        mTheme = theme;

        for (WebView webView : mWebViews.keySet()) {
            if (webView == null) {
                continue;
            }

            H5ThemeHelper.notifyThemeChange(webView, theme);
        }
    }
}
