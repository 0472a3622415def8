/*
 * WebView base that applies a fixed set of settings in init, adds the configured user agent
 * prefix, hands downloads to an external viewer and tracks whether the view is usable. mIsAlive is
 * set at the end of init and cleared in destroy. loadUrl ignores calls while it is false, so init
 * must run before any page can load.
 */
package com.nearme.webplus.webview;

import app.core.WebLogUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.tbl.webkit.CookieManager;
import com.heytap.tbl.webkit.DownloadListener;
import com.heytap.tbl.webkit.WebSettings;
import com.heytap.tbl.webkit.WebView;
import com.nearme.play.log.QGLog;
import com.nearme.webplus.WebPlus;

public class BaseWebView extends WebView {

    private boolean mIsAlive;

    public BaseWebView(Context context) {
        super(context);

    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void destroy() {
        WebLogUtil.debug("SafeHostWhiteList", "webView destroy");
        // Cleared before teardown so that a loadUrl arriving during or after destroy is dropped.
        // Any exception from the teardown steps is printed and swallowed.
        mIsAlive = false;
        try {
            clearCache(true);
            onPause();
            super.stopLoading();
            removeAllViews();
            super.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void init() {
        // Modify setting
        this.setSoundEffectsEnabled(false);
        this.setLongClickable(false);
        // Returning true consumes every long press, so no default long-press handling reaches the
        // page.
        this.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(-1);
        // App cache and database files live under the app's private files directory, in the
        // webcache and localstorage subfolders.
        settings.setAppCachePath(getContext().getFilesDir() + "/webcache");
        settings.setAppCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLightTouchEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getContext().getFilesDir() + "/localstorage");
        // Fixes text scaling at 100 percent so the page layout does not follow the system font
        // size.
        settings.setTextZoom(100);
        settings.setSavePassword(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settings.setForceDark(0);
        }
        this.setBackgroundColor(Color.TRANSPARENT);
        setUserAgent(settings);

        // Accept cookies, including third-party ones
        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        }

        // Hand downloads over to an external app
        this.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    Context context = getContext();
                    if (context != null) {
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK. Failures, such as no app being able to open the
                        // URL, are caught below.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        mIsAlive = true;
    }

    /**
     * Prepends the configured user agent to the WebView's default, separated by a space. For
     * example, prefix "X/1.0" and default "Base/2.0" give "X/1.0 Base/2.0". With the default empty
     * prefix the result starts with a space, and an empty default is replaced by the prefix alone.
     */
    private void setUserAgent(WebSettings settings) {
        if (settings != null) {
            String userAgentExtra = WebPlus.getSingleton().getConfig().getUserAgent();
            String userAgentOrigin = settings.getUserAgentString();
            if (TextUtils.isEmpty(userAgentOrigin)) {
                settings.setUserAgentString(userAgentExtra);
            } else {
                settings.setUserAgentString(userAgentExtra + " " + userAgentOrigin);
            }
        }
    }

    public boolean isAlive() {
        return mIsAlive;
    }

    @Override
    public void loadUrl(String url) {
        WebLogUtil.debug("SafeHostWhiteList", "isAlive = " + mIsAlive + ", url = " + url);
        // Empty URLs and calls made while not alive are dropped silently; load exceptions are
        // printed, not rethrown.
        if (mIsAlive && !TextUtils.isEmpty(url)) {
            try {
                super.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        QGLog.debug("lxc", "isUsingTBLWebView=" + this.isUsingTBLWebView());
    }
}
