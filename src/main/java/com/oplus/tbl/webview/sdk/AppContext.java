package com.oplus.tbl.webview.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import app.core.GameRuntimeLogger;

import dalvik.system.DexClassLoader;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * The application context the TBL SDK works with, and what it needs to know about the current
 * process: its name, and whether it is the main process, another app process, or one of the
 * WebView's renderer processes.
 */
public final class AppContext {

    private static final String TAG = "TBLSdk.AppContext";

    private static volatile Context context;

    private AppContext() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isDebuggable(Context appContext) {
        return appContext != null && appContext.getApplicationInfo() != null
                && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * From the platform on API 28+, else from /proc/self/cmdline. Null when neither answers.
     */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            GameRuntimeLogger.error(TAG, "Read process name failed: " + e);
            return null;
        }
    }

    public static boolean isMainProcess(String processName) {
        return context != null && !isEmpty(processName) && processName.equals(context.getPackageName());
    }

    /**
     * Any process of the app other than the main one (its name carries a ':' suffix).
     */
    public static boolean isSubProcess(String processName) {
        return !isEmpty(processName) && processName.contains(":");
    }

    /**
     * The WebView's isolated renderer processes run as "<package>:sandboxed_process<n>" and its
     * privileged ones as "<package>:privileged_process<n>".
     */
    public static boolean isWebViewProcess(String processName) {
        return !isEmpty(processName)
                && (processName.contains(":sandboxed_process") || processName.contains(":privileged_process"));
    }

    /**
     * In a WebView process the core's classes must be loadable: the class loader of the current
     * core (if one is installed) is put in front of the SDK's lookups.
     */
    public static void hookClassLoader(Context appContext) {
        String coreDir = EnvUtils.getCoreDir();
        if (isEmpty(coreDir)) {
            GameRuntimeLogger.warn(TAG, "No TBL core installed, class loader not hooked");
            return;
        }
        String dexPath = EnvUtils.getDirName(coreDir);
        ReflectClassLoader.setCoreClassLoader(
                new DexClassLoader(dexPath, coreDir, coreDir, appContext.getClassLoader()));
    }
}
