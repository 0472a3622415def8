package com.heytap.nearx.web;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 *  A built-in default {@link WebChromeClient}.
 *  The app should extends this class and overrides the relevant methods if needed.
 *  It is divided into two roles: Event differential monitoring and control the theme.
 *
 */
public class NearWebChromeClient extends WebChromeClient {

    private boolean mRegistered;
    private NearThemeManager mThemeManager = NearThemeManager.instance();

    /**
     * Only the first WebView seen by this client is registered. Later views still get theme calls
     * from these callbacks, but not from notifyThemeChanged.
     */
    private void registerIfNeed(WebView view) {
        if (mRegistered) {
            return;
        }

        mRegistered = true;
        mThemeManager.addWebView(view);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        registerIfNeed(view);
        // The theme is reapplied only early in a load (progress 0 to 9), not on every progress
        // update.
        if (newProgress < 10) {
            H5ThemeHelper.notifyThemeChange(view, mThemeManager.getTheme());
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);

        registerIfNeed(view);
        H5ThemeHelper.notifyThemeChange(view, mThemeManager.getTheme());
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        registerIfNeed(view);
        H5ThemeHelper.notifyThemeChange(view, mThemeManager.getTheme());
    }
}
