/*
 * Exposes app features to pages inside an H5WebView through @JavascriptInterface methods:
 * upgrades, clipboard, user and channel info, navigation and game launch. It extends
 * BaseJsInterface, whose mContext is used throughout. The constructor casts the Reloadable to
 * H5WebView so that startGame can record its request on that view. closePage and startGame cast
 * mContext to Activity without checking, so the interface must be built with an Activity context
 * for them to work.
 */
package com.nearme.play.view.component.jsInterface;

import app.core.DisplayUtils;
import app.core.FileHelper;
import app.core.GameStartListener;
import app.core.GameStartUtil;
import app.core.ServiceLocatorHolder;
import app.core.StatTaskExecutor;
import app.core.UserAccountManager;
import app.core.UserService;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.nearme.common.util.ClipboardUtil;
import com.nearme.play.app.App;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonAppPkg;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUser;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.util.BrandUtils;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.StringDefaults;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.feature.selfupgrade.UpgradeDialogHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.VideoActivity;
import com.nearme.play.view.component.Reloadable;
import com.nearme.play.view.component.webview.H5WebView;

public class H5WebViewJsInterface extends BaseJsInterface implements IH5WebViewJsInterface {
    /**
     * This is the same object as the constructor's Reloadable. The cast there throws
     * ClassCastException if that object is not an H5WebView.
     */
    protected H5WebView mH5WebView;

    public H5WebViewJsInterface(Context context, Reloadable reloadable) {
        super(context, reloadable);
        this.mH5WebView = (H5WebView) reloadable;
    }

    @JavascriptInterface
    public void checkUpdate() {
        // A config flag chooses between showing the upgrade dialog and starting a local upgrade
        // from the app's upgrade directory.
        if (CommonConfigUtil.isUpdateFromSau()) {
            UpgradeDialogHelper.showUpgradeDialog(this.mContext);
        } else {
            UpgradeDialogHelper.startLocalUpgrade(this.mContext, FileHelper.getUpgradeDir(this.mContext).getAbsolutePath());
        }
    }

    @Override
    @JavascriptInterface
    public void clipboardText(String text) {
        ClipboardUtil.copyText(text);
    }

    @Override
    @JavascriptInterface
    public void closePage() {
        ((Activity) mContext).finish();
    }

    @Override
    @JavascriptInterface
    public String getChannelId() {
        try {
            // Concatenating with "" turns the channel id into a string. Any exception while
            // reading the build config yields "0" instead.
            return "" + App.getApp().getAppBuildConfig().getChannelId();
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    @JavascriptInterface
    public String getClipboardText() {
        // Always returns the shared empty-string default; the clipboard is never read.
        return StringDefaults.getEmptyString();
    }

    @Override
    @JavascriptInterface
    public String getPhoneBrand() {
        // Fallback value, returned only when BrandUtils throws. Otherwise BrandUtils' result is
        // returned as is.
        String channel = "OPPO";
        try {
            channel = BrandUtils.getChannelName(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    @Override
    @JavascriptInterface
    public String getUserInfo() {
        // Returns null to the page when the user is not logged in. Otherwise it copies age,
        // nickname, gender, location and avatar into a JsonUser and serialises it.
        if (!UserAccountManager.isPlatformLoggedIn()) {
            return null;
        }
        UserService userService = ServiceLocatorHolder.get(UserService.class);
        User user = userService.getUser();

        JsonUser jsonUser = new JsonUser();
        jsonUser.setAge(user.getAge());
        jsonUser.setNickName(user.getNonEmptyNickName());
        jsonUser.setGender(user.getSex());
        jsonUser.setAddress(user.getLocation());
        jsonUser.setAvatar(user.getAvatarUrl());
        return JsonHelper.toJson(jsonUser);
    }

    @Override
    @JavascriptInterface
    public String getUserRegion() {
        // Region is read from the app's test host info, not from the user record.
        return App.getApp().getTestHostInfo().getRegion();
    }

    /**
     * Reports a start failure by posting an ErrorCodeEvent with code 11 on the event bus. Used by
     * the listener in startGame.
     */
    private void onGameLoadFail() {
        QGLog.warn("INTERACTIVE_WEBVIEW", "start Game: failed");
        EventBusUtil.post(new ErrorCodeEvent(11));
    }

    @Override
    @JavascriptInterface
    public void openActivity(String json) {
        JumpRouterManager.jump(mContext, json, "");
    }

    @Override
    @JavascriptInterface
    public void openVideoPlayer(String title, String videoUrl) {
        // The title argument is not used; only the URL is passed to the player.
        VideoActivity.launchVideo(mContext, videoUrl);
    }

    @Override
    @JavascriptInterface
    public void openWebView(String title, String json, String url) {
        // Only json and title are forwarded; url is not used.
        TransferUtil.startH5WebSimple(mContext, json, title);
    }

    @Override
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void startGame(String json) {
        // The request is stored before parsing, so the view keeps the raw request even when it
        // fails to parse and no game starts.
        mH5WebView.startGameParams = json;
        JsonAppPkg jsonAppPkg = JsonHelper.fromJson(json, JsonAppPkg.class);
        if (jsonAppPkg == null) {
            return;
        }
        // Only the failure path is handled, and every failure reason leads to the same error
        // event.
        GameStartUtil.startGameFromPkg((Activity) mContext, jsonAppPkg, new GameStartListener() {
            @Override
            public void onGameStartFail(GameStartListener.GameStartFailure errorCode) {
                H5WebViewJsInterface.this.onGameLoadFail();
            }
        });
    }

    @JavascriptInterface
    public void setStatusBarFontColor(boolean isBlack) {
        if (mContext instanceof Activity) {
            // The change runs on StatTaskExecutor rather than the calling thread, with isBlack
            // captured by the lambda. Nothing happens when the context is not an Activity.
            StatTaskExecutor.execute(() -> DisplayUtils.setStatusBarFontColor((Activity) mContext, isBlack));
        }
    }

    @Override
    @JavascriptInterface
    public String getBattleResult(String str) {
        // Returns an empty string whatever battle id is given.
        return "";
    }

}
