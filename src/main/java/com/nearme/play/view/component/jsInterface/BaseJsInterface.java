/*
 * Base JavaScript bridge shared by the app's web pages. It answers page queries about device,
 * login, network, screen and install state, and starts, pauses, resumes and tracks app downloads.
 * Results go back to the page as "javascript:" strings passed to sendJS on mReloadable, when that
 * is an IInteractiveWebView or an H5WebView. The type of mContext picks several behaviours:
 * Activity for UI work, H5WebActivity or WebViewHost for token format and URL opening, and
 * ProgressListener for loading callbacks. Login lookups read the local account manager in the main
 * process and a remote ReportSink otherwise. callNativeApi dispatches on a JSON "type" and leaves
 * unknown types to handleCallNativeApiSub.
 */
package com.nearme.play.view.component.jsInterface;

import app.core.DisplayUtils;
import app.core.GameInfo;
import app.core.LoginModule;
import app.core.AsyncThreadUtils;
import app.core.NetHeaderUtil;
import app.core.NetworkUtils;
import app.core.ProgressListener;
import app.core.ReportSink;
import app.core.ServiceLocator;
import app.core.StatusBarUtils;
import app.core.UserAccountManager;
import app.core.ValueConsumer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import com.fenrenia.oaps.api.download.DownloadStatus;
import com.fenrenia.oaps.api.download.DownloadInfo;
import com.google.common.util.concurrent.FutureCallback;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.ProgressEvent;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonAppPkg;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.DimensionUtil;
import com.nearme.play.common.util.DeviceInfo;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.DownloadStatusMapper;
import com.nearme.play.common.util.StoreDownloadManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.util.PackageUtil;
import com.nearme.play.common.util.GamePlatformUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.game.LoadingCallback;
import com.nearme.play.module.game.WebViewHost;
import com.nearme.play.module.others.web.H5WebActivity;
import com.nearme.play.net.websocket.encrypt.WSEncryptUtil;
import com.nearme.play.qgipc.util.ProcessUtil;
import com.nearme.play.view.component.IInteractiveWebView;
import com.nearme.play.view.component.Reloadable;
import com.nearme.play.view.component.webview.H5WebView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJsInterface implements IBaseJsInterface {

  public static final String TAG = "JsInterface";

  protected Context mContext;
  protected Reloadable mReloadable;
  /**
   * Tracks downloads started through startDownload, keyed by package name. A package is added with
   * 0 when a callback first reports 0 percent. Once a later callback reports more than the stored
   * value, the entry becomes 100 and startCallback is sent. After that, any percent at or below
   * 100 no longer passes the check, so startCallback fires once per package. The entry is removed
   * when the download is installed or fails.
   */
  protected HashMap<String, Float> mStartedPackages = new HashMap<>();

  public static final String NAME = "android";

  /**
   * Assigned only by the two-argument constructor; doStartLogin forwards to it.
   */
  protected IBaseJsInterface iBaseJsInterface;

  public BaseJsInterface(Context context) {
    this.mContext = context;
  }

  public BaseJsInterface(Context context, Reloadable reloadable) {
    this.mContext = context;
    this.mReloadable = reloadable;
    iBaseJsInterface = new BaseJsInterfaceDelegate(reloadable);
  }

  /**
   * 处理与登陆相关的消息
   */
  private void handleLoginMsg(boolean refreshAble, Reloadable reloadableWebView) {
    // The page reloads only when refreshAble is set. Any exception from doReload is printed and
    // swallowed, so a login success callback never throws into the account manager.
    if (refreshAble) {
      try {
        // 请求刷新
        reloadableWebView.doReload();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @JavascriptInterface
  @Override
  public void doStartLogin(boolean bool) {
    iBaseJsInterface.doStartLogin(bool);
  }

  @Override
  @JavascriptInterface
  public int getAppVersion() {
    // The value returned to the page comes from DeviceInfo.getDeviceType.
    return DeviceInfo.getDeviceType();
  }

  @Override
  @JavascriptInterface
  public String getGamePkgName() {
    // Pages not hosted in an IInteractiveWebView get an empty package name.
    return mReloadable instanceof IInteractiveWebView ?
        ((IInteractiveWebView) mReloadable).getPkgName() : "";
  }

  @Override
  @JavascriptInterface
  public void openApp(String packageName) {
    Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
    // getLaunchIntentForPackage gives null when the package is not installed or has no launcher
    // entry; that case only logs a warning.
    if (intent != null) {
      mContext.startActivity(intent);
    } else {
      QGLog.warn("INTERACTIVE_WEBVIEW", "app open failed");
    }
  }

  @Override
  @JavascriptInterface
  public String getLoginInfo() {
    // The token starts empty, so a failed remote lookup still yields a string. For an
    // H5WebActivity the result is "token;MODEL". Otherwise it is
    // "token::appPackage::second::versionCode;MODEL", where the second token is filled only for
    // WebViewHost or LoadingCallback contexts. Example: token "abc", package "p", no second token,
    // version 100, model "X" gives "abc::p::::100;X".
    String token = "";
    if (ProcessUtil.isMainProcess()) {
      token = UserAccountManager.getPlatformTokenOrEmpty();
    } else {
      try {
        token = ServiceLocator.getRemoteService(ReportSink.class).getSessionId();
      } catch (Exception e) {
        e.printStackTrace();
        QGLog.error(TAG, "getAcmeToken error:" + e.getMessage());
      }
    }
    if (mContext instanceof H5WebActivity) {
      QGLog.debug(TAG, "getLoginInfo;" + Build.MODEL);
      return token + ";" + Build.MODEL;
    }
    String secondToken = "";
    if (mContext instanceof WebViewHost || mContext instanceof LoadingCallback) {
      if (ProcessUtil.isMainProcess()) {
        secondToken = UserAccountManager.getDeviceId();
      } else {
        try {
          secondToken = ServiceLocator.getRemoteService(ReportSink.class).getUserId();
        } catch (Exception e) {
          e.printStackTrace();
          QGLog.error(TAG, "getAcmeToken error:" + e.getMessage());
        }
      }
    }
    token += "::" + App.getApp().getPackageName() + "::" + secondToken + "::" + AppContextHolder
        .getVersionCode(mContext);

    QGLog.debug(TAG, "getLoginInfo;" + Build.MODEL);
    return token + ";" + Build.MODEL;
  }

  @Override
  @JavascriptInterface
  public String getImei() {
    // The device id is passed through WSEncryptUtil before it is logged or handed to the page.
    String imei = WSEncryptUtil.encrypt(LoginModule.getDeviceId(), "");
    QGLog.debug(TAG, "getImei:" + imei);
    return imei;
  }

  @JavascriptInterface
  public String getInstPlatCode() {
    String instPlatCode = NetHeaderUtil.getInstPlatCode();
    QGLog.debug(TAG, "getInstPlatCode:" + instPlatCode);
    return instPlatCode;
  }

  @Override
  @JavascriptInterface
  public void makeToast(String msg) {
    // The value is applied on the UI thread, and only when mContext is an Activity; calls from
    // other contexts are dropped silently.
    if (mContext instanceof Activity) {
      ((Activity) mContext).runOnUiThread(new Runnable() {
        @Override
        public void run() {
          ContextSettingsUtils.setStringValue(msg);
        }
      });
    }
  }

  @JavascriptInterface
  @Override
  public void download(String downloadInfo) {
    JsonAppPkg jsonObject = JsonHelper.fromJson(downloadInfo, JsonAppPkg.class);
    // Unparseable download JSON is ignored. On Wi-Fi the download starts at once. Otherwise a
    // cancelable dialog asks first, and only its positive button starts the download.
    if (jsonObject == null) {
      return;
    }
    if (NetworkUtil.isWifiNetwork(mContext)) {
      startDownload(jsonObject);
    } else {
      new NearAlertDialog.Builder(mContext)
          .setMessage(R.string.game_download_hint_no_wifi)
          .setCancelable(true)
          .setNegativeButton(R.string.common_text_cancel,
              (dialog, which) -> dialog.dismiss())
          .setPositiveButton(R.string.game_download_tips_keep_install,
              (dialog, which) -> {
                dialog.dismiss();
                startDownload(jsonObject);
              })
          .create().show();
    }
  }

  private void startDownload(JsonAppPkg jsonObject) {
    // Passes the package, trace, channel and tracking fields to the store manager with a progress
    // callback. Each report goes through three steps. The first-start check uses mStartedPackages.
    // Then onDownloadState is sent to the page. Last, on install or failure, the pending and
    // tracking state is cleared.
    StoreDownloadManager.getInstance().startDownload(jsonObject.getPkg(), jsonObject.getTraceId(),
        jsonObject.getChannelId(), jsonObject.getTk_con(), jsonObject.getTk_ref(),
        new ValueConsumer<DownloadInfo>() {
          @Override
          public void invoke(DownloadInfo status) {
            if (status == null) {
              return;
            }
            if (mStartedPackages.containsKey(status.getPkgName())) {
              if (status.getPercent() > mStartedPackages.get(status.getPkgName())) {
                mStartedPackages.put(status.getPkgName(), 100f);
                final String statusCode =
                    "javascript:startCallback('" + status.getPkgName() + "','" +
                        DownloadStatusMapper.toStatusCode(status.getStatus()) + "')";
                if (mReloadable instanceof IInteractiveWebView) {
                  ((IInteractiveWebView) mReloadable).sendJS(statusCode, null);
                } else if (mReloadable instanceof H5WebView) {
                  ((H5WebView) mReloadable).sendJS(statusCode);
                }
              }
            } else if (status.getPercent() == 0) {
              mStartedPackages.put(status.getPkgName(), 0f);
            }

            // Builds the page callback. For example, package "a.b", mapped status 2 and percent
            // 37.5 give
            // javascript:onDownloadState({"pkgName":"a.b","status":"2","progress":"37.5"}); all
            // three values are sent as strings.
            final String value =
                "javascript:onDownloadState(" + String.format(Locale.getDefault(),
                    "{\"pkgName\":\"%s\",\"status\":\"%d\",\"progress\":\"%.1f\"}",
                    status.getPkgName(),
                    DownloadStatusMapper.toStatusCode(status.getStatus()),
                    status.getPercent())
                    + ")";
            if (mReloadable instanceof IInteractiveWebView) {
              ((IInteractiveWebView) mReloadable).sendJS(value, null);
            } else if (mReloadable instanceof H5WebView) {
              ((H5WebView) mReloadable).sendJS(value);
            }
            // Clearing both the store manager's pending entry and mStartedPackages on install or
            // failure lets a later download of the same package be tracked from zero again.
            if (status.getStatus() == DownloadStatus.INSTALLED.index()
                || status.getStatus() == DownloadStatus.FAILED.index()) {
              StoreDownloadManager.getInstance().removePending(jsonObject.getPkg());
              mStartedPackages.remove(jsonObject.getPkg());
            }
          }
        });
  }

  @JavascriptInterface
  @Override
  public void pauseDownload(String info) {
    // Unlike resume, pause passes the page's raw string straight to the manager without parsing
    // JSON.
    StoreDownloadManager.getInstance().pauseDownload(info);
  }

  @JavascriptInterface
  @Override
  public void resumeDownload(String info) {
    JsonAppPkg jsonObject = JsonHelper.fromJson(info, JsonAppPkg.class);
    if (jsonObject == null) {
      return;
    }
    if (NetworkUtil.isWifiNetwork(mContext)) {
      // Resuming calls doDownload without a progress callback, so this path sends no
      // onDownloadState or startCallback updates to the page. The Wi-Fi prompt works as it does in
      // download.
      StoreDownloadManager.getInstance().doDownload(jsonObject.getPkg(), jsonObject.getTraceId(),
          jsonObject.getChannelId(), jsonObject.getTk_con(), jsonObject.getTk_ref());
    } else {
      new NearAlertDialog.Builder(mContext)
          .setMessage(R.string.game_download_hint_no_wifi)
          .setCancelable(true)
          .setNegativeButton(R.string.common_text_cancel,
              (dialog, which) -> dialog.dismiss())
          .setPositiveButton(R.string.game_download_tips_keep_install,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  StoreDownloadManager.getInstance().doDownload(jsonObject.getPkg(),
                      jsonObject.getTraceId(),
                      jsonObject.getChannelId(), jsonObject.getTk_con(), jsonObject.getTk_ref());
                }
              })
          .create().show();
    }
  }

  @Override
  @JavascriptInterface
  public String getNetworkType() {
    String networkType = NetworkUtils.getCachedNetworkType(mContext);
    QGLog.debug(TAG, "getNetworkType:" + networkType);
    return networkType;
  }

  @Override
  @JavascriptInterface
  public String getDeviceInfo() {
    return DeviceInfo.getDeviceJson();
  }

  @Override
  @JavascriptInterface
  public String getOpenId() {
    return App.getApp().getDeviceIdentifier();
  }

  /**
   * mContext must implement ProgressListener; the cast is not checked, so any other context throws
   * ClassCastException here.
   */
  @Override
  @JavascriptInterface
  public void loadingComplete() {
    ((ProgressListener) mContext).onComplete();
  }

  @Override
  @JavascriptInterface
  public void queryDownloadState(final String pkgName) {
    // A null or empty package name returns without any callback to the page.
    if (!TextUtils.isEmpty(pkgName)) {
      StoreDownloadManager.getInstance().downloadWithCallback(pkgName,
          new FutureCallback<DownloadInfo>() {
            @Override
            public void onFailure(Throwable t) {
              QGLog.warn("INTERACTIVE_WEBVIEW", t.getMessage());
              // On failure the page's queryDownloadStateFailed receives code "-1" and the
              // throwable's message, in the same JSON-in-a-call form as the progress strings.
              String errorMsg =
                  String.format(Locale.getDefault(),
                      "javascript:queryDownloadStateFailed({\"code\":\"%s\",\"msg\":\"%s\"})",
                      "-1",
                      t.getMessage());
              if (mReloadable instanceof IInteractiveWebView) {
                ((IInteractiveWebView) mReloadable).sendJS(errorMsg, null);
              } else if (mReloadable instanceof H5WebView) {
                ((H5WebView) mReloadable).sendJS(errorMsg);
              }
            }

            @Override
            public void onSuccess(DownloadInfo result) {
              // Success reports a single snapshot in the same onDownloadState format that
              // startDownload uses for live progress.
              String callJsStr = "javascript:onDownloadState(" + String.format(
                  Locale.getDefault(),
                  "{\"pkgName\":\"%s\",\"status\":\"%d\",\"progress\":\"%.1f\"}",
                  result.getPkgName(),
                  DownloadStatusMapper.toStatusCode(result.getStatus()),
                  result.getPercent())
                  + ")";
              if (mReloadable instanceof IInteractiveWebView) {
                ((IInteractiveWebView) mReloadable).sendJS(callJsStr, null);
              } else if (mReloadable instanceof H5WebView) {
                ((H5WebView) mReloadable).sendJS(callJsStr);
              }
            }
          });
    }
  }

  /**
   * As with loadingComplete, this requires mContext to implement ProgressListener.
   */
  @JavascriptInterface
  @Override
  public void setLoadingProgress(int progress) {
    ((ProgressListener) mContext).onProgress(progress);
  }

  @Override
  @JavascriptInterface
  public void reLoginAccount() {
    QGLog.debug(TAG, "reLoginAccount");
    // A successful account request reloads mReloadable's page; a failure is ignored, and the page
    // gets no reply either way.
    UserAccountManager.requestAccountAsync(new UserAccountManager.AccountLoginCallback() {
      @Override
      public void onSuccess(SignInAccount signInAccount) {

        handleLoginMsg(true, mReloadable);
      }

      @Override
      public void onFailed(String msg) {
      }
    });
  }

  @Override
  @JavascriptInterface
  public String callNativeApi(String paramStr) {
    QGLog.debug(TAG, "callNativeApi " + paramStr);
    // paramStr must be a JSON object with a "type" entry, for example {"type":"getLocale"}.
    // Missing or unparseable input and a null type both return "".
    Map<String, String> paramMaps = JsonHelper.fromJsonToStringMap(paramStr);
    if (paramMaps == null || !paramMaps.containsKey("type")) {
      return "";
    }
    String operType = paramMaps.get("type");
    if (operType == null) {
      QGLog.warn("INTERACTIVE_WEBVIEW", "callNativeApi type为空");
      return "";
    }
    switch (operType) {
      // This case returns "" at once; the reload happens later in the login callback.
      case "reLoginAccount": {
        UserAccountManager.requestAccountAsync(new UserAccountManager.AccountLoginCallback() {
          @Override
          public void onSuccess(SignInAccount signInAccount) {

            handleLoginMsg(true, mReloadable);
          }

          @Override
          public void onFailed(String msg) {
          }
        });
      }
      break;
      case "tool_get_version_and_platform":
        // Returns a JSON object holding the version code and the fixed platform name "gameHall".
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("versioncode", AppContextHolder.getVersionCode(mContext));
        infoMap.put("platform", "gameHall");
        return JsonHelper.toJson(infoMap);
      case "set_actionbar_color":
        ProgressEvent progressEvent = new ProgressEvent();
        // Color.parseColor throws IllegalArgumentException for an unrecognised "id", and that
        // exception reaches the JavaScript caller. The two style cases differ in the current field
        // they set (0 here, 1 below) and in which field holds the parsed value.
        progressEvent.setTotal(Color.parseColor(paramMaps.get("id")));
        progressEvent.setCurrent(0);
        EventBusUtil.post(progressEvent);
        break;
      case "set_statusbar_style":
        ProgressEvent progressEvent2 = new ProgressEvent();
        // A non-numeric or missing "id" makes Float.parseFloat throw, and nothing is posted.
        progressEvent2.setProgress(Float.parseFloat(paramMaps.get("id")));
        progressEvent2.setCurrent(1);
        EventBusUtil.post(progressEvent2);
        break;
      case "get_statusbar_height":
        // H5需要的高度，包括statusBar和ActionBar的高度
        int h5HeightFromNative = DimensionUtil.dp2px(mContext, 44)
            + StatusBarUtils.getStatusBarHeight(mContext);
        // The sum is returned as a decimal string in pixels.
        return h5HeightFromNative + "";
      case "open_url_new_win":
        String miniGameUrl = paramMaps.get("url");
        if (!TextUtils.isEmpty(miniGameUrl)) {
          // JavascriptInterface methods run on a WebView background thread, so URL loading is
          // posted to the main thread. Contexts that are neither WebViewHost nor H5WebActivity do
          // nothing.
          AsyncThreadUtils.runOnMainThread(() -> {
            if (mContext instanceof WebViewHost) {
              WebViewHost hostC = (WebViewHost) mContext;
              // A host with no web view yet loads the URL itself; otherwise the existing web view
              // loads it.
              if (hostC.getWebView() == null) {
                hostC.loadUrl(miniGameUrl);
              } else {
                hostC.getWebView().loadurl(miniGameUrl);
              }
            } else if (mContext instanceof H5WebActivity) {
              H5WebActivity activity = (H5WebActivity) mContext;
              activity.openInteractiveWebView(miniGameUrl);
            }
          });
        } else {
          QGLog.info("INTERACTIVE_WEBVIEW", "handleCallNativeApiSub url is empty");
        }
        break;
      case "getLocale":
        return NetHeaderUtil.getLocale();
      case "isNightMode":
        return DisplayUtils.isNightMode(mContext) ? "true" : "false";
      default:
        QGLog.error("INTERACTIVE_WEBVIEW", "未实现callNativeApi type:" +
            operType + ", 交给子类去处理");
        // Unknown types are logged and then passed to the subclass hook with the full parameter
        // map.
        return handleCallNativeApiSub(operType, paramMaps);
    }
    return "";
  }

  @Override
  public String handleCallNativeApiSub(String operType, Map<String, String> paramsMap) {
    return "";
  }

  @Override
  @JavascriptInterface
  public void openQuickApp(String jsonGame) {
    JsonAppPkg jsonObject = JsonHelper.fromJson(jsonGame, JsonAppPkg.class);
    if (jsonObject == null) {
      QGLog.debug("INTERACTIVE_WEBVIEW", "GsonParserException");
      return;
    }
    // When the game platform is ready, a GameInfo with the page's URL, package and game type 2
    // goes to GamePlatformUtil with the application instance. Otherwise the default URL opens in a
    // simple H5 page titled "详情".
    if (GamePlatformUtil.isPlatformReady(mContext)) {
      GameInfo game;
      game = new GameInfo();
      game.setUrl(jsonObject.getUrl());
      game.setGameType(2);
      game.setPkgName(jsonObject.getPkg());
      GamePlatformUtil.getPlatformCode(App.getApp(), game);
    } else {
      TransferUtil.startH5WebSimple(mContext, jsonObject.getDefaultUrl(), "详情");
    }
  }

  @JavascriptInterface
  public String getScreen() {
    try {
      // Uses the application context's display metrics. The result is a JSON object such as
      // {"width":1080,"height":2400}, or "" if JSON building fails.
      Context app = mContext.getApplicationContext();
      DisplayMetrics dm = app.getResources().getDisplayMetrics();
      int width = dm.widthPixels;
      int height = dm.heightPixels;
      JSONObject object = new JSONObject();
      object.put("width", width);
      object.put("height", height);
      QGLog.debug("marketWeb", "getScreen " + width + "," + height);
      return object.toString();
    } catch (JSONException e) {
      e.printStackTrace();
      QGLog.debug("marketWeb", "getScreen fail");
    }
    return "";
  }

  @Override
  @JavascriptInterface
  public int getStatusBarHeight() {
    try {
      // Any exception while reading the status bar height gives 0.
      return StatusBarUtils.getStatusBarHeight(mContext);
    } catch (Exception e) {
    }
    return 0;
  }

  @Override
  @JavascriptInterface
  public String isInstalled(String pkg) {
    QGLog.debug(TAG, "isInstalled: " + pkg);
    // Returns "true" or "false" as text rather than a boolean.
    return String.valueOf(PackageUtil.isPackageInstalled(mContext, pkg));
  }

  @Override
  @JavascriptInterface
  public String isLogin() {
    boolean isLogin = false;
    // As in getLoginInfo, a remote failure in a secondary process leaves the result "false".
    if (ProcessUtil.isMainProcess()) {
      isLogin = UserAccountManager.isPlatformLoggedIn();
    } else {
      try {
        isLogin = ServiceLocator.getRemoteService(ReportSink.class).isEnabled();
      } catch (Exception e) {
        e.printStackTrace();
        QGLog.error(TAG, "getAcmeToken error:" + e.getMessage());
      }
    }
    QGLog.debug(TAG, "isLogin:" + (isLogin ? "true" : "false"));
    return isLogin ? "true" : "false";
  }

  @Override
  @JavascriptInterface
  public void setWebViewOrientation(String s) {
    QGLog.debug(TAG, "setWebViewOrientation:" + s);
    // Only the exact, case-sensitive values "landscape" and "portrait" change orientation; other
    // values and non-Activity contexts leave it unchanged.
    if (mContext instanceof Activity) {
      Activity activity = (Activity) mContext;
      if (s.equals("landscape")) {
        activity.setRequestedOrientation(
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return;
      }
      if (s.equals("portrait")) {
        activity.setRequestedOrientation(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return;
      }
    }
  }

  /**
   * Handler that reloads a page after a login message. It reloads only when the message carries a
   * UserEntity whose result equals 30001001 and refreshing was requested at construction.
   */
  static class WebReLoginToUCenterHandler extends Handler {

    private boolean mRefreshWebView;
    private Reloadable mReloadableWebView;

    WebReLoginToUCenterHandler(boolean refreshAble, Reloadable reloadableWebView) {
      super();
      mRefreshWebView = refreshAble;
      mReloadableWebView = reloadableWebView;
    }

    @Override
    @JavascriptInterface
    public void handleMessage(Message msg) {

      // msg.obj must be a UserEntity or null; a null object skips the reload, and exceptions from
      // doReload are printed and swallowed.
      UserEntity entity = (UserEntity) msg.obj;
      if (entity != null && entity.getResult() == 30001001) {
        if (mRefreshWebView) {
          try {
            // 请求刷新
            mReloadableWebView.doReload();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }
}
