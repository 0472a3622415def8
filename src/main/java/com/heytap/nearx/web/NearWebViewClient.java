/*
 * Keeps pages in a WebView themed: when a page starts it runs the theme script and pushes the
 * manager's current theme, then pushes it again when content becomes visible and when loading
 * finishes. The first callback also registers the view with the shared NearThemeManager, so later
 * notifyThemeChanged calls reach it too.
 */
package com.heytap.nearx.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivozo.R;

/**
 * A built-in default {@link WebViewClient}.
 *
 *  The app should extends this class and overrides the relevant methods if needed.
 *  It is divided into two roles: Event differential monitoring and control the theme.
 *
 */
public class NearWebViewClient extends WebViewClient {

    /**
     * Set by the first callback and never cleared, so a client shared by several WebViews
     * registers only the first view it sees.
     */
    private boolean mRegistered;
    private NearThemeManager mThemeManager = NearThemeManager.instance();
    private String mJsTemplate;

    public NearWebViewClient(Context context) {
        this(context, null);
    }

    public NearWebViewClient(Context context, String config) {
        // A null or empty config falls back to the template bundled as a raw resource.
        mJsTemplate = TextUtils.isEmpty(config) ? RawResourceUtils.load(context, R.raw.h5_theme_template) : config;
    }

    private void registerIfNeed(WebView view) {
       if (mRegistered) {
           return;
       }

        mRegistered = true;
       mThemeManager.addWebView(view);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);

        registerIfNeed(view);
        H5ThemeHelper.notifyThemeChange(view, mThemeManager.getTheme());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        registerIfNeed(view);
        H5ThemeHelper.notifyThemeChange(view, mThemeManager.getTheme());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        registerIfNeed(view);
        H5ThemeHelper.initThemeConfig(view, mJsTemplate);
        H5ThemeHelper.notifyThemeChange(view, mThemeManager.getTheme());
    }
}
