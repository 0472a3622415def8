/*
 * Tracks where the locally installed TBL core lives and which version of it is active. It also
 * reads several feature flags once from the app's manifest meta-data. Version numbers are kept in
 * two places: a version file under a per-ABI core root, handled by FileUtils, and a
 * SharedPreferences entry. A separate update-version file records a pending core.
 * applyPendingUpdate checks that pending directory against recorded file lengths before making it
 * current, and checkSavedCoreDir repairs a missing or mismatched directory. The cached fields are
 * static; only version and directory resolution goes through the shared lock.
 */
package com.oplus.tbl.webview.sdk;

import app.core.GameRuntimeLogger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.report.EventReporter;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

public class EnvUtils {
  private static String apkPath;
  private static String apkUrl;
  /**
   * Output of the last getApkUrlWithParams call; it stays null until a non-empty URL has been
   * seen.
   */
  private static String apkUrlWithParams;
  /**
   * Zero means unresolved, so getCurrentVersionCode tries to resolve it again on every call while
   * it stays 0.
   */
  private static int coreVersionCode;
  private static String coreDir;

  /**
   * Lazily filled flags where null means not read yet; once set they are not re-read for the rest
   * of the process.
   */
  private static Boolean downloadMode;
  private static Boolean copyMode;
  private static Boolean verifyEnabled;
  private static Boolean optClassLoader;
  private static Boolean singleProcess;
  private static Boolean coreUpdateDisabled;

  private static Boolean loadFailed;

  private static String applicationType;

  /**
   * Set to true only when the prefs read failed and the update version was used instead.
   */
  private static Boolean versionResavePending = null;

  /**
   * Guards version and core-directory resolution; the lazy flag fields are read and written
   * outside it.
   */
  private static final Object lock = new Object();

  public static int getSavedVersionCode() {
    return readSavedVersionCode();
  }

  public static boolean hasCoreUpdateFlag() {
    return FileUtils.fileExists(getCoreRootDir(), "tbl_core_update_flag");
  }

  public static Boolean is64Bit() {
    synchronized (lock) {
      return SysUtils.is64BitRuntime();
    }
  }

  public static boolean isCopyMode() {
    if (copyMode == null) {
      String value = readMetaData("tbl_copy_mode");
      // Only "enable" or "true", in any case, turn copy mode on; a missing key or any other value
      // gives false.
      copyMode = (value != null) && (value.equalsIgnoreCase("enable") || value.equalsIgnoreCase("true"));
      GameRuntimeLogger.info("TBLSdk.EnvUtils", "TBL copied mode: " + copyMode);
    }
    return copyMode.booleanValue();
  }

  public static boolean isCoreUpdateDisabled() {
    if (coreUpdateDisabled == null) {
      String value = readMetaData("tbl_core_update");
      // Inverted wording: "disable" or "false" mean updates are off, and a missing key leaves them
      // on.
      coreUpdateDisabled = value != null && (value.equalsIgnoreCase("disable") || value.equalsIgnoreCase("false"));
    }
    return coreUpdateDisabled;
  }

  public static boolean isDownloadMode() {
    if (downloadMode == null) {
      String value = readMetaData("tbl_apk_url");
      // Seeds apkUrl only if setApkUrl has not already set it, yet the mode itself depends on the
      // manifest value alone: after setApkUrl with no meta-data, the URL stays set but download
      // mode is false.
      if (apkUrl == null) {
        apkUrl = value != null ? value : "";
      }
      downloadMode = !TextUtils.isEmpty(value);
      GameRuntimeLogger.info("TBLSdk.EnvUtils", "TBL download mode: " + downloadMode);
    }
    return downloadMode.booleanValue();
  }

  public static boolean isQuickApp() {
    String appType = getApplicationType();
    return (appType != null && appType.equals("QUICKAPP"));
  }

  public static boolean isLoadFailed() {
    return loadFailed != null && loadFailed.booleanValue();
  }

  public static boolean isSingleProcess() {
    if (singleProcess == null) {
      // Devices without multi-process support are forced single-process; otherwise the manifest
      // key decides, defaulting to false.
      singleProcess = !SysUtils.supportsMultiProcess();
      if (!singleProcess.booleanValue()) {
        String enableSingle = readMetaData("tbl.webkit.ENABLE_SINGLE_PROCESS");
        singleProcess = enableSingle != null && enableSingle.equalsIgnoreCase("true");
      }
      GameRuntimeLogger.info("TBLSdk.EnvUtils", "TBL WebView single process: " + singleProcess);
    }
    return singleProcess.booleanValue();
  }

  /**
   * Returns true when a usable core directory is known or can be restored. An empty directory with
   * a pending update version re-saves that version as current. A directory that fails
   * isCoreDirMatched is replaced by a positive update version, but only if saving it succeeds.
   */
  public static boolean checkSavedCoreDir() {
    String dir = getCoreDir();
    if (TextUtils.isEmpty(dir)) {
      int version = readSavedVersionCode();
      if (version == 0) {
        return false;
      }

      GameRuntimeLogger.warn("TBLSdk.EnvUtils", "The version not saved in time, will try to resave");
      switchToVersion(version);
      return true;
    }

    if (!FileUtils.isCoreDirMatched(dir)) {
      GameRuntimeLogger.warn("TBLSdk.EnvUtils", "TBL saved core dir not match, will try to amend");

      int version = readSavedVersionCode();
      if (version > 0 && switchToVersion(version)) {
        return true;
      }
      return false;
    }

    return true;
  }

  public static boolean isVerifyEnabled() {
    if (verifyEnabled == null) {
      String value = readMetaData("tbl_apk_verify");
      // Verification defaults to on; only "disable" or "false" turn it off.
      verifyEnabled = (value == null || (!value.equalsIgnoreCase("disable") && !value.equalsIgnoreCase("false")));
      GameRuntimeLogger.info("TBLSdk.EnvUtils", "TBL verify: " + verifyEnabled);
    }
    return verifyEnabled.booleanValue();
  }

  public static boolean isCustomCore() {
    if (isDownloadMode() || isCopyMode())
      return true;
    else
      return false;
  }

  /**
   * Promotes the version in the update file and returns false when none is pending (0). A failed
   * check deletes the candidate directory and clears the flag. A failed save leaves the flag set.
   * A failed flag reset still returns true, because the version was already saved.
   */
  public static boolean applyPendingUpdate() {
    int newVersionCode = getSavedVersionCode();
    if (newVersionCode != 0) {
      String newTBLCoreDir = buildCoreDir(newVersionCode);
      if (TextUtils.isEmpty(newTBLCoreDir)) return false;

      if (!verifyCoreFiles(newTBLCoreDir)) {
        GameRuntimeLogger.error("TBLSdk.EnvUtils", "Verify update to core files failed!");
        FileUtils.deleteDir(newTBLCoreDir);
        updateCoreUpdateFlag(0);
        return false;
      }
      if (!saveVersionCode(newVersionCode)) {
        GameRuntimeLogger.error("TBLSdk.EnvUtils", "Set core version code failed!");
        return false;
      }
      if (!updateCoreUpdateFlag(0)) {
        GameRuntimeLogger.error("TBLSdk.EnvUtils", "Reset update version code failed!");
      }
      return true;
    }
    return false;
  }

  public static boolean isOptClassLoaderEnabled() {
    // Above API 25 this returns false whatever the meta-data says, and it never reads or caches
    // the key there.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1)
      return false;

    if (optClassLoader == null) {
      String value = readMetaData("tbl_opt_class_loader");
      optClassLoader = (value != null && (value.equalsIgnoreCase("enable") || value.equalsIgnoreCase("true")));
    }
    return optClassLoader.booleanValue();
  }

  public static boolean verifyCurrentCore() {
    return verifyCoreFiles(getCoreDir());
  }

  public static boolean refreshVersionFromDir() {
    coreVersionCode = FileUtils.readCoreVersion(getCoreRootDir());
    return coreVersionCode != 0;
  }

  /**
   * Joins the core root with the decimal version, so version 42 gives a child named "42"; returns
   * null if joining throws.
   */
  public static String buildCoreDir(int version) {
    String path = null;
    try {
      path = FileUtils.joinPath(getCoreRootDir(), Integer.toString(version));
    } catch (Exception e) {
      GameRuntimeLogger.error("TBLSdk.EnvUtils", "buildTBLCoreDir exception: " + e);
    }
    return path;
  }

  public static String getTempDir(Context context) {
    // Context.getDir creates this private directory if it is absent.
    File appDir = context.getDir("core_" + "tbl", Context.MODE_PRIVATE);
    String appDirPath = appDir.getAbsolutePath();
    return FileUtils.joinPath(appDirPath, "temp");
  }

  private static String readMetaData(String keyName) {
    String metaData = null;
    try {
      Context context = AppContext.getContext();
      ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
              PackageManager.GET_META_DATA);
      if (appInfo.metaData != null)
        metaData = appInfo.metaData.get(keyName).toString();
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
    }
    return metaData;
  }

  public static boolean clearCore() {
    coreVersionCode = 0;
    // Short-circuit: the saved version is reset to 0 only when deleting the root succeeded.
    return FileUtils.deleteDir(getCoreRootDir()) && saveVersionCode(0);
  }

  private static boolean putIntToPrefs(String key, int value) {
    try {
      // apply() writes asynchronously, so true only means the edit was queued.
      getSharedPrefs().edit().putInt(key, value).apply();
      return true;
    } catch (Exception e) {
      GameRuntimeLogger.error("TBLSdk.EnvUtils", "setIntValueToSP for " + key + " failed, " + e);
      return false;
    }
  }

  public static String getDirName(String path) {
    return FileUtils.getDirName(path);
  }

  public static void markLoadFailed() {
    loadFailed = true;
  }

  private static void reportErrorCode(int errorCode) {
    EventReporter.report(9, String.valueOf(errorCode));
  }

  public static String getParentPath(String path) {
    return FileUtils.getParentPath(path);
  }

  /**
   * True only if getCurrentVersionCode fell back to the update version and the app runs in more
   * than one process.
   */
  public static boolean needsVersionResave() {
    if (versionResavePending == null)
      return false;
    else
      return (versionResavePending.booleanValue() && !isSingleProcess());
  }

  private static boolean switchToVersion(int version) {
    // Memory state changes only after the save succeeds, so a failed save leaves the old version
    // and directory in place.
    if (saveVersionCode(version)) {
      coreVersionCode = version;
      coreDir = buildCoreDir(version);
      return true;
    }
    return false;
  }

  private static int readIntFromPrefs(String key) {
    int result;

    try {
      // An absent key gives 0; -1 marks an exception, which getCurrentVersionCode takes as its cue
      // to fall back.
      result = getSharedPrefs().getInt(key, 0);
    } catch (Exception e) {
      result = -1;
      GameRuntimeLogger.error("TBLSdk.EnvUtils", "getIntValueFromSP for " + key + " failed, " + e);
    }

    return result;
  }

  private static String getApplicationType() {
    if (applicationType == null) {
      applicationType = readMetaData("tbl.webkit.APPLICATION_TYPE");
    }

    GameRuntimeLogger.info("TBLSdk.EnvUtils", "Application type is: " + applicationType);

    return applicationType;
  }

  public static boolean saveVersionCode(int newVersion) {
    synchronized (lock) {
      // The version file is written first, and the return value reflects only the prefs write.
      FileUtils.writeCoreVersion(getCoreRootDir(), newVersion);
      return putIntToPrefs("currentVersionCodeUsed", newVersion);
    }
  }

  public static int  getCurrentVersionCode() {
    synchronized (lock) {
      // Order is version file, then prefs if the file gave 0, then the update version if the prefs
      // read threw. Example: file 0 and prefs throws gives -1, then update version 7 becomes the
      // cached value, the resave flag is set and prefs is written again. An update version of 0
      // leaves the cache at 0 for the next try.
      if (coreVersionCode == 0) {
        coreVersionCode = FileUtils.readCoreVersion(getCoreRootDir());

        if (coreVersionCode == 0) {
          coreVersionCode = readIntFromPrefs("currentVersionCodeUsed");
        }

        if (coreVersionCode == -1) {
          coreVersionCode = readSavedVersionCode();

          if (coreVersionCode > 0) {
            versionResavePending = Boolean.valueOf(true);
            GameRuntimeLogger.warn("TBLSdk.EnvUtils", "Try to set new version code");

            putIntToPrefs("currentVersionCodeUsed", coreVersionCode);
          }
        }
      }
    }

    return coreVersionCode;
  }

  public static void setApkPath(String path) {
    apkPath = path;
    GameRuntimeLogger.info("TBLSdk.EnvUtils", "Set TBL APK path to: " + apkPath);
  }

  public static boolean updateCoreUpdateFlag(int coreUpdateFlag) {
    if (coreUpdateFlag == 0)
      return FileUtils.deleteFile(getCoreRootDir(), "tbl_core_update_flag");
    else
      return FileUtils.createFile(getCoreRootDir(), "tbl_core_update_flag");
  }

  public static int readSavedVersionCode() {
    int versionCode = FileUtils.readUpdateVersion(getCoreRootDir());
    // A -1 from the update-version read is normalised to 0, meaning nothing is pending.
    if (versionCode == -1)
      versionCode = 0;

    return versionCode;
  }

  public static void setApkUrl(String url) {
    apkUrl = url;
    GameRuntimeLogger.info("TBLSdk.EnvUtils", "Set TBL APK download URL to: " + apkUrl);
  }

  private static SharedPreferences getSharedPrefs() {
    return AppContext.getContext()
      .getSharedPreferences((is64Bit().booleanValue()) ? "TBLCorePrefs64" : "TBLCorePrefs", Context.MODE_PRIVATE);
  }

  public static boolean verifyCoreFiles(String path) {
    // The check-info file in the directory maps each file name to its expected byte length.
    HashMap<String, Long> fileLengthMap = FileUtils.loadCheckInfo(FileUtils.joinPath(path, "tbl_check_info"));
    if (fileLengthMap == null) {
      GameRuntimeLogger.error("TBLSdk.EnvUtils", "Load check info failed, path: " + path);
      reportErrorCode(FileUtils.getLastErrorCode());
      return false;
    }

    // Each required file must exist, be listed and match its length. The first failure reports
    // 506, 507 or 508 and stops; files not in coreFiles are not checked.
    for (String fileName : ResourceConfig.coreFiles) {
      if (!FileUtils.fileExists(path, fileName)) {
        GameRuntimeLogger.error("TBLSdk.EnvUtils", "Core file not exists: " + fileName + ", path: " + path);
        reportErrorCode(506);
        return false;
      }

      Long expectedLength = fileLengthMap.get(fileName);
      if (expectedLength == null) {
        GameRuntimeLogger.error("TBLSdk.EnvUtils", "Get file length from map failed: " + fileName);
        reportErrorCode(507);
        return false;
      }

      if (expectedLength.longValue() != FileUtils.fileLength(path, fileName)) {
        GameRuntimeLogger.error("TBLSdk.EnvUtils", "Verify file length failed: " + fileName);
        reportErrorCode(508);
        return false;
      }
    }

    return true;
  }

  public static String getApkPath() {
    return apkPath;
  }

  public static String getApkUrlWithParams() {
    String downloadApiKey = "tbl_apk_url";

    if (apkUrl == null) {
      String value = readMetaData(downloadApiKey);
      if (value == null) {
        apkUrl = "";
      } else {
        apkUrl = value;
      }
    }
    GameRuntimeLogger.info("TBLSdk.EnvUtils", "Get TBL APK download URL: " + apkUrl);

    // With an empty URL the method returns the previously built value, which is null if none was
    // ever built.
    if (!TextUtils.isEmpty(apkUrl)) {
      //Build params
      String sdkVersionCode = "sdk_version_code";
      int sdkVersion = 200011;
      String queryParams = sdkVersionCode + "=" + Uri.encode(String.valueOf(sdkVersion));
      queryParams += "&core_version_code=" + Uri.encode(String.valueOf(EnvUtils.getCurrentVersionCode()));
      queryParams += "&os_version=" + Uri.encode(Build.VERSION.RELEASE);
      queryParams += "&os_api=" + Uri.encode(String.valueOf(Build.VERSION.SDK_INT));
      queryParams += "&device_model=" + Uri.encode(Build.MODEL);
      queryParams += "&device_brand=" + Uri.encode(Build.BRAND);

      //Append params
      try {
        URI uri = new URI(apkUrl);
        // Any existing raw query is kept and the parameters go after "&". A URL whose query is a=1
        // ends up with a=1&sdk_version_code=200011&core_version_code=...
        String newQuery = uri.getRawQuery();
        if (newQuery == null) {
          newQuery = queryParams;
        } else {
          newQuery += "&" + queryParams;
        }

        // encodedQuery is used because each value was already passed through Uri.encode, so it is
        // not encoded twice.
        apkUrlWithParams = Uri.parse(apkUrl).buildUpon().encodedQuery(newQuery).build().toString();
      } catch (URISyntaxException e) {
        // An unparseable URL is returned unchanged, without parameters.
        apkUrlWithParams = apkUrl;
        GameRuntimeLogger.error("TBLSdk.EnvUtils", "Invalid " + downloadApiKey + e);
      }
    }

    return apkUrlWithParams;
  }

  public static String getCoreDir() {
    int version = getCurrentVersionCode();
    synchronized (lock) {
      // The directory is built once and reused; it stays null while the version is 0 and changes
      // afterwards only through switchToVersion.
      if ((version != 0) && (coreDir == null)) {
        coreDir = buildCoreDir(version);
      }
    }

    return coreDir;
  }

  public static String getCoreRootDir() {
    String coreRootDirKey;

    // 64-bit and 32-bit cores live under different private directories so their files never mix.
    if (is64Bit().booleanValue()) {
      coreRootDirKey = "files_" + "tbl" + "_64";
    } else {
      coreRootDirKey = "files_" + "tbl";
    }

    return AppContext.getContext().getDir(coreRootDirKey, Context.MODE_PRIVATE).getAbsolutePath();
  }
}
