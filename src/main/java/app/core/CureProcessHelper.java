/*
 * Finds which process the service returned by CurePatchService.getServiceClass is declared to run
 * in, by reading its ServiceInfo from the PackageManager, and caches that name in a static field.
 * The name is then compared with the current process name, or used to kill the running processes
 * that carry it. Every public path goes through getProcessName, so the first successful lookup is
 * reused for the rest of the process's life.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.nearme.selfcure.lib.service.CurePatchService;
import com.nearme.selfcure.loader.shareutil.ShareProcessUtil;

import java.util.List;

public class CureProcessHelper extends ShareProcessUtil {

    /**
     * Set only after a successful lookup; a null result is not cached, so a failed lookup is
     * retried on the next call.
     */
    private static String cachedProcessName = null;

    private static String getServiceProcessName(Context context, Class<? extends Service> serviceClazz) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName component = new ComponentName(context, serviceClazz);
        ServiceInfo serviceInfo;
        try {
            // Throws when the service is not declared in the manifest; any Throwable here yields
            // null.
            serviceInfo = packageManager.getServiceInfo(component, 0);
        } catch (Throwable ignored) {
            return null;
        }

        return serviceInfo.processName;
    }

    public static String getProcessName(Context context) {
        if (cachedProcessName != null) {
            return cachedProcessName;
        }

        String processName = getServiceProcessName(context, CurePatchService.getServiceClass());
        if (processName == null) {
            return null;
        }

        cachedProcessName = processName;
        return cachedProcessName;
    }

    public static boolean isCurrentProcess(Context context) {
        String currentProcessName = ShareProcessUtil.getCurrentProcessName(context);
        String serviceProcessName = getProcessName(context);

        // An unresolved or empty service process name counts as not being that process.
        if (serviceProcessName == null || serviceProcessName.length() == 0) {
            return false;
        }

        return currentProcessName.equals(serviceProcessName);
    }

    public static void killServiceProcess(Context context) {
        String processName = getProcessName(context);
        if (processName == null) {
            return;
        }

        // "activity" is the value of Context.ACTIVITY_SERVICE.
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        if (processList == null) {
            return;
        }

        // Several running entries can share the name; each match is killed, not only the first.
        for (ActivityManager.RunningAppProcessInfo process: processList) {
            if (process.processName.equals(processName)) {
                android.os.Process.killProcess(process.pid);
            }
        }
    }
}
