/*
 * Static entry point that connects a game to its host app. init runs once: it stores the
 * HostBridge and the launch GameInfo in static fields and sets up the shared managers. Until it
 * has run, callFunc and callFuncOnUiThread refuse calls with a toast. After that, each JS call
 * goes through dispatchMethod, which parses the argument JSON, routes by method name to a handler,
 * and reports unknown names and thrown exceptions back through the JsCallback with code -1. The
 * singleton's instance methods forward the game screen's lifecycle to the listeners of a lazily
 * created GameInfo, and showQuitDialog connects the quit dialog to quit.
 */
package com.nearme.play.sdk;

import app.core.BaseBattleManager;
import app.core.BattleManager;
import app.core.BattleVoice1v1Manager;
import app.core.ConfigHook;
import app.core.CryptoConfig;
import app.core.GameApiHandler;
import app.core.GameRecommendManager;
import app.core.ImageLoader2;
import app.core.InstantGameLog;
import app.core.JsCallJavaMethodHandler;
import app.core.JsHandlerBase;
import app.core.NetworkManager;
import app.core.QuitDialogManager;
import app.core.StartupHelper;
import app.core.StatEvent;
import app.core.StatManager;
import app.core.ThreadUtils;
import app.core.VoiceEngine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.more.ToolbarManager;
import com.nearme.play.sdk.network.extend.EngineConfigManager;
import com.nearme.play.sdk.splash.SplashLoadingListener;
import com.nearme.stat.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class InstantGameSdk {
    /**
     * Set only by the first init and kept as long as the class lives; nothing here clears it.
     */
    private static HostBridge hostBridge;
    /**
     * The GameInfo the game was launched with. init and the first startGame set it, initBattle
     * changes or replaces it, and showQuitDialog needs it non-null.
     */
    private static HostBridge.GameInfo launchGameInfo;
    /**
     * Created only by getGameInfo and never assigned from launchGameInfo, so lifecycle events go
     * only to listeners registered on this object.
     */
    private static HostBridge.GameInfo gameInfo;

    /**
     * Becomes true as the last step of init, so an exception partway through leaves it false and
     * the next init repeats the whole setup. Nothing resets it.
     */
    private static boolean initialized;

    /**
     * enableTest, debugMode and preGameArgs are overwritten on every onPreGameRun call.
     */
    private static boolean enableTest;
    private static boolean debugMode;
    private static String preGameArgs;

    /**
     * Returns the flag unchanged. When it is false it also shows a toast on the given context, and
     * the callers then return without calling the callback.
     */
    private static boolean checkInitialized(Context context) {
        if (!initialized) {
            BaseBattleManager.showToast(context, "please call the InstantGameSDK.init() first");
        }
        return initialized;
    }

    public static void onDestroy() {
        onPreGameEnd();
    }

    /**
     * Created eagerly; it carries no fields, because all state lives in statics.
     */
    private static final InstantGameSdk INSTANCE = new InstantGameSdk();

    /**
     * The game activity's lifecycle, passed on to the listeners of getGameInfo(). The game screens
     * call start in onResume, resume in onPause, destroy in onStop, pause in onDestroy and stop
     * when the game view is ready, so each delivers the state the screen is in.
     */
    public static InstantGameSdk getInstance() {
        return INSTANCE;
    }

    /**
     * getGameInfo creates the GameInfo when it is missing, so these calls work before init and
     * with no listeners registered.
     */
    public void start() {
        getGameInfo().onResume();
    }

    public void resume() {
        getGameInfo().onPause();
    }

    public void pause() {
        getGameInfo().onDestroy();
    }

    public void stop() {
        getGameInfo().onStart();
    }

    public void destroy() {
        getGameInfo().onStop();
    }

    public static HostBridge getHostBridge() {
        return hostBridge;
    }

    public static HostBridge.GameInfo getLaunchGameInfo() {
        return launchGameInfo;
    }

    public static HostBridge.GameInfo getGameInfo() {
        if (gameInfo == null) {
            gameInfo = new HostBridge.GameInfo();
        }
        return gameInfo;
    }

    /**
     * Only the first GameInfo seen is kept as launchGameInfo, yet VoiceEngine is initialised with
     * this call's gameInfo every time.
     */
    public static void startGame(Activity activity, HostBridge.GameInfo gameInfo, final HostBridge hostBridge,
            ResultListener listener) {
        if (launchGameInfo == null) {
            launchGameInfo = gameInfo;
        }
        VoiceEngine.getInstance().init(gameInfo, listener);
    }

    public static void initBattle(final Activity activity, HostBridge.GameInfo gameInfo, final HostBridge hostBridge,
            ResultListener listener) {

        // Example: after init with a single-player GameInfo (playType 1), this branch sets that
        // same object to 2 and ignores the new gameInfo. If launchGameInfo is null or already a
        // battle, the passed gameInfo, which must then be non-null, is set to 2 and becomes
        // launchGameInfo.
        if (launchGameInfo != null && launchGameInfo.isBattle() == false) {
            QGLog.debug("InstantGameSDK", "initBattle; check game type is not battle ,so reset it to battle type");
            launchGameInfo.setPlayType(2);
        } else {
            gameInfo.setPlayType(2);
            launchGameInfo = gameInfo;
        }

        BattleManager.getInstance().init(activity, hostBridge, listener);

        final ToolbarManager toolbarManager = ToolbarManager.getInstance();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                toolbarManager.refreshShareItems();
                toolbarManager.refreshMicLayout(activity);
                toolbarManager.refreshExpressIconStatus(activity);
                toolbarManager.refreshAdaptDisplayCutout();
            }
        };
        // When the toolbar is ready, the refresh runs at once on the calling thread. Otherwise it
        // is posted through runOnUiThread, which runs it immediately if the caller is already on
        // the UI thread.
        if (toolbarManager.isToolbarReady()) {
            runnable.run();
        } else {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * 初始化SDK
     */
    public static void init(Activity activity, HostBridge.GameInfo gameInfo, final HostBridge hostBridge,
            ResultListener listener) {
        QGLog.debug("InstantGameSDK", "init");
        // Later calls are ignored entirely, including ones with a different hostBridge or
        // gameInfo.
        if (!initialized) {
            launchGameInfo = gameInfo;

            // Stored before applyChannel, which reads this static field to ask the host for the
            // channel.
            InstantGameSdk.hostBridge = hostBridge;
            // gameInfo must be non-null here, since its name and package are read for the log.
            QGLog.debug("InstantGameSDK",
                    "init; " + launchGameInfo.getGameName() + "(" + launchGameInfo.getPkgName() + ") is "
                            + (launchGameInfo.isBattle() ? "battle" : "single") + " game");

            AppContextHolder.init(activity);
            StartupHelper.init(activity);
            ImageLoader2.init(activity);
            applyChannel(activity);

            // The stat app id is the game id, not the host's getAppId.
            StatManager.getInstance().setAppId(gameInfo.getGameId());

            NetworkManager.getInstance().init(activity, hostBridge);
            EngineConfigManager.getInstance().init(activity, hostBridge);
            BattleVoice1v1Manager.getInstance().setActivity(activity);
            ToolbarManager.getInstance().init(activity, hostBridge);
            QuitDialogManager.getInstance().init(activity, gameInfo);
            initialized = true;
        }
    }

    public static boolean isEnableTest() {
        return enableTest;
    }

    /**
     * Example: extend_params with launch_from "APK_HALL" gives true. launch_from "other" gives
     * false even when ftc is "0". Only a missing or empty launch_from lets ftc "0" decide, and a
     * null bridge or null launch params give false.
     */
    public static boolean isLaunchedFromApkHall() {
        if (getHostBridge() != null) {
            Bundle launchParams = getHostBridge().getLaunchParams();
            if (launchParams != null) {
                Bundle extendParams = launchParams.getBundle("extend_params");
                if (extendParams != null) {
                    String launchFrom = extendParams.getString("launch_from");
                    if (!TextUtils.isEmpty(launchFrom)) {
                        return "apk_hall".equalsIgnoreCase(launchFrom);
                    }
                }

                String ftc = launchParams.getString("ftc");
                if ("0".equalsIgnoreCase(ftc)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * May run twice from onPreGameRun, once for debugMode and once when CryptoConfig enables logs;
     * the console level is VERBOSE and the file level is INFO.
     */
    public static void setupLogging() {
        InstantGameLog.init();
        QGLog.setLevel(Log.VERBOSE);
        QGLog.setFileLevel(Log.INFO);
    }

    /**
     * js call java dispatch ，调用java接口的总入口
     *
     * @param name     方法名
     * @param argsJson 入参
     * @param callback 结果回调
     */
    public static void callFunc(Context context, String name, String argsJson, JsCallback callback) {
        // Runs the handler on the caller's thread; callFuncOnUiThread is the variant that posts it
        // to the main thread.
        if (!checkInitialized(context)) {
            return;
        }

        QGLog.debug("InstantGameSDK", "onCallFunc name=%s argsJson=%s", name, argsJson);

        dispatchMethod(context, name, argsJson, callback);
    }

    public static void callFuncOnUiThread(final Context context, final String name, final String argsJson,
            final JsCallback callback) {
        if (!checkInitialized(context)) {
            return;
        }

        QGLog.debug("InstantGameSDK", "onCallFuncOnUiThread name=%s argsJson=%s", name, argsJson);

        // Only the dispatch is posted; the initialization check and the log run on the calling
        // thread.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                dispatchMethod(context, name, argsJson, callback);
            }
        });
    }

    /**
     * The flags are stored before the try block, so they hold even if CryptoConfig setup throws.
     * Any exception there is only printed, and the remaining steps are skipped.
     */
    public static void onPreGameRun(Activity activity, boolean debugMode, boolean enableTest, String preGameArgs) {
        InstantGameSdk.debugMode = debugMode;
        InstantGameSdk.preGameArgs = preGameArgs;
        InstantGameSdk.enableTest = enableTest;

        QGLog.debug("InstantGameSDK", "onPreGameRun");

        if (InstantGameSdk.debugMode) {
            setupLogging();
        }

        try {
            CryptoConfig.getInstance().init(activity, InstantGameSdk.debugMode);
            // Blocks until a debugger attaches, but only when debugMode was passed and
            // CryptoConfig asks for it.
            if (InstantGameSdk.debugMode && CryptoConfig.getInstance().isWaitForDebugger()) {
                Debug.waitForDebugger();
            }
            if (CryptoConfig.getInstance().isPreGameEnd()) {
                onPreGameEnd();
            }
            if (CryptoConfig.getInstance().isLogEnabled()) {
                setupLogging();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onPreGameEnd() {

    }

    private static void dispatchMethod(Context context, String name, String argsJson, JsCallback callback) {
        try {
            // A null name makes the switch throw, and the catch below reports it through the callback.
            JSONObject args = null;

            // Null or empty argsJson becomes an empty object. Malformed JSON throws, is caught
            // below, and the callback gets an error.
            if (!TextUtils.isEmpty(argsJson)) {
                args = new JSONObject(argsJson);
            } else {
                args = new JSONObject();
            }

            // 根据方法名分发
            switch (name) {
                // With no hostBridge this case does nothing, and the callback is never called.
                case "base.login":
                    if (hostBridge != null) {
                        hostBridge.handleLogin(context, args, argsJson, callback);
                    }
                    break;

                case "base.toast":
                    BaseBattleManager.handleToast(context, args, argsJson, callback);
                    break;
                case "base.loadingComplete":
                    GameApiHandler.loadingComplete(context, args, argsJson, callback);
                    break;
                case "base.setLoadingProgress":
                    GameApiHandler.setLoadingProgress(context, args, argsJson, callback);
                    break;

                case "battle.init":
                    GameApiHandler.initBattle(context, args, argsJson, callback);
                    break;
                case "battle.postGameStatus":
                    GameApiHandler.postGameStatus(context, args, argsJson, callback);
                    break;
                case "battle.postMessage":
                    GameApiHandler.postMessage(context, args, argsJson, callback);
                    break;
                case "battle.writeBlackboard":
                    GameApiHandler.writeBlackboard(context, args, argsJson, callback);
                    break;
                case "battle.quit":
                    GameApiHandler.quitBattle(context, args, argsJson, callback);
                    break;

                case "voice.joinVoIPChat":
                    VoiceEngine.getInstance().joinVoIPChat(context, args, argsJson, callback);
                    break;
                case "voice.exitVoIPChat":
                    VoiceEngine.getInstance().exitVoIPChat(context, args, argsJson, callback);
                    break;
                case "voice.updateVoIPChatMuteConfig":
                    VoiceEngine.getInstance().updateVoIPChatMuteConfig(context, args, argsJson, callback);
                    break;

                case "battle.showUserInfoModal":
                    GameApiHandler.showUserInfoModal(context, args, argsJson, callback);
                    break;
                case "js_call_java_method":
                    JsCallJavaMethodHandler.handle(context, args, argsJson, callback);
                    break;
                default:
                    QGLog.debug("InstantGameSDK", "call method error , " + name + " unSupport , check use right ?");
                    JsHandlerBase.callbackError(callback, -1, "unSupport method name,please check it");
                    break;
            }
        } catch (Exception e) {
            // Handler exceptions land here too, so the call ends with an error result through the
            // callback instead of an exception thrown back to the caller.
            e.printStackTrace();
            JsHandlerBase.callbackError(callback, -1, "call method error: " + e.getMessage());
        }
    }

    /**
     * Example: an answer {"channel_oversea":"3001"} gives 3001. A plain "3001" fails JSON parsing,
     * stays as the raw text and also gives 3001. {} gives an empty string and keeps the default.
     * Digits too large for an int make parseInt throw, which is caught, and the default is kept.
     */
    private static void applyChannel(Activity activity) {
        // 向宿主请求渠道信息
        String channel = null;
        if (hostBridge != null) {
            channel = hostBridge.requestHostData(activity, "call_oversea_hall_request_head_channel", null, null);
            // A null or non-JSON answer throws here and is swallowed, which leaves channel as the
            // raw answer.
            try {
                JSONObject jsonObject = new JSONObject(channel);
                channel = jsonObject.optString("channel_oversea", "");
            } catch (Exception e) {

            }
        }

        // 默认渠道号
        int currentChannel = 2507;
        try {
            if (!TextUtils.isEmpty(channel) && TextUtils.isDigitsOnly(channel)) {
                currentChannel = Integer.parseInt(channel);
            }
        } catch (Exception e) {

        }
        // Written to a static field of the stat config, so it applies to the whole process.
        Config.CURRENT_CHANNEL = currentChannel;
    }

    /**
     * 退出游戏
     */
    public static boolean quit(String exitInfo) {
        QGLog.debug("InstantGameSDK", "quit");
        // The voice engine is released before the host is told to exit, and the method always
        // returns true.
        VoiceEngine.getInstance().release();

        // hostBridge is used without a null check, so init must have run first.
        hostBridge.exit(exitInfo);

        return true;
    }

    public static void applyConfig(String configJSON) {
        try {
            // Malformed JSON is ignored and changes nothing. Valid JSON resets any missing key to
            // its default (false, 1000, false, empty string), so each call sets all four values.
            JSONObject jsonObject = new JSONObject(configJSON);
            ToolbarManager.getInstance().testButtonVisible = jsonObject.optBoolean("show_toolbar_test_view", false);
            ToolbarManager.getInstance().setExpressDelay(jsonObject.optInt("show_battle_express_interval", 1000));
            GameRecommendManager
                    .setTestConfig(
                            jsonObject.optBoolean("quit_dialog_recommend_ad_box_test", false),
                            jsonObject.optString("quit_dialog_recommend_ad_box_id", "")
                    );
        } catch (JSONException e) {
        }
    }

    public static void showSplash(final SplashLoadingListener listener) {
        GameApiHandler.setSplashListener(listener);
    }

    public static void handleAdEvent(ConfigHook configHook) {
        BaseBattleManager.setConfigHook(configHook);
    }

    public static boolean showQuitDialog(final Activity activity, boolean forceShowGamenotice) {
        QGLog.debug("InstantGameSDK", "showQuitDialog");

        // startGame alone sets launchGameInfo but not hostBridge, so the dialog needs init to have
        // run.
        if (launchGameInfo == null || hostBridge == null) {
            return false;
        }

        // Each call replaces the dialog listener, so navigation and stats use the activity from
        // the latest call.
        QuitDialogManager.getInstance().setListener(new QuitDialogManager.OnQuitListener() {
            @Override
            public void onQuit(HostBridge.GameInfo gameInfo) {
                // Every branch ends in quit(null). goToApkHall runs first only for a non-battle or
                // null gameInfo when the game was launched from the hall, and the stat event is
                // sent after quit returns.
                if (gameInfo != null) {
                    if (gameInfo.isBattle()) {
                        quit(null);
                    } else if (isLaunchedFromApkHall()) {
                        goToApkHall(activity);
                        quit(null);
                    } else {
                        quit(null);
                    }
                } else {
                    if (isLaunchedFromApkHall()) {
                        goToApkHall(activity);
                    }
                    quit(null);
                }

                // The quit and cancel events share ids and parameters and differ only in
                // rela_cont_desc, exit versus cancel.
                StatEvent event = StatManager.getInstance().newEvent(activity, "20_1002", "20_1002_001");
                event.addParam("mod_id", "30");
                event.addParam("page_id", "301"); // 退出游戏弹窗页
                event.addParam("cont_type", "popup");
                event.addParam("cont_desc", "exit_game");
                event.addParam("alg_id", "");
                event.addParam("rela_cont_type", "button");
                event.addParam("rela_cont_desc", "exit"); // 退出
                event.send();
            }

            @Override
            public void onCancel(HostBridge.GameInfo gameInfo) {
                StatEvent event = StatManager.getInstance().newEvent(activity, "20_1002", "20_1002_001");
                event.addParam("mod_id", "30");
                event.addParam("page_id", "301"); // 退出游戏弹窗页
                event.addParam("cont_type", "popup");
                event.addParam("cont_desc", "exit_game");
                event.addParam("alg_id", "");
                event.addParam("rela_cont_type", "button");
                event.addParam("rela_cont_desc", "cancel"); // 取消
                event.send();
            }
        });
        QuitDialogManager.getInstance().show(activity, forceShowGamenotice, hostBridge);
        return true;
    }

    /**
     * Does nothing when the target package has no launch intent. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start it, and the resolveActivity check avoids
     * ActivityNotFoundException once the action is replaced by the custom URI string.
     */
    public static void goToApkHall(Context context) {
        PackageManager manager = context.getPackageManager();
        if (manager != null) {
            Intent launch = manager.getLaunchIntentForPackage("com.heytap.quickgame");
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launch.setAction(
                        "nearmeplay://gameHall?Mode=Normal&Extra={enter_id:51}");
                if (launch.resolveActivity(manager) != null) {
                    context.startActivity(launch);
                } else {
                    QGLog.error("InstantGameSDK", "go to apk home fail, no activity intent fond");
                }
            }
        }
    }
}
