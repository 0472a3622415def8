/*
 * Hosts an H5 page in a full-screen activity and connects it to native code. onSafeCreate reads
 * the intent, finishes for URLs outside the web whitelist unless they are bundled assets, appends
 * source-tracking query parameters, builds the views, configures the title bar and web view, then
 * loads the page once the overseas account check reports back either way. A MarketWebInterface is
 * exposed to the page as "android", and the public methods handleJsRequest, parseCallbackParams,
 * handleStatEvent and openInteractiveWebView take JSON strings or URLs and answer by calling named
 * JavaScript functions through callJS. EventBus subscriptions, registered on create and
 * unregistered on destroy, forward game, share, login, network and toolbar-style events to the
 * page or the title bar.
 */
package com.nearme.play.module.others.web;

import app.core.FontLoader;
import app.core.ServiceLocatorHolder;
import app.core.ResourceKey;
import app.core.ResponseError;
import app.core.UserAccountManager;
import app.core.UserService;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.HttpRequestUtil;
import app.core.NetworkUtils;
import app.core.Base64Util;
import app.core.StatReporter;
import app.core.WalletApiUrls;
import app.core.StatusBarUtils;
import app.core.DisplayUtils;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.gson.JsonObject;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.webview.extension.theme.ThemeHelper;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.ShareResultEvent;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.ProgressEvent;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.GameResultEvent;
import com.nearme.play.common.event.ResultCodeEvent;
import com.nearme.play.common.event.NetworkChangeEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.json.JsonGameResult;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonAppPkg;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatSourceConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.DimensionUtil;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.StringUtils;
import com.nearme.play.common.util.SoftInputLayoutListener;
import com.nearme.play.common.util.WebViewUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.net.core.params.HttpRequestConfig;
import com.nearme.play.net.core.params.RequestParams;
import com.nearme.play.view.component.InteractiveWebView;
import com.nearme.play.view.component.jsInterface.MarketWebInterface;
import com.nearme.play.view.component.webview.BaseWebActivity;
import com.nearme.play.view.component.webview.H5WebView;
import com.nearme.webplus.webview.HybridWebView;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class H5WebActivity extends BaseWebActivity implements View.OnClickListener {
    /**
     * Set together by parseCallbackParams; while hasCallback is true, the back key calls the page
     * function callbackName with this timestamp instead of navigating.
     */
    private boolean hasCallback;
    private String callbackName;
    private String timestamp;
    private TextView backButton;
    protected TextView rightTextView;
    private ProgressBar progressBar;
    /**
     * Created only when the page does not draw its own title and the intent asks for online
     * service; onDestroy restores the layout it changed.
     */
    private SoftInputLayoutListener onlineServiceHelper;
    private LoadErrorViewHelper loadErrorHelper;
    /**
     * Full-screen overlay web view added over rootLayout; non-null exactly while the overlay is
     * open, and the back key closes it before anything else.
     */
    private InteractiveWebView interactiveWebView;
    /**
     * When true, onResume skips calling the page's onShow() function.
     */
    private Boolean skipShowCallback = false;
    /**
     * Set true only when loadUrl actually hands a URL to the base class, and reset by reloadPage;
     * a network change reloads only while it is false. Example: offline at start, the no-internet
     * view shows and it stays false, so the next NetworkChangeEvent triggers a reload.
     */
    private boolean pageLoaded;
    /**
     * Read from the "not_handle_keycode_back" extra; when true, handleBackPress declines every
     * back press so the default behaviour runs.
     */
    protected boolean notHandleBackKey;
    protected FrameLayout mainLayout;
    protected RelativeLayout rootLayout;
    protected H5WebView webView;

    private NearToolbar toolbar;
    protected View appBarLayout;
    private View dividerLine;
    private int statusBarHeight;
    private Drawable backArrowDrawable;
    /**
     * Starts as the "url" extra, then gains tracking parameters in onSafeCreate and, for a
     * translucent action bar, an "nh" parameter in setupTitleBar.
     */
    protected String url;
    protected boolean isOpenGoldMarket = false;

    /**
     * Bundled asset pages skip the whitelist check in onSafeCreate and the network check in
     * loadUrl.
     */
    private boolean isAndroidAssetUrl() {
        return url != null && url.startsWith("file:///android_asset");
    }

    private static boolean isHostOf(String pageUrl, String expectedHost) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(expectedHost)) {
            return false;
        }
        String host = Uri.parse(pageUrl).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        String expected = expectedHost.toLowerCase(Locale.ROOT);
        return host.equals(expected) || host.endsWith("." + expected);
    }

    /**
     * Sends error "4" to the page's fail function with the request timestamp and the message; used
     * when the HTTP call fails or a success response cannot be processed. If the message equals
     * the NOT_LOGIN description, it also opens the same H5 page through the PrivacyDialogFragment
     * service that handleJsRequest uses for need_token requests.
     */
    private void sendErrorFourCallback(@NonNull final JSONObject requestParams, @NonNull final String errorMsg) {
        try {
            QGLog.debug("marketWeb", "error 4");
            QGLog.debug("marketWeb", "error msg " + errorMsg);
            JSONObject content = new JSONObject();
            // getString throws when the request has no timestamp; the catch then only prints, and
            // no callback reaches the page.
            content.put("timestamp", requestParams.getString("timestamp"));
            content.put("error", "4");
            content.put("msg", errorMsg);
            if (errorMsg.equals(ResponseCode.NOT_LOGIN.getDesc())) {
                App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                        .openH5Page(webView, requestParams, this, "apk", "1001", "100", "widget", StatSourceConstant.coinMarketSource);
            }
            final String callbackMethod = requestParams.getString("fail");
            webView.callJS(callbackMethod + "(" + content.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends error "3" to the fail function when the server call succeeded but returned no body.
     */
    private void sendErrorThreeCallback(@NonNull final JSONObject requestParams) {
        try {
            QGLog.debug("marketWeb", "error 3");
            JSONObject content = new JSONObject();
            content.put("timestamp", requestParams.getString("timestamp"));
            content.put("error", "3");
            final String callbackMethod = requestParams.getString("fail");
            webView.callJS(callbackMethod + "(" + content.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the error view's retry and by network changes. Hides the app bar when the page draws
     * its own title, reapplies the configured alpha, hides the error view and clears pageLoaded
     * before loading, so a load that stops at the network check leaves it false for the next
     * retry.
     */
    private void reloadPage() {
        if (mUiParams.useH5Title) {
            appBarLayout.setVisibility(View.GONE);
        }
        if (mUiParams.actionbarAlpha != -1) {
            updateToolbarAlpha(mUiParams.actionbarAlpha);
        }
        loadErrorHelper.showNone();
        pageLoaded = false;
        loadUrl(url);
    }

    /**
     * Fades the app bar background by alpha in 0..1, scaled to 0..255; for example 0.5 gives 127.
     * Above 0.75 it switches to a light status bar, shows the divider, uses the title colour
     * resource and the tinted default arrow; otherwise it uses a white title and a white back
     * arrow.
     */
    private void updateToolbarAlpha(final float alpha) {
        // The white arrow is built once and cached; mutate gives it its own state so the white
        // tint does not change other users of the same drawable resource.
        if (backArrowDrawable == null) {
            Drawable drawable = FontLoader.getDrawable(getResources(), R.drawable.nx_color_back_arrow, getTheme());
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable).mutate();
                DrawableCompat.setTint(drawable, Color.WHITE);
                backArrowDrawable = drawable;
            }
        }
        // mutate keeps this alpha from changing other views sharing the background drawable's
        // state.
        appBarLayout.getBackground().mutate().setAlpha((int) (255 * alpha));
        NearToolbar toolbar = getToolBar();
        // Example: 0.8 takes the opaque-style branch, 0.6 the transparent-style branch; exactly
        // 0.75 counts as transparent.
        if (alpha > 0.75) {
            StatusBarUtils.setLightStatusBar(this);
            dividerLine.setVisibility(View.VISIBLE);
            setTitleColor(getResources().getColor(R.color.updata_title_color));
            if(toolbar != null) {
                toolbar.setNavigationIconIsTint(R.drawable.nx_color_back_arrow, true);
            }
            DisplayUtils.setStatusBarWhiteFont(this, false);
        } else {
            StatusBarUtils.clearLightStatusBar(this);
            dividerLine.setVisibility(View.GONE);
            setTitleColor(Color.WHITE);
            if(toolbar != null) {
                toolbar.setNavigationIconIsTint(backArrowDrawable, false);
            }
        }
    }

    /**
     * Sends custom stat event "10007"/"835" with the error code, activity id, package and client
     * time; the user id is the current user's oid, or an empty string when no user is signed in.
     */
    private void reportGameError(ErrorCodeEvent event, String gamePkg, String gameActiveId) {
        UserService userService = ServiceLocatorHolder.get(UserService.class);
        User user = userService.getCurrentUser();
        String userId = "";
        if (user != null) {
            userId = String.valueOf(user.getOid());
        }
        StatAgent statAgent = StatManager.getInstance().createCustomEvent("10007", "835", StatManager.getStatType(true));
        statAgent.putValue("errCode", String.valueOf(event.getCode()));
        statAgent.putValue("active_id", gameActiveId);
        statAgent.putValue("userId", userId);
        statAgent.putValue("p_k", gamePkg);
        statAgent.putValue("client_time", String.valueOf(System.currentTimeMillis()));
        statAgent.send();
    }

    /**
     * Returns true when the back press was consumed. Order matters: the disable flag first, then
     * closing the overlay, then the page callback, then web history; only when none applies does
     * the default back behaviour run.
     */
    private boolean handleBackPress() {
        if (notHandleBackKey) {
            return false;
        }
        if (interactiveWebView != null) {
            rootLayout.removeView(interactiveWebView);
            // The main web view was paused when the overlay opened, so it is resumed as the
            // overlay is removed.
            webView.onResume();
            interactiveWebView.destroy();
            interactiveWebView = null;
            return true;
        }
        if (hasCallback) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("timestamp", timestamp);
            QGLog.debug("MarketWebInterface", "handleBack");
            // Sent on every back press while hasCallback stays true; the page leaves this mode by
            // calling parseCallbackParams again without a callback or timestamp.
            webView.callJS(callbackName + "(" + jsonObject.toString() + ")");
            return true;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Must run after webView exists. Registers the JavaScript interface under "android", and turns
     * off the web view's whitelist check only when the page host matches the configured trusted
     * host by isHostOf. Force dark is disabled only on API levels above Android 10.
     */
    private void setupWebView() {
        webView.setUp(this);
        webView.addJavascriptInterface(new MarketWebInterface(this, webView), "android");

        if (!TextUtils.isEmpty(url)) {
            if (isHostOf(url, CommonConfigUtil.getTrustedHost())) {
                webView.setIsNeedCheckWhiteList(false);
            }
        }

        ThemeHelper.applyTheme(webView, true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            webView.setForceDarkAllowed(false);
        }
    }

    /**
     * Enables the back-key callback only when both "callback" and "timestamp" are present and
     * non-empty; otherwise it resets all three fields. Example:
     * {"callback":"onBack","timestamp":"123"} makes back call onBack({"timestamp":"123"}). A parse
     * exception is printed and leaves the previous state unchanged.
     */
    public void parseCallbackParams(String params) {
        try {
            JSONObject json = JsonHelper.toJsonObject(params);
            if (json != null && json.has("callback") && !TextUtils.isEmpty(json.getString("callback"))
                    && json.has("timestamp") && !TextUtils.isEmpty(json.getString("timestamp"))) {
                hasCallback = true;
                callbackName = json.getString("callback");
                timestamp = json.getString("timestamp");
            } else {
                hasCallback = false;
                callbackName = "";
                timestamp = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens only one overlay at a time; a call while one is open is ignored and its URL dropped.
     * The main web view is paused until handleBackPress removes the overlay.
     */
    public void openInteractiveWebView(String url) {
        if (interactiveWebView == null) {
            interactiveWebView = new InteractiveWebView(this);
            interactiveWebView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            interactiveWebView.setup(this, "");
            interactiveWebView.loadUrl(url);
            rootLayout.addView(interactiveWebView);
            webView.onPause();
        }
    }

    /**
     * Calls the page's loginCallback with {"success":true|false}; does nothing if the web view has
     * not been created.
     */
    public void notifyLoginResult(boolean isSuccess) throws JSONException {
        QGLog.debug("app_user", "loginCallBack isLogin " + isSuccess);
        if (webView != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("success", isSuccess);
            webView.callJS("loginCallback(" + jsonObject.toString() + ")");
        }
    }

    /**
     * Proxies a page request to the wallet API. The JSON carries url, data, timestamp, success,
     * fail, method and optional need_token. Results go to the success function with error "0";
     * failures go to fail with "1" offline, "2" bad fields or method, "3" empty response, "4"
     * request or processing failure. Input that is not JSON, or lacks url or data, returns with no
     * callback.
     */
    public void handleJsRequest(final String jsonParams) {
        JSONObject requestParams = null;
        try {
            requestParams = new JSONObject(jsonParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requestParams == null) {
            QGLog.debug("marketWeb", "error , because str params can't cast to json object");
            return;
        }
        try {
            final JSONObject requestJson = requestParams != null ? requestParams : null;
            if (requestJson == null) return;
            //判断参数是否完整
            if (!requestJson.has("url") || !requestJson.has("data")) {
                return;
            }
            // The offline check runs before the full field check, so a request without "fail"
            // throws here and is only printed by the outer catch.
            if (!NetworkUtils.isNetworkConnected(this)) {
                QGLog.debug("marketWeb", "error 1");
                JSONObject content = new JSONObject();
                content.put("timestamp", requestJson.optString("timestamp"));
                content.put("error", "1");
                final String callbackMethod = requestJson.getString("fail");
                webView.callJS(callbackMethod + "(" + content.toString() + ")");
                return;
            }

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Accept", "application/json");

            // "data" must be a JSON object; any other type is printed and the request ends
            // silently.
            JSONObject data = null;
            try {
                data = requestJson.getJSONObject("data");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data == null) {
                return;
            }
            // Error "2" can only be reported when "fail" exists; without it there is nowhere to
            // send the error.
            if (!requestJson.has("url") || !requestJson.has("timestamp") || !requestJson.has("success")
                    || !requestJson.has("fail") || !requestJson.has("method")) {
                //如果callback存在，则通过callback返回错误码，否则不返回
                if (requestJson.has("fail")) {
                    QGLog.debug("marketWeb", "error 2");
                    JSONObject content = new JSONObject();
                    content.put("timestamp", requestJson.optString("timestamp"));
                    content.put("error", "2");
                    final String callbackMethod = requestJson.getString("fail");
                    webView.callJS(callbackMethod + "(" + content.toString() + ")");
                }
                return;
            }
            // need_token is compared as the string "true". When the platform is not logged in, the
            // H5 page is opened and the request ends without any callback; when logged in, the
            // token is added only if the service registry reports a valid one.
            if (requestJson.has("need_token") && "true".equals(requestJson.getString("need_token"))) {
                QGLog.debug("app_user", "login state :" + UserAccountManager.isPlatformLoggedIn());
                if (!UserAccountManager.isPlatformLoggedIn()) {
                    App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                            .openH5Page(webView, requestJson, this, "apk", "1001", "100", "widget", StatSourceConstant.coinMarketSource);
                    return;
                }
                if (App.getApp().getServiceRegistry().hasValidToken()) {
                    data.put("token", UserAccountManager.getPlatformTokenOrNull());
                }
            }
            // Method names are case-sensitive: "POST" or "Get" falls through to error "2".
            if ("post".equals(requestJson.getString("method"))) {
                try {
                    RequestParams.Builder builder = new RequestParams.Builder();
                    builder.setBody(data.toString());
                    // The page supplies only the path; it is appended to the wallet base URL.
                    HttpRequestUtil.httpPostWithConfig(WalletApiUrls.getBaseUrl() + requestJson.getString("url"), builder.build(), JSONObject.class,
                            new ResponseCallback<JSONObject>() {
                                @Override
                                public void onFailure(ResponseError exception) {
                                    sendErrorFourCallback(requestJson, exception.message);
                                }

                                @Override
                                public void onSuccess(JSONObject resultObj) throws NoNeedChangeThrowable {
                                    try {
                                        if (resultObj != null) {
                                            QGLog.debug("marketWeb", "error0");
                                            resultObj.put("timestamp", requestJson.getString("timestamp"));
                                            resultObj.put("error", "0");
                                            resultObj.put("h5_trace_id", getRequestInfo().getText());
                                            // POST results reach the page as a quoted Base64
                                            // string of the UTF-8 JSON, while GET results are
                                            // passed as a raw JSON object, so the page must decode
                                            // each differently.
                                            String resultDate = Base64Util.encodeToString(resultObj.toString().getBytes(StandardCharsets.UTF_8));
                                            final String callbackMethod = requestJson.getString("success");
                                            webView.callJS(callbackMethod + "(\"" + resultDate + "\")");
                                            final String url = requestJson.getString("url");
                                            // After success for a contest application, the contest
                                            // is marked applied from data.contestId; if that field
                                            // is missing the thrown JSONException also sends error
                                            // "4" to fail after success was already called.
                                            if (url.contains("contest/doApply")) {
                                                final JSONObject dataObject = requestJson.getJSONObject("data");
                                                final String contestActivityId = dataObject.getString("contestId");
                                                CommonUtils.markContestApplied(contestActivityId);
                                            }
                                        } else {
                                            sendErrorThreeCallback(requestJson);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sendErrorFourCallback(requestJson, e.getMessage());
                                    }
                                }
                            }, HttpRequestConfig.ContentTypeJSON);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("get".equals(requestJson.getString("method"))) {
                try {
                    RequestParams.Builder builder = new RequestParams.Builder();
                    builder.setBody(data.toString());
                    HttpRequestUtil.httpGetWithConfig(WalletApiUrls.getBaseUrl() + requestJson.getString("url"), builder.build(), JSONObject.class,
                            new ResponseCallback<JSONObject>() {
                                @Override
                                public void onFailure(ResponseError exception) {
                                    sendErrorFourCallback(requestJson, exception.message);
                                }

                                @Override
                                public void onSuccess(JSONObject resultObj) throws NoNeedChangeThrowable {
                                    try {
                                        if (resultObj != null) {
                                            QGLog.debug("marketWeb", "error 0");
                                            resultObj.put("timestamp", requestJson.getString("timestamp"));
                                            resultObj.put("error", "0");
                                            resultObj.put("h5_trace_id", getRequestInfo().getText());
                                            final String callbackMethod = requestJson.getString("success");
                                            // The JSON object is inserted directly as a JavaScript
                                            // object literal.
                                            webView.callJS(callbackMethod + "(" + resultObj + ")");
                                        } else {
                                            sendErrorThreeCallback(requestJson);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sendErrorFourCallback(requestJson, e.getMessage());
                                    }
                                }
                            }, HttpRequestConfig.ContentTypeJSON);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any method other than "post" or "get" reports error "2".
                QGLog.debug("marketWeb", "error 2");
                JSONObject content = new JSONObject();
                content.put("timestamp", requestJson.getString("timestamp"));
                content.put("error", "2");
                final String callbackMethod = requestJson.getString("fail");
                webView.callJS(callbackMethod + "(" + content.toString() + ")");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a page stat event: "category" and "name" become the event ids and "data", a JSON
     * string, is parsed into a string map of values. Missing keys or an unparsable map send
     * nothing; any exception is printed.
     */
    public void handleStatEvent(String params) {
        try {
            JSONObject paramJson = JsonHelper.toJsonObject(params);
            if (paramJson != null && paramJson.has("category") && paramJson.has("name") && paramJson.has("data")) {
                Map<String, String> dataMap = JsonHelper.fromJsonToStringMap(paramJson.getString("data"));
                if (dataMap != null) {
                    StatAgent statAgent = StatManager.getInstance().createCustomEvent(paramJson.getString("category"),
                            paramJson.getString("name"), StatManager.getStatType(true));
                    statAgent.putAll(dataMap);
                    statAgent.send();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View getScrollView() {
        return webView;
    }

    @Override
    public HybridWebView getWebView() {
        return webView;
    }

    /**
     * Needs setContentView to have run, since it looks up views by id. The H5WebView is created
     * here in code and placed in mainLayout; in dark mode its background turns black. The error
     * view's retry does nothing while the network is unavailable.
     */
    protected void initView() {
        setFullScreen();
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        appBarLayout = findViewById(R.id.appbar_layout);
        toolbar = getToolBar();
        setSupportActionBar(toolbar);
        onGetActionBar().setDisplayHomeAsUpEnabled(true);

        backButton = (TextView) findViewById(R.id.common_back_btn);
        dividerLine = findViewById(R.id.divider_line);
        progressBar = (ProgressBar) findViewById(R.id.pb_progress);

        backButton.setOnClickListener(this);
        rightTextView = (TextView) findViewById(R.id.right_tv);


        rootLayout = (RelativeLayout) findViewById(R.id.rootView);
        mainLayout = (FrameLayout) findViewById(R.id.main_layout);
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new H5WebView(this);
        webView.setLayoutParams(mParams);
        webView.setBackgroundResource(R.color.qgTransparent);
        mainLayout.addView(webView);

        initProgressBar(progressBar);
        if (DisplayUtils.isDarkMode(this)) {
            webView.setBackgroundColor(0xff000000);
        }

        // <editor-fold defaultstate="collapsed" desc="加载失败帮助，如断网加载">
        loadErrorHelper = new LoadErrorViewHelper(rootLayout, view -> {
            if (!NetworkUtils.isNetworkAvailable(H5WebActivity.this)) {
                return;
            }
            reloadPage();
        });
        // </editor-fold>
    }

    /**
     * Asset pages load even offline. An empty URL finishes the activity; offline, the no-internet
     * view is shown, the progress bar hidden and pageLoaded stays false.
     */
    @Override
    protected void loadUrl(String url) {
        // isAndroidAssetUrl checks the url field, not this parameter.
        if (isAndroidAssetUrl() || NetworkUtils.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(url)) {
                pageLoaded = true;
                super.loadUrl(url);
            } else {
                QGLog.warn("APP_PLAY", "url is empty");
                finish();
            }
        } else {
            loadErrorHelper.showNoInternet();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Registered only on the back button in initView, so any click here closes the page.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    @NonNull
    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Stat page identifiers reported for this screen.
        return new ResourceKey("90", "907");
    }

    /**
     * Unregistering first keeps events from reaching the page during teardown; the overlay is
     * destroyed separately because it is not part of the base class's web view.
     */
    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        if (interactiveWebView != null) {
            interactiveWebView.destroy();
            interactiveWebView = null;
        }
        super.onDestroy();
        if (onlineServiceHelper != null) {
            onlineServiceHelper.restoreLayout();
        }
    }

    /**
     * Reports a failed game launch to the page as code 1 with the start parameters stored on the
     * web view, the error code and message, then sends the stat event; missing start parameters
     * give an empty package and activity id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameErrorEvent(ErrorCodeEvent event) {
        QGLog.info("APP_PLAY", "game error---errorCode:" + event.getCode());
        JsonGameResult jsonGameResult = new JsonGameResult();
        jsonGameResult.setCode(1);
        JsonAppPkg startGameParams = JsonHelper.fromJson(webView.getStartGameParams(), JsonAppPkg.class);
        jsonGameResult.setStartingGameParams(startGameParams);
        jsonGameResult.setErrCode(event.getCode());
        jsonGameResult.setErrMsg(event.getMessage());
        String json = JsonHelper.toJson(jsonGameResult);
        webView.callJS("onGameFinished(" + json + ")");
        QGLog.debug("APP_PLAY", "H5WebActivity.onGameErrorEvent json=" + json);
        reportGameError(event, startGameParams != null ? startGameParams.getPkg() : "", startGameParams != null ? startGameParams.getActivityId() : "");
    }


    /**
     * Attaches the stored start parameters to the result and passes it to the same onGameFinished
     * function used for errors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResultEvent(GameResultEvent event) {
        QGLog.info("APP_PLAY", JsonHelper.toJson(event));
        event.getResult().setStartingGameParams(JsonHelper.fromJson(webView.getStartGameParams(), JsonAppPkg.class));
        webView.callJS("onGameFinished(" + JsonHelper.toJson(event.getResult()) + ")");
    }

    /**
     * Only the back key is intercepted; it falls through to the default handling when
     * handleBackPress declines.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (handleBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any network change retries a page that never started loading; a page already loading or
     * loaded is left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChangeEvent(NetworkChangeEvent event) {
        if (!pageLoaded) {
            reloadPage();
        }
    }

    /**
     * Notifies the page through onShow() on every resume, including the first; errors from callJS
     * are printed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (skipShowCallback) {
            return;
        }
        try {
            webView.callJS("onShow()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_h5_web);
        EventBusUtil.registerSafely(this);

        url = getIntent().getStringExtra("url");
        mProgressBarVisible = getIntent().getBooleanExtra("progressBar", true);
        notHandleBackKey = getIntent().getBooleanExtra("not_handle_keycode_back", false);

        //判断Url是否在白名单内
        if (!isAndroidAssetUrl() && !WebViewUtil.isInWebWhiteList(url)) {
            QGLog.error("h5_wb:", "Url:" + url + " is not in whitelist,fnish activity");
            finish();
            return;
        }

        if (!isAndroidAssetUrl()) {
            try {
                url = url + (url.contains("?") ? "&":  "?") +
                        "enter_id=" + StatManager.getInstance().getModuleId() +
                        "&pre_mod_id=" + StatReporter.getInstance().getPreModuleId() +
                        "&pre_page_id=" + StatReporter.getInstance().getPrePageId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        QGLog.error("h5_wb:", "Url:" + url);

        initView();
        //数据传到webView加载
        initWebViewAndLoadData(url);
        setupTitleBar();
        setupWebView();

        // Both outcomes load the page, so loading waits for the account check but not on its
        // result; it uses the url field, which by then may carry the "nh" parameter added in
        // setupTitleBar.
        UserAccountManager.checkOverseaAccount(new UserAccountManager.AccountLoginCallback() {
            @Override
            public void onSuccess(SignInAccount signInAccount) {
                loadUrl(url);
            }
            @Override
            public void onFailed(String msg) {
                loadUrl(url);
            }
        });
        QGLog.info("INTERACTIVE_WEBVIEW", "load url:" + url);
    }

    /**
     * Passes the share event serialized to JSON to the page's shareCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareResultEvent(ShareResultEvent event) {
        webView.callJS("shareCallback(" + JsonHelper.toJson(event) + ")");
    }

    @Override
    protected void onStop() {
        super.onStop();
        QGLog.debug("H5WebActivity", "onStop");
        // Posts result code 3 every time the activity stops.
        EventBusUtil.post(new ResultCodeEvent(3));
    }

    /**
     * Code 7 reports success to loginCallback and reloads the page; code 18 reports failure and
     * steps the page back in its history; code 8 reports failure only. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(CodeMessageEvent event) throws JSONException {
        if (event.getCode() == 7) { //登录成功为7
            QGLog.debug("app_user", "登录成功后的回调2 user " + ServiceLocatorHolder.get(UserService.class).getCurrentUser().toString());
            notifyLoginResult(true);
            webView.doReload();
        } else if (event.getCode() == 18) {
            QGLog.debug("cgp-marketWeb", "onUserLoginLsEvent isOpenGoldMarket ==" + isOpenGoldMarket);
            notifyLoginResult(false);
            webView.callJS("window.history.back()");
        } else if (event.getCode() == 8) {
            QGLog.debug("app_user", "登录失败 user " + String.valueOf(ServiceLocatorHolder.get(UserService.class).getCurrentUser()));
            notifyLoginResult(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBarStyleEvent(ProgressEvent event) {
        // With current 0 the total is applied directly as the app bar colour int; otherwise the
        // progress value is used as the toolbar alpha.
        if (event.getCurrent() == 0) {//表示作为底色
            appBarLayout.setBackgroundColor(event.getTotal());
        } else {
            updateToolbarAlpha(event.getProgress());
        }
    }

    /**
     * Applies intent options: title and online-service helper when the native title is used, an
     * app-state update for invite-friend pages, toolbar sizing, alpha, visibility and orientation.
     */
    protected void setupTitleBar() {
        if (!mUiParams.useH5Title) {
            final String title = getIntent().getStringExtra("title");
            boolean isOnlineService = getIntent().getBooleanExtra("is_online_service", false);
            setTitle(TextUtils.isEmpty(title) ? "" : title);
            if (isOnlineService) {
                onlineServiceHelper = new SoftInputLayoutListener();
                onlineServiceHelper.attach(findViewById(R.id.rootView));
            }
        }
        boolean isLoadInviteFriend = getIntent().getBooleanExtra("is_load_invite_friend", false);
        if (isLoadInviteFriend) {
            App.getApp().onAppStateChanged(getIntent().getIntExtra("invite_friend_score",0));
        }

        // Example: at density 3, 60dp is 180px; with a 72px status bar the non-translucent page
        // starts 252px down. In translucent mode the page starts at the top and receives the
        // toolbar height through the "nh" query parameter.
        int toolBarHeight = DimensionUtil.dp2px(this, 60);

        if (mUiParams.actionbarTransulcentEnabled) {
            ((ViewGroup.MarginLayoutParams) mainLayout.getLayoutParams()).topMargin = 0;
            url = StringUtils.appendQuery(url, "nh=" + toolBarHeight);
        } else {
            ((ViewGroup.MarginLayoutParams) mainLayout.getLayoutParams()).topMargin = toolBarHeight + statusBarHeight;
        }
        appBarLayout.setPadding(0, statusBarHeight, 0, 0);

        if (mUiParams.actionbarAlpha != -1 && NetworkUtils.isNetworkAvailable(this)) {
            updateToolbarAlpha(mUiParams.actionbarAlpha);
        }

        if (!mUiParams.showActionbarEnabled) {
            appBarLayout.setVisibility(View.GONE);
        }
        //如果在无网络下直接加载了h5Title，本activity也要恢复h5title的显示
        if (!NetworkUtils.isNetworkAvailable(this) && mUiParams.useH5Title) {
            appBarLayout.setVisibility(View.VISIBLE);
            setTitle(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "");
        }

        // Locks portrait only when requested; otherwise the manifest or default orientation
        // applies.
        if (mUiParams.portraitEnable) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
