// Stands in for the maker's common-util AppContextHolder: holds the application context set at
// start (init) and answers app, package and process facts from it. The context is held as handed
// in: the application delegate (BaseAppCore, the ServiceProvider the callers cast it to) that the
// Application creates first in each process; a later init (the game SDK's, with its activity)
// keeps it.
package com.nearme.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;

import java.io.File;
import java.util.Locale;

public class AppContextHolder {
    public static Context appContext;

    private static volatile boolean enabled;
    private static volatile boolean appForeground;
    private static PackageInfo packageInfo;
    private static String processName;

    public static void init(Context context) {
        if (context == null || appContext != null) {
            return;
        }
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    /** Sets the context if none is held yet and drops the cached package facts. */
    public static void refresh(Context context) {
        if (appContext == null) {
            init(context);
        }
        synchronized (AppContextHolder.class) {
            packageInfo = null;
        }
    }

    /** Set once the user has agreed to the terms and the permission step has passed. */
    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isCtaPassed() {
        return enabled;
    }

    public static void setAppForeground(boolean foreground) {
        appForeground = foreground;
    }

    public static boolean isAppForeground() {
        return appForeground;
    }

    public static void onAppExit() {
        appForeground = false;
    }

    public static void exitProcess() {
        Process.killProcess(Process.myPid());
        System.exit(10);
    }

    private static PackageInfo packageInfo(Context context) {
        Context ctx = context != null ? context : appContext;
        if (ctx == null) {
            return null;
        }
        synchronized (AppContextHolder.class) {
            if (packageInfo != null && packageInfo.packageName.equals(ctx.getPackageName())) {
                return packageInfo;
            }
            try {
                packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            } catch (Exception e) {
                packageInfo = null;
            }
            return packageInfo;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getVersion() {
        return getVersionName(appContext);
    }

    public static int getClientVersion(Context context) {
        return getVersionCode(context);
    }

    /** "package/versionName", the app part of the user agent. */
    public static String getAppInfo() {
        if (appContext == null) {
            return "";
        }
        return appContext.getPackageName() + "/" + getVersionName(appContext);
    }

    public static String getPackageName(Context context) {
        Context ctx = context != null ? context : appContext;
        return ctx == null ? "" : ctx.getPackageName();
    }

    /** File name of the installed apk. */
    public static String getApkName(Context context) {
        Context ctx = context != null ? context : appContext;
        if (ctx == null || ctx.getApplicationInfo() == null || ctx.getApplicationInfo().sourceDir == null) {
            return "";
        }
        return new File(ctx.getApplicationInfo().sourceDir).getName();
    }

    /** The Android API level of the device. */
    public static int getSystemId(Context context) {
        return Build.VERSION.SDK_INT;
    }

    /** Upper-case country of the default locale. */
    public static String getRegion() {
        String country = Locale.getDefault().getCountry();
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        if (context == null || pkg == null || pkg.isEmpty()) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isDebuggable(Context context) {
        if (context == null || context.getApplicationInfo() == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebuggable() {
        return isDebuggable(appContext);
    }

    public static boolean isDebugMode(Context context) {
        return isDebuggable(context);
    }

    public static boolean isDebugLogEnabled(Context context) {
        return isDebuggable(context);
    }

    /** The one caller passes this as the game SDK's debug flag: on in debuggable builds. */
    public static boolean isSplashEnabled(Context context) {
        return isDebuggable(context);
    }

    public static boolean isLowEndDevice() {
        if (appContext == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    public static boolean isNetworkAvailable(Context context) {
        Context ctx = context != null ? context : appContext;
        if (ctx == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Requests bypass the cache whenever the network can be reached. */
    public static boolean shouldForceNetwork(Context context) {
        return isNetworkAvailable(context);
    }

    public static String getCurrentProcessName(Context context) {
        if (processName != null) {
            return processName;
        }
        Context ctx = context != null ? context : appContext;
        if (ctx == null) {
            return null;
        }
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    processName = info.processName;
                    return processName;
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            processName = android.app.Application.getProcessName();
        }
        return processName;
    }

    /** The main process, named after the package. */
    public static boolean isHostProcess(Context context) {
        String name = getCurrentProcessName(context);
        return name == null || name.equals(getPackageName(context));
    }

    public static boolean isSubProcess(Context context) {
        return !isHostProcess(context);
    }
}
