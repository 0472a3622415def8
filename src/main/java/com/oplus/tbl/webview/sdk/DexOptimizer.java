/*
 * Drives optimization of the code at dexPath by constructing a DexClassLoader from dexPath and a
 * directory EnvUtils derives from it. On Android 10 it also asks the package manager service over
 * Binder to run secondary dex optimization, retrying until the expected odex file appears.
 * dexOptimize is the main path; scheduleDexLoadAsync runs it once on a timer thread two seconds
 * later, but only while the first-load flag file is absent. That flag file,
 * tbl_first_dex_load_flag inside dexPath, is used only on Android 7.1 and earlier. Timings and
 * failures are sent to EventReporter.
 */
package com.oplus.tbl.webview.sdk;

import app.core.GameRuntimeLogger;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import app.report.EventReporter;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class DexOptimizer {
    private static final String TAG = "TBLSdk.DexOptimizer";

    public static void dexOptimize(Context context, String dexPath) {
        // Returns early after an earlier load failure recorded by EnvUtils, or when no directory
        // can be derived. Exceptions are logged rather than thrown.
        if(EnvUtils.isLoadFailed()){
            return;
        }
        try {
            long startTimeMs = SystemClock.elapsedRealtime();
            String optimizedDirectory = EnvUtils.getDirName(dexPath);
            if (TextUtils.isEmpty(optimizedDirectory)) {
                return;
            }
            ClassLoader parent = context.getClassLoader();
            // The loader is built only for its side effect and then discarded; no class is loaded
            // from it here.
            new DexClassLoader(optimizedDirectory, dexPath, null, parent);
            /* 针对 Android Q 手动创建 Oat 文件。 */
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                // A compile failure is reported as 3001 without stopping the method, so timing and
                // the flag are still recorded.
                if (!compilePackage(context, dexPath)) {
                    EventReporter.report(9, String.valueOf(3001));
                }
            }
            // Writing the flag after optimization makes a later scheduleDexLoadAsync skip the work
            // on releases that use the flag.
            setFirstLoadDexFlag(dexPath);
            long costTimeMs = SystemClock.elapsedRealtime() - startTimeMs;
            GameRuntimeLogger.info(TAG, "Time of dexOptimize: " + costTimeMs + " ms");
            EventReporter.report(4, String.valueOf(costTimeMs));
        } catch (Exception e) {
            GameRuntimeLogger.error(TAG, "dexOptimize exception: " + e.getLocalizedMessage());
        }
    }

    /**
     * Each call starts a new Timer thread. The task cancels its own timer first so the thread ends
     * after this single run, and it takes the context from AppContext because none is passed in.
     */
    public static void scheduleDexLoadAsync(String dexPath){
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (isFirstDexLoad(dexPath)) {
                    GameRuntimeLogger.debug(TAG, "Try do dexLoadAsync");
                    dexOptimize(AppContext.getContext(), dexPath);
                }
            }
        }, 2000);
    }

    /**
     * Makes a raw call on the package manager binder, with the caller identity cleared for its
     * duration and restored in finally. The interface token must be written before the arguments.
     * A false from transact or a RemoteException becomes an IllegalStateException, and
     * readException rethrows any remote exception encoded in the reply before the boolean is read.
     */
    private static boolean transactDexOptSecondary(IBinder binder, int performDexOptSecondaryTransactionCode, String packageName) {
        long id = Binder.clearCallingIdentity();
        Parcel data = null;
        Parcel reply = null;
        try {
            data = Parcel.obtain();
            data.writeInterfaceToken("android.content.pm.IPackageManager");
            data.writeString(packageName);
            data.writeString("quicken");
            data.writeInt(0);
            reply = Parcel.obtain();
            try {
                if (binder.transact(performDexOptSecondaryTransactionCode, data, reply, 0)) {
                    reply.readException();
                    return reply.readInt() != 0;
                }
                throw new IllegalStateException("Binder transact failed");
            } catch (RemoteException re) {
                throw new IllegalStateException(re);
            }
        } finally {
            Binder.restoreCallingIdentity(id);
            if (reply != null) {
                reply.recycle();
            }
            if (data != null) {
                data.recycle();
            }
        }
    }

    /**
     * From Android 6.0 the directory is <basePath>/oat/<isa>, earlier it is <basePath>/<isa>; on
     * any exception the method returns null.
     */
    private static String getOdexDirectory(String basePath) {
        String odexPath = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                odexPath = basePath + "/oat/" + SysUtils.getCurrentIsa();
            } else {
                odexPath = basePath + "/" + SysUtils.getCurrentIsa();
            }
        } catch (Exception e) {
            GameRuntimeLogger.error(TAG, "Invoke getOdexDirectory exception: " + e);
        }
        return odexPath;
    }

    /**
     * 通过反射获取 IPackageManager.Stub 中 TRANSACTION_performDexOptSecondary 常量的值，
     * 供 transactDexOptSecondary() 通过 binder 直接调用。
     */
    private static int getPerformDexOptSecondaryTransactionCode() throws UnsupportedOperationException {
        try {
            // getDeclaredField is itself obtained as a Method and invoked on the Stub class; the
            // static int is then read with get(null). Any failure is turned into
            // UnsupportedOperationException.
            Method getDeclaredField = ReflectUtils.findMethod(Class.class, "getDeclaredField", String.class);
            getDeclaredField.setAccessible(true);

            Field fieldPerformDexOptSecondary = (Field) getDeclaredField.invoke(Class.forName("android.content.pm.IPackageManager$Stub"),
                    "TRANSACTION_performDexOptSecondary");
            fieldPerformDexOptSecondary.setAccessible(true);
            return (int) fieldPerformDexOptSecondary.get(null);

        } catch (Exception e) {
            GameRuntimeLogger.error(TAG, "getPerformDexOptSecondaryTransactionCode exception: " + e);
            throw new UnsupportedOperationException("Cannot get transaction code of performDexOptSecondary.");
        }
    }

    /**
     * Fetches the transaction code and, through reflection on android.os.ServiceManager, the
     * "package" binder. It then repeats the transaction up to 10 times, sleeping 3 s after each
     * attempt and stopping once odexPath exists, so it can block the caller for about 30 s. Failed
     * attempts are logged and retried, and any setup exception is caught and logged.
     */
    public static void runSecondaryDexOpt(Context context, String odexPath)
            throws IllegalStateException {
        try {
            GameRuntimeLogger.debug(TAG, "Start to run secondary dexopt");
            String packageName = context.getPackageName();
            int performDexOptSecondaryTransactionCode = getPerformDexOptSecondaryTransactionCode();

            // Get android.os.ServiceManager#getService.
            Class<?> service = Class.forName("android.os.ServiceManager");
            Method getServiceMethod = ReflectUtils.findMethod(service, "getService", String.class);
            IBinder binder = (IBinder) getServiceMethod.invoke(null, "package");
            if (binder == null) {
                throw new IllegalStateException("Get package manager binder failed");
            }

            final int max_try_times = 10;
            final long sleepTimeMs = 3000;

            File file = new File(odexPath);
            for (int i = 0; i < max_try_times; i++) {
                try {
                    transactDexOptSecondary(binder, performDexOptSecondaryTransactionCode, packageName);
                } catch (Exception e) {
                    GameRuntimeLogger.error(TAG, "Run performDexOptSecondaryImpl exception: " + e);
                }
                SystemClock.sleep(sleepTimeMs);
                if (file.exists()) {
                    break;
                }
                // On the last pass this only logs that the file is still missing; the loop would
                // end there anyway.
                if (i == max_try_times - 1 && !file.exists()) {
                    GameRuntimeLogger.warn(TAG, "Oat file does not exist after max retries");
                    break;
                }
            }
        } catch (Exception e) {
            GameRuntimeLogger.error(TAG, "performDexOptSecondary exception: " + e);
        }
    }

    /**
     * Skips the work when the odex file already exists; otherwise success is judged solely by
     * whether the file exists after the retry loop.
     */
    private static boolean compilePackage(Context context, String dexPath) {
        try {
            String odexPath = getOdexFilePath(dexPath);
            if (TextUtils.isEmpty(odexPath)) {
                return false;
            }
            File odexFile = new File(odexPath);
            if (odexFile.exists()) {
                GameRuntimeLogger.info(TAG, "Odex file exists, skip package compile");
                return true;
            }
            try {
                runSecondaryDexOpt(context, odexPath);
            } catch (Exception e) {
                GameRuntimeLogger.error(TAG, "Invoke performDexOptSecondary exception: " + e);
                return false;
            }
            if (odexFile.exists()) {
                GameRuntimeLogger.info(TAG, "Run dex opt succeed");
                return true;
            } else {
                GameRuntimeLogger.warn(TAG, "Failed to generate odex file");
                return false;
            }
        } catch (Exception e) {
            GameRuntimeLogger.error(TAG, "Invoke package compile exception: " + e);
            return false;
        }
    }

    /**
     * Keeps everything up to and including the last dot and appends the replacement, e.g.
     * ("base.dex", "odex") gives "base.odex". With no dot, lastIndexOf returns -1, so the result
     * is just the replacement.
     */
    private static String replaceLastSegment(String input, String replacement) {
        int replaceIndex = input.lastIndexOf(".");
        StringBuilder sb = new StringBuilder(replaceIndex + replacement.length());
        sb.append(input, 0, replaceIndex + 1).append(replacement);
        return sb.toString();
    }

    private static String getOdexFilePath(String basePath) {
        // Only the first entry of ResourceConfig.odexNames is used, placed in the directory from
        // getOdexDirectory.
        return FileUtils.joinPath(getOdexDirectory(basePath), replaceLastSegment(ResourceConfig.odexNames[0], "odex"));
    }

    private static boolean isFirstDexLoad(String path) {
        // After Android 7.1 (API 25) this returns false, which also makes canDexLoadAsync false
        // and stops scheduleDexLoadAsync from running dexOptimize.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            return false;
        }
        return !new File(path, "tbl_first_dex_load_flag").exists();
    }

    private static void setFirstLoadDexFlag(String path) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            return;
        }
        File file = new File(path, "tbl_first_dex_load_flag");
        if (!file.exists()) {
            try {
                // A failure to create the flag is only logged, so the first-load check will pass
                // again next time.
                file.createNewFile();
            } catch (Exception e) {
                GameRuntimeLogger.error(TAG, "setFirstLoadDex exception: " + e.getLocalizedMessage());
            }
        }
    }

    public static boolean canDexLoadAsync(String dexPath) {
        // Requires both the opt class-loader switch from EnvUtils and a missing flag file.
        return EnvUtils.isOptClassLoaderEnabled() && isFirstDexLoad(dexPath);
    }
}
