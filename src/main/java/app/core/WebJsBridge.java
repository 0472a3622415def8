/*
 * Exposes methods to JavaScript in a WebView and turns each call into a native action; WebView
 * invokes them on its own background thread. Most calls forward an action name and the flag set by
 * setTrusted to HybridHelper, usually together with the page bridge. isInstalled, makeToast,
 * getNetworkType and clipboardText check that flag themselves and, while it is false, return
 * "FALSE" or "" or do nothing. callNativeApi lets the ActionHandler answer a JSON request first
 * and falls back to HybridHelper.
 */
package app.core;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.ClipboardUtil;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.common.util.PackageUtil;
import com.nearme.common.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsBridge {
    private HybridNativeBridge page;
    private ActionHandler actionHandler;
    /**
     * Starts false, and setTrusted is its only writer, so anything gated on it stays off until
     * setTrusted(true) is called.
     */
    private boolean trusted = false;

    public WebJsBridge(HybridNativeBridge webActivityProtocol, ActionHandler actionHandler) {
        this.page = webActivityProtocol;
        this.actionHandler = actionHandler;
    }

    public void setTrusted(boolean value) {
        this.trusted = value;
    }

    @JavascriptInterface
    public String getStatusBarHeight() {
        // Simple actions carry only the page, the action name and the flag, and the helper's
        // string result is returned to JavaScript directly.
        return HybridHelper.callSimpleAction(this.page, "get_status_bar_height", this.trusted);
    }

    @JavascriptInterface
    public void closePage() {
        HybridHelper.callSimpleAction(this.page, "close_page", this.trusted);
    }

    @JavascriptInterface
    public String getButtonStatus(String pkgName) {
        return HybridHelper.callAction(this.page, "download_get_status", null, null, null, pkgName, null, this.trusted);
    }

    @JavascriptInterface
    public void doStartLogin(boolean pay) {
        HybridHelper.callSimpleAction(this.page, "account_start_login", this.trusted);
    }

    @JavascriptInterface
    public String getLoginInfo() {
        return HybridHelper.callSimpleAction(this.page, "account_get_userinfo", this.trusted);
    }

    @JavascriptInterface
    public String getChannelId() {
        return HybridHelper.callSimpleAction(this.page, "get_channel_id", this.trusted);
    }

    @JavascriptInterface
    public void startShakeListener() {
        HybridHelper.callSimpleAction(this.page, "start_shake", this.trusted);
    }

    @JavascriptInterface
    public void stopShakeListener() {
        HybridHelper.callSimpleAction(this.page, "stop_shake", this.trusted);
    }

    @JavascriptInterface
    public String getProgress(String packageName) {
        String result = HybridHelper.callAction(this.page, "download_get_percent", null, null, null, packageName, null, this.trusted);
        // An empty or null helper result is reported as "0", so the page gets "0" instead of an
        // empty answer.
        return TextUtils.isEmpty(result) ? "0" : result;
    }

    @JavascriptInterface
    public void showScreenshotView(String[] urlArray, int index) {
        // Forwarded only for a non-empty array and an index inside it: with three URLs, index 3 is
        // dropped and index 2 is sent.
        if (urlArray != null && urlArray.length > 0 && index >= 0 && index < urlArray.length) {
            HybridHelper.callAction(this.page, "show_screenshots", null, null, urlArray, index, null, this.trusted);
        }
    }

    @JavascriptInterface
    public String openActivity(String url) {
        return HybridHelper.callAction(this.page, "jump_by_url", null, null, url, null, null, this.trusted);
    }

    @JavascriptInterface
    public void openGameWithId(String pkgName, int videoState) {
        // Delegates to openGame, so it issues the same download_open action.
        openGame(pkgName);
    }

    @JavascriptInterface
    public void openWebView(String url, String title, String videoState) {
        HybridHelper.callAction(this.page, "jump_web", null, null, url, null, title, this.trusted);
    }

    @JavascriptInterface
    public void statAction(boolean platformStat, String eventName, String pageName, String appName) {
        HybridHelper.callAction(this.page, "tool_statistic", platformStat, pageName, null, eventName, appName, this.trusted);
    }

    @JavascriptInterface
    public void openGameDetailActivity(int pkgName, String appName, int source, long verId, String gName, int pause, int progress) {
        // Passes verId when source is 2 and pkgName otherwise; the conditional widens the int to
        // long, so a pkgName of 7 is sent as 7L.
        HybridHelper.callAction(
                this.page,
                "jump_appdetail",
                null,
                null,
                null,
                (source == 2) ? verId : pkgName,
                null,
                this.trusted);
    }

    @JavascriptInterface
    public void openVideoPlayer(String url, String appName) {
        HybridHelper.callAction(this.page, "tool_play_video", null, null, url, null, appName, this.trusted);
    }

    @JavascriptInterface
    public String downloadGameByPackageName(String packageName, String iconUrl) {
        return HybridHelper.callAction(this.page, "download_start", null, iconUrl, null, packageName, null, this.trusted);
    }

    @JavascriptInterface
    public void openGame(String packageName) {
        HybridHelper.callAction(this.page, "download_open", null, null, null, packageName, null, this.trusted);
    }

    @JavascriptInterface
    public void startDuiBa(boolean autoLogin) {
        HybridHelper.callAction(this.page, "jump_scoremarket", null, null, null, autoLogin, null, this.trusted);
    }

    @JavascriptInterface
    public void cancelDownload(String pkgName) {
        HybridHelper.callAction(this.page, "download_cancel", null, null, null, pkgName, null, this.trusted);
    }

    @JavascriptInterface
    public void pauseDownload(String pkgName) {
        HybridHelper.callAction(this.page, "download_pause", null, null, null, pkgName, null, this.trusted);
    }

    @JavascriptInterface
    public String isInstalled(String packageName) {
        WebLogUtil.info("SafeHostWhiteList", "call isInstalled, packageName = " + packageName);
        // Answers "TRUE" only when the flag is set and the package is installed; with the flag
        // unset it answers "FALSE" without checking.
        if (this.trusted && PackageUtil.isPackageInstalled(AppContextHolder.getContext(), packageName)) {
            return "TRUE";
        }
        return "FALSE";
    }

    @JavascriptInterface
    public void makeToast(String message) {
        WebLogUtil.info("SafeHostWhiteList", "call makeToast, message = " + message);
        // Toast failures are caught and printed, so no exception escapes to the JavaScript caller.
        if (this.trusted) {
            try {
                ToastUtil.getInstance(AppContextHolder.getContext()).show(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public String getOpenId() {
        // Device queries go to callDeviceAction, which receives no page bridge, only the action
        // name and the flag.
        return HybridHelper.callDeviceAction("get_open_id", this.trusted);
    }

    @JavascriptInterface
    public String getDeviceModel() {
        return HybridHelper.callDeviceAction("get_device_model", this.trusted);
    }

    @JavascriptInterface
    public String getImei() {
        return HybridHelper.callDeviceAction("get_imei", this.trusted);
    }

    @JavascriptInterface
    public String getNetworkType() {
        WebLogUtil.info("SafeHostWhiteList", "call getNetworkType");
        // Returns the connection type name when the flag is set, and an empty string otherwise.
        return this.trusted ? NetworkUtil.getNetworkInfo(AppContextHolder.getContext()).getName() : "";
    }


    @JavascriptInterface
    public String getPhoneBrand() {
        return HybridHelper.callDeviceAction("get_phone_brand", this.trusted);
    }

    @JavascriptInterface
    public String getPackageName() {
        return HybridHelper.callDeviceAction("get_package_name", this.trusted);
    }

    @JavascriptInterface
    public String getRomVersion() {
        return HybridHelper.callDeviceAction("get_rom_version", this.trusted);
    }

    @JavascriptInterface
    public String getRomVersionCode() {
        return HybridHelper.callDeviceAction("get_rom_version_code", this.trusted);
    }

    @JavascriptInterface
    public void launHomeActivity() {
        HybridHelper.callAction(this.page, "jump_mainpage", null, null, null, "recommend", null, this.trusted);
    }

    @JavascriptInterface
    public String isLogin() {
        // Answered by the ActionHandler itself rather than by HybridHelper.
        return this.actionHandler.isLoggedIn();
    }

    @JavascriptInterface
    public String isPay(String params) {
        return HybridHelper.callAction(this.page, "download_is_pay", null, params, null, null, null, this.trusted);
    }

    @JavascriptInterface
    public void startPay(String data) {
        HybridHelper.callAction(this.page, "download_start_pay", null, null, null, null, data, this.trusted);
    }

    @JavascriptInterface
    public String callNativeApi(String json) {
        try {
            // Malformed JSON is caught and yields null. A non-null answer from the ActionHandler
            // wins; when the handler returns null or there is no handler, the parsed object goes
            // to HybridHelper.callJsonAction with the page and the flag.
            JSONObject jSONObject = new JSONObject(json);
            if (this.actionHandler != null) {
                String doMainAction = this.actionHandler.handle(jSONObject);
                WebLogUtil.info("MainAction", "call doMainAction, json = " + jSONObject.toString() + ", result:" + doMainAction);
                if (doMainAction != null) {
                    return doMainAction;
                }
            }
            return HybridHelper.callJsonAction(this.page, jSONObject, this.trusted);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @JavascriptInterface
    public void clipboardText(String text) {
        WebLogUtil.info("SafeHostWhiteList", "call clipboardText, text = " + text);
        // Copies text only when the flag is set; the log line above is written either way.
        if (this.trusted) {
            ClipboardUtil.copyText(text);
        }
    }
}
