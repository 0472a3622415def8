package app.core;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;

/**
 * The name of the running process, and whether it is the app's main process.
 */
public final class ProcessInfo {

    private ProcessInfo() {
    }

    /** The current process name, null when it cannot be found. */
    public static String getProcessName() {
        return AppContextHolder.getCurrentProcessName(AppContextHolder.getAppContext());
    }

    /** The main process is named after the package. */
    public static boolean isMainProcess(Context context) {
        String name = AppContextHolder.getCurrentProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }

    /** The current process name read from /proc, for when the activity service cannot tell it. */
    public static String getProcessNameCompat() {
        java.io.BufferedReader reader = null;
        try {
            reader = new java.io.BufferedReader(new java.io.FileReader("/proc/self/cmdline"));
            String line = reader.readLine();
            return line == null ? null : line.trim().replace("\u0000", "");
        } catch (java.io.IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }
}
