/*
 * Shows a promotional overlay in one of two modes: a fixed-size image with a close button below it
 * (type 1), or a full-size WebView that loads a local HTML file (type 2). AdH5Manager launches it
 * through start with a bundle of extras. onSafeCreate asks a PriorityTask of priority 5 for
 * permission to show, then initView reads the extras, builds the views in code and calls
 * showContent to pick the mode. Tapping the image, the close button or the back key finishes the
 * screen with a fade, and the taps also upload click stats. onShow uploads an exposure stat and
 * records the show time, and a static weak reference lets finishCurrent close the latest instance
 * from outside.
 */
package com.nearme.play.module.others.ad;

import app.core.DisplayUtils;
import app.core.LogParams;
import app.core.NetworkUtils;
import app.core.PriorityTask;
import app.core.ResourceKey;
import app.core.ShowableItem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.heytap.tbl.webkit.SslErrorHandler;
import com.heytap.tbl.webkit.WebChromeClient;
import com.heytap.tbl.webkit.WebView;
import com.heytap.tbl.webkit.WebViewClient;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.SslErrorHolder;
import com.nearme.play.common.util.WebViewUtil;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.view.component.jsInterface.AdH5WebViewJsInterface;

import java.lang.ref.WeakReference;

public class AdH5Activity extends BaseStatActivity implements View.OnClickListener, ShowableItem {

    private ViewGroup rootView;
    private ImageView iconView;
    private ImageView closeView;
    private WebView webView;
    /**
     * Created in onSafeCreate. getPriority reads it without a null check, so that method is only
     * usable after onSafeCreate has run.
     */
    private PriorityTask manager;
    private String jumpUrl;
    private String showUrl;
    private String experimentId;
    /**
     * 1 selects image mode and 2 selects web mode. initView defaults it to 1 when the extra is
     * absent. Any other value makes showContent leave the views at their defaults and load
     * nothing.
     */
    private int showType;
    /**
     * Refers to the most recently created instance without keeping it alive after it is destroyed.
     * onSafeCreate sets it and finishCurrent reads it.
     */
    private static WeakReference<AdH5Activity> currentActivity;


    private void initView() {
        // If anything in the setup throws, such as a layout without R.id.root leaving rootView
        // null, the catch block logs the error and finishes the activity instead of showing a
        // half-built screen.
        try {
            Intent intentArgs = getIntent();
            showUrl = intentArgs.getStringExtra("show_url");
            jumpUrl = intentArgs.getStringExtra("jump_url");
            experimentId = intentArgs.getStringExtra("experiment_id");
            showType = intentArgs.getIntExtra("type", 1);
            rootView = (ViewGroup) findViewById(R.id.root);
            final LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            iconView = new ImageView(this);
            closeView = new ImageView(this);
            // Used only to time the WebView construction for the debug log below.
            Long webViewStart = System.currentTimeMillis();
            webView = new WebView(this);
            QGLog.debug("game_ad_h5", " create webView time : " + (System.currentTimeMillis() - webViewStart));
            iconView.setId(R.id.ad_h5_icon);
            closeView.setId(R.id.close);
            // The ids are what onClick dispatches on: R.id.close and R.id.ad_h5_icon each have a
            // branch there, and the web view has none.
            webView.setId(R.id.ad_h5_web);
            //适配任意设备 ，进入中心页面由imageview填充
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtils.dpToPx(iconView.getResources(), 274),
                    DensityUtils.dpToPx(iconView.getResources(), 428));
            // The web view fills the container in type 2. In type 1 it is set to GONE, so only the
            // 274x428 dp image and the close button take up space.
            LinearLayout.LayoutParams paramWeb = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            LinearLayout.LayoutParams paramsClose = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Puts a 24 dp gap between the image and the close button beneath it.
            paramsClose.topMargin = DensityUtils.dpToPx(closeView.getResources(), 24);
            paramsClose.gravity = Gravity.CENTER_HORIZONTAL;
            content.addView(iconView, params);
            content.addView(webView, paramWeb);
            content.addView(closeView, paramsClose);
            WebSettings settings = webView.getSettings();
            // 是否允许JS执行 default is false
            settings.setJavaScriptEnabled(true);
            // 是否允许JS弹窗 default is false
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // 设置缺省编码方式，避免中文乱码
            settings.setDefaultTextEncodingName("utf-8");
            // 是否允许缓存 default is false
            settings.setAppCacheEnabled(true);
            // 缓存策略 default is LOAD_DEFAULT
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // 是否允许使用本地存储 default is false
            settings.setDomStorageEnabled(true);
            // 是否允许数据库存储 default is false
            settings.setDatabaseEnabled(true);
            // 是否支持页面缩放
            settings.setSupportZoom(true);
            // 是否允许支持缩放按钮 default is false
            settings.setBuiltInZoomControls(true);
            // 是否适配屏幕宽度 default is false
            settings.setUseWideViewPort(true);
            // 文本显示模式 是否要显示自适应
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            // 文件夹下的H5资源不能访问其他文件夹资源
            settings.setAllowUniversalAccessFromFileURLs(false);
            // 禁止加载content provider中的内容
            settings.setAllowContentAccess(false);
            // Android 5.0+ 支持https和http混合
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 混合加载兼容模式，允许图片等混合加载，不加载http脚本和框架
                settings.setMixedContentMode(
                        WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            //允许自动播放
            settings.setMediaPlaybackRequiresUserGesture(false);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Makes AdH5WebViewJsInterface reachable from page scripts under the name "android".
            // It only takes effect while JavaScript stays enabled, which loadUrl decides per URL
            // scheme.
            webView.addJavascriptInterface(new AdH5WebViewJsInterface(this), "android");
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setScrollContainer(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // These default clients serve type 1. In type 2, showContent replaces them with a
            // client that overrides SSL error handling.
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient());
            closeView.setImageResource(R.drawable.ad_h5_close_icon);
            rootView.addView(content);
            content.setGravity(Gravity.CENTER);
            // A tap on the backdrop reaches onClick but matches neither id branch there, so the
            // tap is consumed and nothing happens.
            rootView.setOnClickListener(this);
            iconView.setOnClickListener(this);
            closeView.setOnClickListener(this);
            // Must run after the views are created and the extras are read, because showContent
            // branches on showType and toggles the visibility of all three views.
            showContent();
        } catch (Exception e) {
            QGLog.error("game_ad_h5", " initView exception   = " + e.toString());
            finish();
        }
    }

    private void loadUrl(String url) {
        WebView webview = webView;
        if (webview == null) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            webview.getSettings().setJavaScriptEnabled(!scheme.equalsIgnoreCase("file"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.loadUrl(url);
    }

    public static void finishCurrent() {
        // Does nothing if no instance has been created yet or the last one has already been
        // garbage-collected.
        if (currentActivity != null && currentActivity.get() != null) {
            currentActivity.get().finish();
        }
    }

    private void showContent() {
        // The iconView null check means this is a no-op if initView failed before the views were
        // built.
        if (showType == 1 && iconView != null) {
            iconView.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            ImageLoaderUtils.loadPlaceholderColor(
                    iconView,
                    showUrl);
        } else if (showType == 2 && webView != null) {
            iconView.setVisibility(View.GONE);
            closeView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    SslErrorHolder sslErrorHolder = new SslErrorHolder(sslErrorHandler, sslError);
                    WebViewUtil.handleDeeplink(webView.getContext(), sslErrorHolder, webView.getOriginalUrl());
                }
            });
            loadUrl("file://" + AdH5Manager.getInstance().getAdH5Url());
        }
        CommonUtils.onPrepare();
    }

    public static void start(Activity context, Bundle intentArgs) {
        // Copies the caller's extras and adds the caller's hashCode under "hashcode", which
        // getHashCode reads back later. The fade pair is applied to the launching activity's
        // transition.
        Intent intent = new Intent(context, AdH5Activity.class);
        intent.putExtras(intentArgs);
        intent.putExtra("hashcode", context.hashCode());
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void beReplaced() {
        finishCurrent();
    }

    @Override
    public void finish() {
        super.finish();
        if (manager != null) {
            manager.remove(this);
        }
    }

    @Override
    public int getHashCode() {
        // Reports the launching activity's hash code, which start stored in the intent. If the
        // activity was started some other way, it falls back to its own hashCode.
        return getIntent().getIntExtra("hashcode", hashCode());
    }

    @Override
    public int getPriority() {
        return manager.getPriority();
    }

    @Override
    public void onClick(View v) {
        // Both tap branches upload an OVERSEA_RES_CLICK event with the same mod_id 2022, page_id
        // 5110 and mask fields. An empty stored cont_id or target_id is sent as null rather than
        // "".
        int vId = v.getId();
        if (vId == R.id.close) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            String contId = PrefHelper.getAdH5OdsId(this);
            String targetId = PrefHelper.getAdH5EntranceId(this);
            StatAgent statAgent = StatManager.getInstance().newEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getCommonParams(true));
            statAgent.put("mod_id", "2022");
            statAgent.put("page_id", "5110");
            statAgent.put("experiment_id", experimentId);
            statAgent.put("cont_type", "mask");
            statAgent.put("cont_id", TextUtils.isEmpty(contId) ? null : contId);
            statAgent.put("cont_desc", "open_screen");
            statAgent.put("rela_cont_type", "button");
            statAgent.put("rela_cont_desc", "close");
            statAgent.put("target_id", TextUtils.isEmpty(targetId) ? null : targetId);
            statAgent.upload();
        } else if (vId == R.id.ad_h5_icon) {
            // Without a network, it shows the no-internet tip and returns early: no jump, no
            // show-time update and no stat.
            if (!NetworkUtils.isNetworkConnected(this)) {
                ContextSettingsUtils.setIntValue(R.string.common_tips_no_internet);
                return;
            }
            // Stores the tap time as the last show time, which AdH5Manager.isShownToday reads to
            // suppress a second show on the same day.
            PrefHelper.setAdH5LastShowTime(this,System.currentTimeMillis());
            String traceId = PrefHelper.getAdH5TraceId(this);
            LogParams logParams = App.getApp().getStatManager().getProviderInfo();
            logParams.setModId("2022");
            logParams.setPageId("5110");
            logParams.setSource("apk_hall");
            // If the jump throws, the screen stays open, but the click stat below is still
            // uploaded because it sits outside the try block.
            try {
                JumpRouterManager.jump(this, jumpUrl, traceId);
                QGLog.debug("game_ad_h5", " jumpUrl  = " + jumpUrl);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } catch (Exception e) {
                QGLog.error("game_ad_h5", " jump url  = " + e.toString());
            }
            String contId = PrefHelper.getAdH5OdsId(this);
            String targetId = PrefHelper.getAdH5EntranceId(this);
            StatAgent statAgent = StatManager.getInstance().newEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getCommonParams(true));
            statAgent.put("mod_id", "2022");
            statAgent.put("page_id", "5110");
            statAgent.put("experiment_id", experimentId);
            statAgent.put("cont_type", "mask");
            statAgent.put("cont_id", TextUtils.isEmpty(contId) ? null : contId);
            statAgent.put("cont_desc", "open_screen");
            statAgent.put("rela_cont_type", "picture");
            statAgent.put("target_id", TextUtils.isEmpty(targetId) ? null : targetId);
            statAgent.upload();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the views, then clears and destroys the WebView and drops every view field. The
        // null checks let it cope with an initView that failed partway through.
        super.onDestroy();
        ViewGroup root = rootView;
        if (root != null) {
            root.removeAllViews();
            rootView = null;
        }
        iconView = null;
        closeView = null;
        if (webView != null) {
            webView.clearHistory();
            (webView).clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is handled like the close button: the screen finishes with a fade and the key
            // is consumed. Unlike the close tap, no click stat is sent.
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return null;
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        manager = new PriorityTask(5);
        if (!manager.requestShow(this)) {
            finish();
        }
        setContentView(R.layout.activity_ad_h5);
        currentActivity = new WeakReference(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initView();
    }

    @Override
    public void onShow() {
        // Stores the exposure time as the last show time, which makes AdH5Manager.tryShowAd skip
        // further shows for the rest of that calendar day.
        PrefHelper.setAdH5LastShowTime(this,System.currentTimeMillis());
        String contId = PrefHelper.getAdH5OdsId(this);
        String targetId = PrefHelper.getAdH5EntranceId(this);
        StatAgent statAgent = StatManager.getInstance().newEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getCommonParams(true));
        statAgent.put("mod_id", "2022");
        statAgent.put("page_id", "5110");
        statAgent.put("cont_id", TextUtils.isEmpty(contId) ? null : contId);
        statAgent.put("cont_type", "mask");
        statAgent.put("cont_desc", "open_screen");
        statAgent.put("target_id",TextUtils.isEmpty(targetId) ? null : targetId);
        statAgent.put("experiment_id", experimentId);
        statAgent.upload();
    }
}
