/*
 * Keeps upload statistics in one app-private SharedPreferences file held in a static field: an
 * event count, an upload success count, and a per-day set of error keys. The error set lets each
 * error be reported at most once per calendar day. Each accessor opens the file lazily on first
 * use through initPrefs, and every write is committed synchronously.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class StatsPrefs {
    /**
     * Opened once; contexts passed later are not used to reopen it.
     */
    public static SharedPreferences prefs;

    public static long getEventCount(Context context) {
        if (prefs == null) {
            initPrefs(context);
        }
        // Returns 0 while no count was stored.
        return prefs.getLong("pref.stat.event.count", 0);
    }

    private static SharedPreferences openPrefs(Context context) {
        // The file is named after the package plus "_stat_upload_prefs"; MODE_PRIVATE keeps it
        // private to the app.
        return context.getSharedPreferences(context.getPackageName() + "_stat_upload_prefs", Context.MODE_PRIVATE);
    }

    public static long getUploadSuccessCount(Context context) {
        if (prefs == null) {
            initPrefs(context);
        }
        return prefs.getLong("pref.stat.upload.suc.count", 0);
    }

    public static void initPrefs(Context context) {
        if (prefs == null) {
            prefs = openPrefs(context);
        }
    }

    private static boolean isSameDay(long timestamp) {
        // -1 is the default for a day that was never stored, so it never counts as today.
        if (-1 == timestamp) {
            return false;
        }
        Calendar lastUploadTime = Calendar.getInstance();
        lastUploadTime.setTime(new Date(timestamp));
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(new Date());

        // Compares local calendar year, month and day, not a 24-hour window.
        return nowTime.get(Calendar.YEAR) == lastUploadTime.get(Calendar.YEAR) &&
            nowTime.get(Calendar.MONTH) == lastUploadTime.get(Calendar.MONTH) &&
            nowTime.get(Calendar.DAY_OF_MONTH) == lastUploadTime.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 验证该错误今天是否已经上报过，未上报过则记录下来
     *
     * @return true:未上报, false:今天已经上报过了
     */
    public static boolean recordErrorUpload(Context context, String error) {
        if (prefs == null) {
            initPrefs(context);
        }
        // Example: error "A" recorded yesterday goes to the else branch today, resets the set and
        // returns true; a second "A" today finds it in the set and returns false.
        boolean isUpload = true;
        // -1 when no error has been recorded yet.
        long lastUploadTime = prefs.getLong("pref.stat.error.day", -1);
        if (isSameDay(lastUploadTime)) {
            Set<String> errorSet = prefs.getStringSet("pref.stat.error.upload", null);
            if (errorSet == null) {
                errorSet = new HashSet<>();
            } else {
                // The set returned by SharedPreferences must not be modified, so work on a copy
                errorSet = new HashSet<>(errorSet);
            }
            if (errorSet.contains(error)) {
                isUpload = false;
            } else {
                errorSet.add(error);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putStringSet("pref.stat.error.upload", errorSet);
                editor.commit();
            }
        } else {
            // A new day stamps the current time and replaces the set with only this error.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("pref.stat.error.day", System.currentTimeMillis());
            Set<String> errorSet = new HashSet<>();
            errorSet.add(error);
            editor.putStringSet("pref.stat.error.upload", errorSet);
            editor.commit();
        }
        return isUpload;
    }

    public static void setEventCount(Context context, long count) {
        if (prefs == null) {
            initPrefs(context);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("pref.stat.event.count", count);
        editor.commit();
    }

    public static void setUploadSuccessCount(Context context, long count) {
        if (prefs == null) {
            initPrefs(context);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("pref.stat.upload.suc.count", count);
        editor.commit();
    }
}
