/*
 * Finds the name of the current process. It looks through the running app processes that
 * ActivityManager lists for the one whose pid equals Process.myPid(). It returns null when the
 * service or the list is missing, or when no entry matches.
 */
package com.nearme.play.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.nearme.play.app.App;

public class ProcessUtil {
    public static String getCurrentProcessName() {
        Context context = App.getApp().getApplicationContext();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null || activityManager.getRunningAppProcesses() == null) {
            return null;
        }
        // The list is fetched again here, separately from the null check above.
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            if (process.pid == Process.myPid()) {
                return process.processName;
            }
        }
        return null;
    }
}
