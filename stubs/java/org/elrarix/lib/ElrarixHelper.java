// Stands in for the game engine's Java helper: it holds the running game activity, relays the
// lifecycle of the engine and the battery state, and ends the game. The script engine itself is not
// part of the app; this stand-in runs no game script.
package org.elrarix.lib;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ElrarixHelper {

    public interface ElrarixHelperListener {
        void showDialog(String title, String message);

        void runOnGLThread(Runnable runnable);
    }

    public interface OnGameInfoUpdatedListener {
        void onOpenDebugView(boolean opened);

        void onDrawCallAndJSTimeUpdated(String msg);

        void onGameInfoUpdated_0(String msg);

        void onGameInfoUpdated_1(String msg);

        void onGameInfoUpdated_2(String msg);

        void onDisableBatchGLCommandsToNative();
    }

    public interface EndApplicationListener {
        void onApplicationEnded();
    }

    private static Activity activity;
    private static ElrarixHelperListener helperListener;
    private static OnGameInfoUpdatedListener gameInfoListener;
    private static EndApplicationListener endListener;
    private static final Set<PreferenceManager.OnActivityResultListener> RESULT_LISTENERS = new CopyOnWriteArraySet<>();
    private static float batteryLevel;
    private static boolean charging;
    private static boolean foreground = true;

    private static final BroadcastReceiver BATTERY_RECEIVER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            readBattery(intent);
        }
    };

    private static void readBattery(Intent intent) {
        if (intent == null) {
            return;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level >= 0 && scale > 0) {
            batteryLevel = level / (float) scale;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static void init(Activity hostActivity, ElrarixHelperListener listener, Bundle options) {
        activity = hostActivity;
        helperListener = listener;
    }

    public static Activity getActivity() {
        return activity;
    }

    /** The game host: the listener given to init, when it is an ElrarixActivity. */
    public static ElrarixActivity getElrarixActivity() {
        return helperListener instanceof ElrarixActivity ? (ElrarixActivity) helperListener : null;
    }

    public static void runOnGLThread(Runnable runnable) {
        if (helperListener != null) {
            helperListener.runOnGLThread(runnable);
        }
    }

    public static void onResume() {
        foreground = true;
    }

    public static void onPause() {
        foreground = false;
    }

    public static void onEnterForeground() {
        foreground = true;
    }

    public static void onEnterBackground() {
        foreground = false;
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static void registerBatteryLevelReceiver(Context context) {
        if (context != null) {
            readBattery(context.registerReceiver(BATTERY_RECEIVER, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        }
    }

    public static void unregisterBatteryLevelReceiver(Context context) {
        if (context == null) {
            return;
        }
        try {
            context.unregisterReceiver(BATTERY_RECEIVER);
        } catch (IllegalArgumentException ignored) {
            // never registered on this context
        }
    }

    public static float getBatteryLevel() {
        return batteryLevel;
    }

    public static boolean isCharging() {
        return charging;
    }

    public static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static Set<PreferenceManager.OnActivityResultListener> getOnActivityResultListeners() {
        return RESULT_LISTENERS;
    }

    public static void setOnGameInfoUpdatedListener(OnGameInfoUpdatedListener listener) {
        gameInfoListener = listener;
    }

    public static void setEndApplicationListener(EndApplicationListener listener) {
        endListener = listener;
    }

    /** The game asked to end: the end listener (the game handle) is told first. */
    public static void endApplication() {
        if (endListener != null) {
            endListener.onApplicationEnded();
        }
    }

    public static void terminateProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
