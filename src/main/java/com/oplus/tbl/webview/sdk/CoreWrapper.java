/*
 * Picks how the TBL core is loaded and records the outcome as a numeric status. initCore builds a
 * pending instance, chooses shared, copied or downloaded mode from EnvUtils flags, and returns
 * whatever status the chosen start method left. commitInstance then promotes that pending instance
 * to the one getInstance returns, so initCore must come first, and once an instance is committed a
 * further initCore call throws. Copied and downloaded modes both depend on checkVersion, while
 * shared mode registers asset paths of an installed package through reflection.
 */
package com.oplus.tbl.webview.sdk;

import com.nearme.play.log.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

class CoreWrapper {

    private static final String TAG = "TBLSdk.CoreWrapper";

    @SuppressLint("StaticFieldLeak")
    private static CoreWrapper pendingInstance;
    @SuppressLint("StaticFieldLeak")
    private static CoreWrapper instance;
    /**
     * Values set here: 0 before any start, 1 on success, 2 when the library's version code cannot
     * be read, 8 when the SDK is newer than the core, 9 on a library mismatch, 16 when the shared
     * core cannot be used.
     */
    private int status = 0;

    private CoreWrapper() {
    }

    /**
     * Check CoreVersion and Sdk Version.
     *
     * @return true代表匹配成功
     */
    private boolean checkVersion() {
        int sdkVersion = 200011;
        Logger.debug(TAG, "TBL SDK Version: " + sdkVersion);
        int coreVersion = EnvUtils.getCurrentVersionCode();
        Logger.debug(TAG, "TBL Core Version: " + coreVersion);

        // ============= First check core & sdk version ===============
        int coreVersionCodeInSo = getCoreVersionCode();
        // Zero means the code could not be read, so the mismatch test is skipped; for example the
        // library reporting 200010 while the current core is 200011 gives status 9.
        if (isNonZero(coreVersionCodeInSo)) {
            if (coreVersion != coreVersionCodeInSo) {
                Logger.error(TAG, "Library version mismatch with current used!!!");
                status = 9;
                return false;
            }
        }
        // The saved code is rewritten only when it differs, but the version name is rewritten on
        // every check as the decimal form of the code.
        if (FileUtils.getSavedVersionCode(EnvUtils.getCoreRootDir()) != coreVersion) {
            FileUtils.saveVersionCode(EnvUtils.getCoreRootDir(), coreVersion);
        }
        FileUtils.saveVersionName(EnvUtils.getCoreRootDir(), Integer.toString(coreVersion));
        // With updates disabled the SDK-versus-core comparison below never runs, so an older core
        // is accepted.
        if (EnvUtils.isCoreUpdateDisabled()) {
            Logger.debug(TAG, "TBL Core update disabled");
            return true;
        }

        if (EnvUtils.isDownloadMode() && isNonZero(sdkVersion) && isNonZero(coreVersion)) {
            // With sdkVersion 200011, a core of 200010 fails with status 8, while 200011 or newer
            // passes.
            if (sdkVersion > coreVersion) {
                Logger.info(TAG, "SDK and Core version mismatch, need fetch a new core!");
                status = 8;
                return false;
            }
        }

        Logger.debug(TAG, "TBL core version check success");
        return true;
    }

    private boolean startCopiedMode() {
        if (!checkVersion()) {
            return false;
        }

        Logger.info(TAG, "Running in copied mode");
        status = 1;
        return true;
    }

    private boolean startDownloadedMode() {
        if (!checkVersion()) {
            return false;
        }

        Logger.info(TAG, "Running in downloaded mode");
        status = 1;
        return true;
    }

    private boolean startSharedMode() {
        try {
            Class<?> TBLResourcesUtilsClass = ReflectClassLoader.loadClass("com.heytap.tbl.chromium.TBLResourcesUtils");
            if (TBLResourcesUtilsClass != null) {
                Context context = AppContext.getContext();
                PackageManager pm = context.getPackageManager();
                PackageInfo pkgInfo = pm.getPackageInfo("com.test.tbl.core", 0);
                String apkSourceDir = pkgInfo.applicationInfo.sourceDir;
                String resourceName = FileUtils.toNativeLibraryName("tbl_webview_res.apk");
                String resourceApkPath = FileUtils.joinPath(pkgInfo.applicationInfo.nativeLibraryDir, resourceName);

                // The same static method is called twice, first with the package's APK and then
                // with the resource APK inside its native library directory.
                Method tblWebViewAssetAddPathMethod = ReflectUtils.getMethod(TBLResourcesUtilsClass, "addTBLWebViewAssetPath", Context.class, String.class);
                tblWebViewAssetAddPathMethod.invoke(null, context, apkSourceDir);
                tblWebViewAssetAddPathMethod.invoke(null, context, resourceApkPath);
            } else {
                Logger.error(TAG, "Not found class TBLShareUtils!");
                status = 16;
                return false;
            }
        } catch (Exception e) {
            Logger.error(TAG, "TBL shared core not found: " + e.getLocalizedMessage());
            status = 16;
            return false;
        }

        Logger.info(TAG, "Running in shared mode");
        status = 1;
        return true;
    }

    public static CoreWrapper getInstance() {
        return instance;
    }

    /**
     * Only prepares the pending instance; getInstance keeps returning the old value until
     * commitInstance runs.
     */
    public static int initCore() {
        Logger.info(TAG, "Try to get TBL core");

        if (instance != null) {
            throw new IllegalStateException("Get TBL Core failed!");
        }

        pendingInstance = new CoreWrapper();

        if (EnvUtils.isLoadFailed()) {
            pendingInstance.startSharedMode();
        } else if (EnvUtils.isCopyMode()) {
            pendingInstance.startCopiedMode();
        } else {
            pendingInstance.startDownloadedMode();
        }

        return pendingInstance.status;
    }

    private int getCoreVersionCode() {
        try {
            Class<?> tblCoreVersionClass = ReflectClassLoader.loadClass("com.heytap.tbl.chromium.TBLCoreVersion");
            if (tblCoreVersionClass != null) {
                // A null or non-Integer field value throws during the cast, which the
                // RuntimeException handler turns into a return of 0 with status 2.
                return (Integer) ReflectUtils.getFieldValue(tblCoreVersionClass, null, "TBLCORE_VERSION_CODE");
            } else {
                Logger.error(TAG, "Not found class com.heytap.tbl.chromium.TBLCoreVersion");
                status = 2;
            }
        } catch (RuntimeException e) {
            Logger.error(TAG, "getVersionCodeFromSo failed: " + e.getLocalizedMessage());
            status = 2;
        }
        return 0;
    }

    /**
     * The pending instance is promoted whatever its status was, and clearing it means a second
     * commit without a new initCore throws.
     */
    public static void commitInstance() {
        Logger.info(TAG, "Try to init core instance");
        if (pendingInstance == null) {
            throw new IllegalStateException("Init core instance failed!");
        }

        instance = pendingInstance;
        pendingInstance = null;
    }

    private boolean isNonZero(int versionCode) {
        return versionCode != 0;
    }
}
