/*
 * Routes in-game SDK calls to native code. The two loading calls hop to the main thread, notify
 * whichever splash listener was last registered through setSplashListener, then report success to
 * the script callback. The battle calls pass their four arguments unchanged to the BattleManager
 * singleton.
 */
package app.core;

import android.content.Context;

import com.nearme.play.sdk.JsCallback;
import com.nearme.play.sdk.splash.SplashLoadingListener;

import org.json.JSONObject;

/**
 * The base.* loading APIs and the battle.* APIs of the in-game SDK. Loading progress goes to the
 * splash listener; battle calls go to BattleManager.
 */
public class GameApiHandler extends JsHandlerBase {

    /**
     * A single static slot shared by all callers, so registering a listener replaces the previous
     * one; it stays null until set.
     */
    private static SplashLoadingListener splashListener;

    public static void setSplashListener(SplashLoadingListener listener) {
        splashListener = listener;
    }

    public static void loadingComplete(Context context, JSONObject args, String argsJson, final JsCallback callback) {
        // Read once here, so the posted task uses the listener that was registered at call time
        // even if setSplashListener changes it before the task runs.
        final SplashLoadingListener listener = splashListener;
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadingFinished();
                }
                // Success is reported even when no listener is registered.
                reportSuccess(callback, null);
            }
        });
    }

    /** {"progress": 0..100}; values outside are clamped. */
    public static void setLoadingProgress(Context context, JSONObject args, String argsJson, final JsCallback callback) {
        // Null args or a missing key both give 0.
        int progress = args == null ? 0 : args.optInt("progress", 0);
        // For example, 150 becomes 100, -5 becomes 0 and 42 passes through.
        final int clamped = Math.max(0, Math.min(100, progress));
        final SplashLoadingListener listener = splashListener;
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgressChanged(clamped);
                }
                reportSuccess(callback, null);
            }
        });
    }

    public static void initBattle(Context context, JSONObject args, String argsJson, JsCallback callback) {
        // The callback is handed on, so any reply comes from BattleManager and not from this
        // class; the other battle methods below forward the same way.
        BattleManager.getInstance().initAfterQuickLogin(context, args, argsJson, callback);
    }

    public static void postGameStatus(Context context, JSONObject args, String argsJson, JsCallback callback) {
        BattleManager.getInstance().postGameStatus(context, args, argsJson, callback);
    }

    public static void postMessage(Context context, JSONObject args, String argsJson, JsCallback callback) {
        BattleManager.getInstance().postMessage(context, args, argsJson, callback);
    }

    public static void writeBlackboard(Context context, JSONObject args, String argsJson, JsCallback callback) {
        BattleManager.getInstance().writeBlackboard(context, args, argsJson, callback);
    }

    public static void quitBattle(Context context, JSONObject args, String argsJson, JsCallback callback) {
        BattleManager.getInstance().quit(context, args, argsJson, callback);
    }

    public static void showUserInfoModal(Context context, JSONObject args, String argsJson, JsCallback callback) {
        BattleManager.getInstance().showUserInfo(context, args, argsJson, callback);
    }
}
