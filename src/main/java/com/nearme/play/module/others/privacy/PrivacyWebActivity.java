/*
 * Shows a privacy web page in a full-size DefaultWebView added to the default_web layout. On
 * create it checks connectivity and network permission; when permission is missing, a RetryHandler
 * message shows a permission dialog. Once allowed, it registers a weakly referenced
 * UrlsLoadedListener with the PrivacyListenerRegistry instance. When the URL list arrives, the URL
 * is chosen by the "type" extra, gets device and client query parameters, and is loaded.
 * LoadErrorViewHelper shows the loading and no-internet states and reruns the check when tapped.
 */
package com.nearme.play.module.others.privacy;

import app.core.DisplayUtils;
import com.heytap.quickgame.common.util.LocaleHelper;
import app.core.NetworkChecker;
import app.core.NetworkUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.BrandUtils;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.common.util.authority.NetworkPermissionHelper;
import com.nearme.play.framework.parent.activity.QgActivity;
import com.nearme.play.log.QGLog;
import com.nearme.play.view.component.DefaultWebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

public class PrivacyWebActivity extends QgActivity<PrivacyListenerRegistry> {
    public static final String TAG = PrivacyWebActivity.class.getSimpleName();
    private DefaultWebView webView;
    private UrlsLoadedListener urlsCallback;
    /**
     * Only this weak reference goes to the registry. The urlsCallback field holds the strong
     * reference that keeps the listener alive while the activity exists.
     */
    private WeakReference<UrlsLoadedListener> urlsCallbackRef;
    private LoadErrorViewHelper loadErrorHelper;
    private NetworkPermissionHelper authorityChecker;

    /**
     * Picks the page by type from the loaded URL list. Type 2 reads an explicit URL, so use
     * startWithUrl for it.
     */
    public static void start(Context context, int type, String title) {
        startWithUrl(context, type, title, null);
    }

    public static void startWithUrl(Context context, int type, String title, String url) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("url", url);
        }
        context.startActivity(intent);
    }

    @Override
    protected View getScrollView() {
        return webView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the strong reference lets the listener be collected, after which the registry's
        // WeakReference yields null.
        urlsCallback = null;
        urlsCallbackRef = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's history, and leaves the activity only when there is no
        // earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        setContentView(R.layout.default_web);
        authorityChecker = new NetworkPermissionHelper(this);
        ViewGroup content = findViewById(R.id.root);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new DefaultWebView(this);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setLayoutParams(lp);
        webView.setBackgroundResource(R.color.bg_page);
        content.addView(webView);
        String title = getIntent().getStringExtra("title");
        setTitle(title);

        // 检查网络并加载页面
        RetryHandler handlerBase = new RetryHandler(this);
        // Tapping the error view reruns the same network and permission check as the first load.
        loadErrorHelper = new LoadErrorViewHelper(content, v -> checkNetworkAndLoad(handlerBase));
        webView.setOnProgressChangeListener((webView, newProgress) -> {
            // Progress 100 means the page finished loading, so the overlay is removed.
            if (newProgress == 100) {
                loadErrorHelper.showNone();
            }
        });
        checkNetworkAndLoad(handlerBase);
        DisplayUtils.applyWindowStyle(this);
    }

    @Override
    protected Class<PrivacyListenerRegistry> getInstanceClass() {
        return PrivacyListenerRegistry.class;
    }

    @Override
    protected boolean finishWhenSystemNotSetup() {
        return false;
    }

    /**
     * Holds the activity only weakly, so a delayed message does not keep a destroyed activity
     * reachable. Messages that arrive once the activity is gone or finishing are dropped.
     */
    static class RetryHandler extends Handler {
        private final WeakReference<PrivacyWebActivity> activityRef;

        public RetryHandler(PrivacyWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PrivacyWebActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // 1001 is the only message handled. It shows the permission dialog, then loads the
            // page if permission is granted or closes the activity if it is refused.
            if (msg.what == 1001) {
                activity.authorityChecker.showDialog(new NetworkPermissionHelper.OnResultListener() {
                    @Override
                    public void onResult(boolean hasAuthority) {
                        if (hasAuthority) {
                            activity.loadWebPage();
                        } else {
                            activity.finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * Three outcomes: connected with permission loads at once; connected without permission asks
     * after a 100 ms delayed message; no connection shows the no-internet view.
     */
    private void checkNetworkAndLoad(RetryHandler handlerBase) {
        if (NetworkUtils.isNetworkConnected(this)) {
            if (NetworkChecker.hasNetworkPermission()) {
                loadWebPage();
            } else {
                handlerBase.sendEmptyMessageDelayed(1001, 100L);
            }
        } else {
            loadErrorHelper.showNoInternet();
        }
    }

    @SuppressLint("CheckResult")
    private void loadWebPage() {
        loadErrorHelper.showLoading();
        // 创建回调并获取弱引用
        urlsCallback = new UrlsLoadedListener() {
            @Override
            public void onUrlsLoaded(List<String> urls) {
                loadUrlByType(urls);
            }
        };

        urlsCallbackRef = new WeakReference<>(urlsCallback);
        createInstance().registerCallback(urlsCallbackRef);
    }

    private void loadUrlByType(List<String> urls) {
        // Type defaults to 0 when the extra is missing. Type 2 uses the url extra; any other value
        // indexes the list, so type 1 takes urls.get(1).
        int type = getIntent().getIntExtra("type", 0);
        String url;
        if (type == 2) {
            url = getIntent().getStringExtra("url");
        } else {
            url = urls.get(type);
        }
        // Chooses the separator for the query: "page" becomes "page?model=..." and "page?a=1"
        // becomes "page?a=1&model=...".
        if (url.contains("?")) {
            url += "&";
        } else {
            url += "?";
        }
        url += buildQueryParams(this);
        QGLog.info(TAG, "url---------------------------->" + url);
        webView.load(url);
    }

    /**
     * Joins system properties, the locale tag, the app version code and package, a fixed id of 6
     * and the brand channel name. Values are appended exactly as read, and an unreadable property
     * contributes an empty value.
     */
    public static String buildQueryParams(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("model=").append(getSystemProperty("ro.product.name", ""));
        sb.append("&otaVersion=").append(getSystemProperty("ro.build.version.ota", ""));
        sb.append("&romVersion=").append(getSystemProperty("ro.build.display.id", ""));
        sb.append("&colorOSVersion=").append(getSystemProperty("ro.build.version.opporom", ""));
        sb.append("&androidVersion=").append(getSystemProperty("ro.build.version.release", ""));
        sb.append("&operator=").append(getSystemProperty("ro.oppo.operator", ""));
        sb.append("&trackRegion=").append(getSystemProperty("ro.oppo.regionmark", ""));
        sb.append("&uRegion=").append(getSystemProperty("persist.sys.oppo.region", ""));
        sb.append("&uLang=").append(LocaleHelper.getLocaleTag());
        sb.append("&clientVersionCode=").append(AppContextHolder.getVersionCode(AppContextHolder.getAppContext()));
        sb.append("&clientPackage=").append(AppContextHolder.getAppContext().getPackageName());
        sb.append("&id=").append(6);
        sb.append("&brand=").append(BrandUtils.getChannelName(context));
        return sb.toString();
    }

    /**
     * Calls android.os.SystemProperties.get(key, default) through reflection. Any exception is
     * logged and the given default is returned.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) (get.invoke(c, key, value));
        } catch (Exception e) {
            QGLog.error("APP_PLAY", "getProperty e=" + e.getMessage());
            e.printStackTrace();
        }
        return value;
    }
}
