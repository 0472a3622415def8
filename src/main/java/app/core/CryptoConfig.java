package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's debug switches and the key of the encrypted launch extras. The switches are read from
 * the "instant_sdk_debug" preferences, and only in debug mode; otherwise all are off.
 */
public class CryptoConfig {
    /** Key of the encrypted game_engine_info launch extra (AES, 16 bytes). */
    public static final String KEY = "instantGameSdkK1";

    private static final CryptoConfig INSTANCE = new CryptoConfig();

    private boolean waitForDebugger;
    private boolean preGameEnd;
    private boolean logEnabled;

    public static CryptoConfig getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, boolean debugMode) {
        waitForDebugger = false;
        preGameEnd = false;
        logEnabled = false;
        if (!debugMode || activity == null) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences("instant_sdk_debug", Context.MODE_PRIVATE);
        waitForDebugger = prefs.getBoolean("wait_for_debugger", false);
        preGameEnd = prefs.getBoolean("pre_game_end", false);
        logEnabled = prefs.getBoolean("log_enabled", false);
    }

    public boolean isWaitForDebugger() {
        return waitForDebugger;
    }

    public boolean isPreGameEnd() {
        return preGameEnd;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
