/*
 * A full-screen web page activity. It reads url, title and the not_handle_keycode_back flag from
 * the launching intent, puts a WebView built on the application context into a container, and
 * loads the url. Link navigation and new-window requests stay inside that single WebView. The back
 * key first walks the WebView history unless the flag disables this, and onDestroy detaches and
 * destroys the view.
 */
package com.nearme.play.sdk.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nearme.play.sdk.R;

public class H5WebActivity extends Activity {

    private String url;
    private String title;
    private TextView titleView;
    private LinearLayout container;
    private WebView webView;
    /**
     * When true, the back key skips WebView history and goes straight to default activity
     * handling.
     */
    private boolean disableBackKey;

    /**
     * Always returns true, so the WebView never handles navigation itself. http and https links
     * are reloaded into the same view, and any other scheme (for example an intent: or tel: link)
     * is dropped.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                view.loadUrl(url);
            }
            return true;
        }

    };

    WebChromeClient chromeClient = new WebChromeClient() {

        // Gives the page's own WebView to the transport instead of creating a new one, so a
        // window.open or target=_blank request loads in place.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(webView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }
    };

    /**
     * Turns on DOM storage, the database and the app cache, with the cache stored in the
     * application's cache directory.
     */
    private void configureWebSettings(WebSettings settings) {
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_game_inst_sdk_web);

        titleView = findViewById(R.id.common_title_center_tv);

        // Missing extras give null for url and title and false for the back-key flag.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        container = findViewById(R.id.ll_web_layout);
        disableBackKey = getIntent().getBooleanExtra("not_handle_keycode_back", false);
        titleView.setText(title);


        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5WebActivity.this.finish();
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Created in code with the application context rather than the activity, then added to the
        // container with match-parent params.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        container.addView(webView, params);

        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        //默认页面编码
        settings.setDefaultTextEncodingName("utf-8");
        //加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        configureWebSettings(settings);

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);

        webView.loadUrl(url);
    }

    /**
     * Back with history present calls goBack and consumes the event. Otherwise, or when the flag
     * is set, default handling runs and normally finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !disableBackKey) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy is called on it.
        if (webView != null) {
            container.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Empty subclasses that behave exactly like H5WebActivity but are separate activity classes.
     */
    public static class Launcher0 extends H5WebActivity {
    }

    public static class Launcher1 extends H5WebActivity {
    }

}
