/*
 * Subclass of the platform WebView that tries to swap in the TBL provider when the class is first
 * loaded, and falls back to the system implementation if that fails. Most instance overrides read
 * TBLSdk.isUsingSystemWebView() to choose between the platform path and the TBL provider. Optional
 * TBL features are also gated by TBLFeatureUtil.isMethodSupportted with the method's name. Getters
 * that return platform objects are wrapped by TypeConversionUtils into this package's types, and
 * the static prediction calls forward to WebViewFactory.
 */
package com.heytap.tbl.webkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Picture;
import android.os.Bundle;
import android.util.AttributeSet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WebView extends android.webkit.WebView {


    public static final int PRERESOLVE  = 0;
    public static final int PRECONNECT  = 1;
    public static final int PREFETCH    = 2;
    public static final int OTHER   = 3;
    /**
     * Source-only marker for int arguments drawn from the four constants above; it is dropped at
     * compile time and enforces nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ORIGIN {
    }

    static {
        // Runs once on class load, before any constructor, so the provider swap is tried before
        // the first instance asks the platform for its provider.
        initSdk();
    }

    private static void initSdk() {
        if (WebViewHooker.tryHookWebView(false)) {
            WebPerformanceClient.onWebViewInit();
            TBLSdk.sdkInitFinish();
        } else {
            // After a failed hook the SDK is switched to the system WebView, and every later
            // isUsingSystemWebView check sees that.
            TBLSdk.useSystemWebView(true);
        }
    }

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public WebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static void predictWithUrls(String[] urls, int which) {
        if (!TBLSdk.isUsingSystemWebView() && TBLFeatureUtil.isMethodSupportted("predictWithUrls")) {
            WebViewFactory.predictWithUrls(urls, which);
        }
    }

    public static void setWebPerformanceClient(WebPerformanceClient client) {
        WebViewFactory.setWebPerformanceClient(client);
    }

    public static void startPreconnectPredictorInitialization() {
        if (!TBLSdk.isUsingSystemWebView() && TBLFeatureUtil.isMethodSupportted("startPreconnectPredictorInitialization")) {
            WebViewFactory.startPreconnectPredictorInitialization();
        }
    }

    public boolean isUsingTBLWebView() {
        return !TBLSdk.isUsingSystemWebView();
    }

    @Override
    protected void onAttachedToWindow() {
        if (TBLSdk.isUsingSystemWebView()) {
            super.onAttachedToWindow();
        } else {
            // In TBL mode the platform super call is skipped and the event goes straight to the
            // provider's view delegate.
            getWebViewProvider().getViewDelegate().onAttachedToWindow();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        if (TBLSdk.isUsingSystemWebView()) {
            super.onConfigurationChanged(newConfig);
        } else {
            getWebViewProvider().getViewDelegate().onConfigurationChanged(newConfig);
        }
    }

    /**
     * Casts the provider to the package's WebViewProvider type, which the system-mode check keeps
     * to the case where the TBL provider was installed.
     */
    public void setFlingFriction(float friction) {
        if (!TBLSdk.isUsingSystemWebView() && TBLFeatureUtil.isMethodSupportted("setFlingFriction")) {
            ((WebViewProvider) getWebViewProvider()).setFlingFriction(friction);
        }
    }

    @Override
    public void setForceDarkAllowed(boolean allow) {
        // The platform flag is always set first; the TBL provider is told to refresh only when it
        // really is the TBL type, checked by instanceof rather than by the SDK flag.
        super.setForceDarkAllowed(allow);
        android.webkit.WebViewProvider provider = getWebViewProvider();
        if (provider instanceof WebViewProvider) {
            if (TBLFeatureUtil.isMethodSupportted("setForceDarkAllowed")) {
                ((WebViewProvider) provider).updateForceDarkAllowed();
            }
        }
    }

    @Deprecated
    public interface PictureListener {
        @Deprecated
        void onNewPicture(WebView webView, Picture picture);
    }

    /**
     * Each of these overrides returns a package type in place of the platform one, which Java only
     * allows when that type extends the platform type; the super result is wrapped to fit.
     */
    @Override
    public WebBackForwardList copyBackForwardList() {
        return TypeConversionUtils.toTblWebBackForwardList(super.copyBackForwardList());
    }

    @Deprecated
    public void setPictureListener(WebView.PictureListener listener) {
        super.setPictureListener(TypeConversionUtils.toSysPictureListener(listener));
    }

    @Override
    public WebSettings getSettings() {
        return TypeConversionUtils.toTblWebSettings(super.getSettings());
    }

    @Override
    public WebChromeClient getWebChromeClient() {
        return TypeConversionUtils.toTblWebChromeClient(super.getWebChromeClient());
    }

    @Override
    public WebViewClient getWebViewClient() {
        return TypeConversionUtils.toTblWebViewClient(super.getWebViewClient());
    }

    @Override
    public WebBackForwardList saveState(Bundle outState) {
        return TypeConversionUtils.toTblWebBackForwardList(super.saveState(outState));
    }

    @Override
    public WebBackForwardList restoreState(Bundle inState) {
        return TypeConversionUtils.toTblWebBackForwardList(super.restoreState(inState));
    }

    /**
     * Does nothing in system mode, and any failure, including a provider that is not the TBL type,
     * is caught and dropped.
     */
    public void setStatisticClient(StatisticClient statisticClient) {
        if (!TBLSdk.isUsingSystemWebView()) {
            try {
                WebViewProvider provider = (WebViewProvider) getWebViewProvider();
                provider.setStatisticClient(statisticClient);
            } catch (Exception e) {
                String message = "Invoke setStatisticClient exception: " + e;
            }
        }
    }

    @Override
    public String toString() {
        return "tbl " + super.toString();
    }
}
