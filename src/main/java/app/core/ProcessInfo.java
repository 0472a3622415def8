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
}
