/*
 * Wraps Context.getSharedPreferences in private mode, with the file name passed in on every call,
 * so the same key can hold different values in different files. Each put opens its own editor and
 * writes one key.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in named preference files. The Sync writes are committed before returning, the Async
 * ones are written in the background.
 */
public final class PrefsHelper {

    /**
     * The class holds only static methods, so it has no instances.
     */
    private PrefsHelper() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String name, String key, int defValue) {
        return prefs(context, name).getInt(key, defValue);
    }

    /**
     * Reads the same file and key as getInt and gives the same result.
     */
    public static int getInt2(Context context, String name, String key, int defValue) {
        return getInt(context, name, key, defValue);
    }

    public static long getLong(Context context, String name, String key, long defValue) {
        return prefs(context, name).getLong(key, defValue);
    }

    /**
     * Reads the same file and key as getLong and gives the same result.
     */
    public static long getLong2(Context context, String name, String key, long defValue) {
        return getLong(context, name, key, defValue);
    }

    /**
     * Returns defValue when the key is absent; a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static String getString(Context context, String name, String key, String defValue) {
        return prefs(context, name).getString(key, defValue);
    }

    /**
     * commit blocks the calling thread and returns whether the value reached storage.
     */
    public static boolean putIntSync(Context context, String name, String key, int value) {
        return prefs(context, name).edit().putInt(key, value).commit();
    }

    /**
     * apply updates the in-memory copy at once, so a following get sees the value; the disk write
     * happens later and reports no result.
     */
    public static void putIntAsync(Context context, String name, String key, int value) {
        prefs(context, name).edit().putInt(key, value).apply();
    }

    public static boolean putLongSync(Context context, String name, String key, long value) {
        return prefs(context, name).edit().putLong(key, value).commit();
    }

    public static void putLongAsync(Context context, String name, String key, long value) {
        prefs(context, name).edit().putLong(key, value).apply();
    }

    public static boolean putStringSync(Context context, String name, String key, String value) {
        return prefs(context, name).edit().putString(key, value).commit();
    }

    public static void putStringAsync(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }
}
