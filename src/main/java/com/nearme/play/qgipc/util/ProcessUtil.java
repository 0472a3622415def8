/*
 * Records which of the app's processes the code runs in, read from the running-process list, and
 * exposes a short name and a main-process flag. Until init finds this process, the name stays
 * "not_init" and isMainProcess reports true.
 */
package com.nearme.play.qgipc.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class ProcessUtil {

    private static String processName = "not_init";
    private static boolean mainProcess = true;
    private static boolean initialized;

    public static int getPid() {
        return Process.myPid();
    }

    public static String getProcessName() {
        return processName;
    }

    /**
     * Finds this pid among the running processes and keeps the text after the last colon. For
     * example, "com.example.app:game" gives "game", and a name without a colon gives "main".
     */
    public static void init(Context context) {
        if (initialized) {
            return;
        }
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    String pName = info.processName;
                    int pos = pName.lastIndexOf(":");
                    if (pos >= 0) {
                        processName = pName.substring(pos + 1);
                    } else {
                        processName = "main";
                    }
                    mainProcess = "main".equals(processName);
                    LogUtil.debug("QGIPC:ProcessUtil", "init=" + processName);
                    break;
                }
            }
        }
        // Set even when no matching process was found, so later calls keep the defaults and never
        // retry.
        initialized = true;
    }

    public static boolean isMainProcess() {
        return mainProcess;
    }
}
