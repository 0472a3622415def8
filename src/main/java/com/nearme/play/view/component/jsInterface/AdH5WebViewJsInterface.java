/*
 * Serves as the JavaScript bridge for an ad H5 page. It answers the page's queries about phone
 * brand, channel, test region and the signed-in user, copies text to the clipboard, and routes the
 * page to games, videos, other web pages or native screens. Most navigation calls (oapsJump,
 * startGame, openActivity, closeWindow) finish the ad activity through AdH5Activity.finishCurrent
 * after dispatching. Downloads, login and callNativeApi come from BaseJsInterface. Only a context
 * is passed up, so base methods that check mReloadable's type never find a web view to answer.
 */
package com.nearme.play.view.component.jsInterface;

import app.core.GameStartListener;
import app.core.GameStartUtil;
import app.core.ServiceLocatorHolder;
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

import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.VideoActivity;
import com.nearme.play.module.others.ad.AdH5Activity;

public class AdH5WebViewJsInterface extends BaseJsInterface implements IH5WebViewJsInterface {

  public AdH5WebViewJsInterface(Context context) {
    super(context);
  }

  /**
   * Called only from startGame's failure listener: it logs and posts an ErrorCodeEvent carrying
   * code 11 for whichever event-bus subscriber reports it.
   */
  private void onGameLoadFail() {
    QGLog.warn("INTERACTIVE_WEBVIEW", "start Game: failed");
    EventBusUtil.post(new ErrorCodeEvent(11));
  }

  @Override
  @JavascriptInterface
  public String getPhoneBrand() {
    // If the channel lookup throws, a fixed fallback name is returned instead, so the page never
    // sees an exception or null here.
    try {
      return BrandUtils.getChannelName(mContext);
    } catch (Exception e) {
      e.printStackTrace();
      return "ACME";
    }
  }

  @JavascriptInterface
  public void oapsJump(String type) {
    QGLog.error("game_ad_h5", "finish: H5Test jumpToActivity   : " + type);
    // The type string is routed with an empty second argument, and the ad page is closed right
    // after the jump is requested.
    JumpRouterManager.jump(mContext, type, "");
    AdH5Activity.finishCurrent();
  }

  @Override
  @JavascriptInterface
  public void openWebView(String title, String url, String target) {
    // target is not used; only url and title reach the simple H5 page.
    TransferUtil.startH5WebSimple(mContext, url, title);
  }

  @Override
  @JavascriptInterface
  @SuppressLint("CheckResult")
  public void startGame(String jsonGame) {
    JsonAppPkg jsonObject = JsonHelper.fromJson(jsonGame, JsonAppPkg.class);
    // Empty or malformed JSON parses to null, and the call then does nothing, not even close the
    // ad page.
    if (jsonObject == null) {
      return;
    }
    GameStartUtil.startGameFromPkg(mContext, jsonObject, new GameStartListener() {
      @Override
      public void onGameStartFail(GameStartListener.GameStartFailure reason) {
        onGameLoadFail();
      }
    });
    // The ad page closes as soon as the start is requested, without waiting for the listener; a
    // later failure surfaces only through onGameLoadFail's event.
    AdH5Activity.finishCurrent();
  }

  @Override
  @JavascriptInterface
  public void clipboardText(String text) {
    ClipboardUtil.copyText(text);
  }


  @Override
  @JavascriptInterface
  public String getClipboardText() {
    return "";
  }

  @Override
  @JavascriptInterface
  public String getUserRegion() {
    return App.getApp().getTestHostInfo().getRegion();
  }

  @Override
  @JavascriptInterface
  public String getChannelId() {
    try {
      // Appending "" turns the build config's channel id into a string; any exception while
      // reading it yields "0".
      return App.getApp().getAppBuildConfig().getChannelId() + "";
    } catch (Exception e) {
      return "0";
    }
  }

  @Override
  @JavascriptInterface
  public String getUserInfo() {
    // A logged-out user gets null in JavaScript; otherwise the current user is mapped into a
    // JsonUser, with sex as gender and location as address, and returned as JSON.
    if (!UserAccountManager.isPlatformLoggedIn()) {
      return null;
    }
    UserService userService = ServiceLocatorHolder.get(UserService.class);
    User user = userService.getCurrentUser();
    JsonUser jsonUser = new JsonUser();
    jsonUser.setAge(user.getAge());
    jsonUser.setNickName(user.getNonEmptyNickName());
    jsonUser.setGender(user.getSex());
    jsonUser.setAddress(user.getLocation());
    jsonUser.setAvatar(user.getAvatarUrl());
    return JsonHelper.toJson(jsonUser);
  }

  @JavascriptInterface
  public void closeWindow() {
    QGLog.error("game_ad_h5", "finish: H5Test finish");
    // This goes through AdH5Activity.finishCurrent, while closePage finishes mContext directly and
    // so needs mContext to be an Activity.
    AdH5Activity.finishCurrent();
  }

  @Override
  @JavascriptInterface
  public void closePage() {
    ((Activity) mContext).finish();
  }

  @Override
  @JavascriptInterface
  public void openActivity(String type) {
    JumpRouterManager.jump(mContext, type, "");
    AdH5Activity.finishCurrent();
  }

  @Override
  @JavascriptInterface
  public void openVideoPlayer(String url, String subid) {
    // Only subid is handed to the video screen; url is not used.
    VideoActivity.launchVideo(mContext, subid);
  }

  @Override
  @JavascriptInterface
  public String getBattleResult(String result) {
    return "";
  }
}
