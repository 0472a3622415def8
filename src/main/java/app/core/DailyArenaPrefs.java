package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.nearme.common.util.AppContextHolder;

/**
 * Flags of the daily arena kept in preferences: whether a congratulations dialog waits to be
 * shown and whether the start tips were shown already.
 */
public class DailyArenaPrefs {
    private static final String PREFS = "daily_arena";
    private static final String KEY_CONGRATULATION_PENDING = "congratulation_pending";
    private static final String KEY_TIPS_SHOWN = "tips_shown";

    public static boolean isCongratulationPending() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean(KEY_CONGRATULATION_PENDING, false);
    }

    public static void setCongratulationPending(boolean pending) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_CONGRATULATION_PENDING, pending).apply();
        }
    }

    /** The start tips show until markTipsShown is called once. */
    public static boolean shouldShowTips() {
        SharedPreferences prefs = prefs();
        return prefs != null && !prefs.getBoolean(KEY_TIPS_SHOWN, false);
    }

    public static void markTipsShown() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_TIPS_SHOWN, true).apply();
        }
    }

    /** The time left until an end, given end minus now in milliseconds; never below zero. */
    public static long calculateRemainingTime(long millisToEnd) {
        return Math.max(0L, millisToEnd);
    }

    private static SharedPreferences prefs() {
        Context context = AppContextHolder.getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
