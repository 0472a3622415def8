/*
 * Coordinates an Android instant-game runtime. It lays out app, user, cache, core and crash
 * storage roots, starts background tasks that check, download, install, list and remove core and
 * game packages, and launches or exits games through the handles that GameHandleLoader provides.
 * initStorage must run before any call that builds a path, because every path helper resolves
 * against the roots it sets. Each kind of background operation has one field for its current task,
 * and starting that operation again cancels the task already there. The
 * GameHandleLoader.isLoadFailed flag changes how core versions are checked, installed and run.
 */
package com.nearme.instant.game;

import app.core.AppInfoBean;
import app.core.CancelableTask;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.nearme.instant.game.content.GameAuthorityDao;
import com.nearme.instant.game.utils.ArchiveUtils;
import com.nearme.instant.game.utils.FileUtils;
import com.nearme.instant.game.utils.MainThreadRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The constructor publishes each new instance through a static weak reference, so getInstance
 * returns the most recently constructed manager until done() clears it. The manager is also the
 * internal handle's exit-query listener, which runGame registers before launching.
 */
class RuntimeManager implements InstantGameRuntime, GameHandleInternal.GameQueryExitListener {

    private static final String TAG = "t";

    /**
     * Because the reference is weak, the static slot does not keep the manager alive. getInstance
     * can return null once the instance has been collected, and it throws only when the slot
     * itself is null.
     */
    private static WeakReference<RuntimeManager> instanceRef;

    private Activity activity;
    private Context context;
    private String userId;

    /**
     * There is one slot per operation kind. Each public entry point cancels whatever task is in
     * its slot before storing a new one, so at most one task per slot is tracked. The download
     * slots are stopped with cancelDownload instead of cancel(true).
     */
    private PackageVersionCheckTask gameVersionTask = null;
    private CorePackageVerifyTask coreCheckTask = null;
    private CorePackageUpdater coreDownloadTask = null;
    private PackageDownloader gameDownloadTask = null;
    private InstallCorePackageTask coreInstallTask = null;
    private PackageInstallTask gameInstallTask = null;
    private ScanPackagesTask coreListTask = null;
    private DeletePackagesTask coreRemoveTask = null;
    private RuntimeCheckTask fileCheckTask = null;
    private CrashDumpScanTask crashListTask = null;
    private CrashDumpZipTask crashDumpTask = null;
    private CrashDumpDeleteTask crashRemoveTask = null;

    private InstantGameRuntime.GameQueryExitListener queryExitListener;

    /**
     * initStorage sets all five roots, each from a path option or from the Context's files or
     * cache directory. The cache root and the crash root both default to the same Context cache
     * directory.
     */
    private File appStorageDir;
    private File cacheStorageDir;
    private File coreStorageDir;
    private File userStorageDir;
    private File crashStorageDir;

    /**
     * This flag is set for each run from a run option, and when it is false logTiming returns at
     * once. loadStartTime is the reference point for the elapsed-seconds figure.
     */
    private boolean debugTiming = false;

    private long loadStartTime = 0;

    private PermissionStore gamePermissionListener;

    private String pluginPkgName;

    /**
     * nextSeq is the counter that nextSequence hands out, and activeSeq mirrors the last number
     * handed out; done() resets activeSeq to 0. gamePackageSeq is the number given to the current
     * game install task, and cancelGamePackageRequest resets it to 0.
     */
    private int activeSeq;
    private int gamePackageSeq;
    private int nextSeq;

    /**
     * This class only cancels and clears packageLoader, in cancelGamePackageRequest.
     */
    private CancelableTask packageLoader;

    /**
     * Read from the rt_enable_crash_capture option in initStorage. When true, runGame passes the
     * crash directory to the core.
     */
    private boolean crashCaptureEnabled = false;

    RuntimeManager() {
        instanceRef = new WeakReference<RuntimeManager>(this);
    }

    private void logTiming(final String msg) {
        if (!debugTiming) {
            return;
        }
        // Elapsed milliseconds since loadStartTime are divided by 1000 and printed with %f, so
        // 1250 ms gives "1.250000s".
        String output = String.format("%s %fs", msg, (float)(System.currentTimeMillis() - loadStartTime) / 1000);
    }

    /**
     * This is a post-increment: the first call returns 0 and leaves nextSeq at 1, the second
     * returns 1, and so on. The returned number also becomes activeSeq.
     */
    private int nextSequence() {
        int seq = nextSeq;
        ++nextSeq;
        activeSeq = seq;
        return seq;
    }

    /**
     * Compares dot-separated versions numerically part by part, padding the shorter one with
     * zeros: "1.10" vs "1.9" gives 1, and "1.3" vs "1.3.0" gives 0. If a part reached before the
     * first difference fails to parse, the whole comparison falls back to String.compareTo, whose
     * result is a signed difference and not only -1, 0 or 1.
     */
    private static int compareVersion(final String a, final String b) {
        final String[] pa = a.split("\\.");
        final String[] pb = b.split("\\.");
        try {
            for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
                final int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
                final int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
                if (x != y) {
                    return x < y ? -1 : 1;
                }
            }
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
        return 0;
    }

    /**
     * Goes through ensureAppDir, so asking for the manifest path also creates the app directory.
     * appDirFor alone only builds the path.
     */
    private File getAppManifestFile(final String appId) {
        File appDir = ensureAppDir(appId);
        return new File(appDir, "manifest.json");
    }

    private File appDirFor(final String appId) {
        return new File(appStorageDir, appId);
    }

    /**
     * If ensureDirectory throws, the exception is discarded and the same File is still returned,
     * so the directory may not exist afterwards.
     */
    private File ensureAppDir(final String appId) {
        File file = appDirFor(appId);

        try {
            FileUtils.ensureDirectory(file);
        } catch (FileNotFoundException e) {
            e.toString();
        }
        return file;
    }

    File coreDirFor(final String coreVersion) {
        return new File(coreStorageDir, coreVersion);
    }

    File getCoreDir() {
        return coreStorageDir;
    }

    /**
     * Returns manifest.json inside the directory for the given core version, for example core
     * root/1.3.2/manifest.json.
     */
    File getGameManifestFile(final String coreVersion) {
        File appDir = coreDirFor(coreVersion);
        return new File(appDir, "manifest.json");
    }

    File cacheFileFor(final String versionAndAppId) {
        return new File(cacheStorageDir, versionAndAppId);
    }

    /**
     * Builds the version directory under the app directory, for example app root/g1/2. Both levels
     * are created if possible, and creation exceptions are discarded as in ensureAppDir.
     */
    private File gamePackageFile(final String appId, final String version) {
        final File file = new File(ensureAppDir(appId), version);
        try {
            FileUtils.ensureDirectory(file);
        } catch (FileNotFoundException e) {
            e.toString();
        }
        return file;
    }

    /**
     * The downloaded package goes in the cache root, named appId.version.cpk and formatted with
     * Locale.US. For example, app g1 at version 2 gives cache root/g1.2.cpk.
     */
    private File gamePackageCpkFile(final String appId, final String version) {
        final String packFileName = String.format(Locale.US, "%s.%s.cpk", appId, version);
        final File dir = ensureCacheDir();
        return new File(dir, packFileName);
    }

    File ensureCacheDir() {
        final File file = cacheStorageDir;
        try {
            FileUtils.ensureDirectory(file);
        } catch (FileNotFoundException e) {
            e.toString();
        }
        return file;
    }

    /**
     * Throws before any manager is constructed and after done() has cleared the reference.
     * Otherwise it returns the referent, which can be null if it was collected.
     */
    static RuntimeManager getInstance() {
        if (instanceRef == null) {
            throw new IllegalStateException("uninitialized InstantGameRuntime");
        }
        return instanceRef.get();
    }

    private String getRuntimeStoragePath(final String appId) {
        return getUserGamePath(appId) + File.separator + "rt_local_storage.db";
    }

    private String getUserId() {
        return userId;
    }

    /**
     * Builds the per-user, per-app folder under the cache root, named userId_appId; user u1 and
     * app g1 give cache root/u1_g1. getTempDirPath appends temp to this path.
     */
    private String getCacheGamePath(final String appId) {
        return cacheStorageDir.getAbsolutePath() + File.separator
                + String.format("%s_%s", userId, appId);
    }

    private String getUserDataPath(final String appId) {
        return getUserGamePath(appId) + File.separator + "data";
    }

    /**
     * Uses the same naming under the user root: u1 and g1 give user root/u1_g1. The data folder
     * and both storage database files sit under it.
     */
    private String getUserGamePath(final String appId) {
        return userStorageDir.getAbsolutePath() + File.separator
                + String.format("%s_%s", userId, appId);
    }

    private String getLocalStoragePath(final String appId) {
        return getUserGamePath(appId) + File.separator + "local_storage.db";
    }

    private String getTempDirPath(final String appId) {
        return getCacheGamePath(appId) + File.separator + "temp";
    }

    /**
     * Each root is taken from its rt_storage_path_* option when present and otherwise from a
     * default under the Context. ensureDirectory may throw FileNotFoundException, which propagates
     * and stops before the later roots are assigned.
     */
    void initStorage(Context context, String userId, Bundle options, RuntimeCallback callback) throws FileNotFoundException {
        this.context = context;
        this.userId = userId;

        // The permission store is keyed by user id, so it is rebuilt each time storage is
        // initialised for a user.
        gamePermissionListener = new PermissionStore(this.userId);

        if (options == null) {
            options = new Bundle();
        }

        // The plugin package name is handed to GameAuthorityDao here. runGame later forwards it to
        // the core when it is not empty.
        pluginPkgName = options.getString("rt_plugin_pkg_name");
        GameAuthorityDao.setPackageName(pluginPkgName);

        appStorageDir = null;
        String path = options.getString("rt_storage_path_app");
        if (path != null) {
            appStorageDir = new File(path);
        } else {
            appStorageDir = new File(this.context.getFilesDir(), "app");
        }
        FileUtils.ensureDirectory(appStorageDir);

        userStorageDir = null;
        path = options.getString("rt_storage_path_user");
        if (path != null) {
            userStorageDir = new File(path);
        } else {
            userStorageDir = new File(this.context.getFilesDir(), "user");
        }
        FileUtils.ensureDirectory(userStorageDir);

        cacheStorageDir = null;
        path = options.getString("rt_storage_path_cache");
        if (path != null) {
            cacheStorageDir = new File(path);
        } else {
            cacheStorageDir = this.context.getCacheDir();
        }
        FileUtils.ensureDirectory(cacheStorageDir);

        coreStorageDir = null;
        path = options.getString("rt_storage_path_core");
        if (path != null) {
            coreStorageDir = new File(path);
        } else {
            coreStorageDir = new File(this.context.getFilesDir(), "core");
        }
        FileUtils.ensureDirectory(coreStorageDir);

        crashCaptureEnabled = options.getBoolean("rt_enable_crash_capture", false);
        crashStorageDir = null;
        path = options.getString("rt_storage_path_crash");
        if (path != null) {
            crashStorageDir = new File(path);
        } else {
            crashStorageDir = this.context.getCacheDir();
        }
        FileUtils.ensureDirectory(crashStorageDir);
    }

    @Override
    public String getVersionInfo() {
        // Always returns "1.3.2", built from three fixed numbers.
        return String.format(Locale.US, "%d.%d.%d", 1, 3, 2);
    }

    @Override
    public boolean isCoreDynamic() {
        // Returns true exactly when GameHandleLoader.isLoadFailed is true. Every branch on that
        // flag in this class reads true as meaning the core is taken from the core storage
        // directory.
        return GameHandleLoader.isLoadFailed();
    }

    @Override
    public void checkCoreVersion(Bundle arguments, VersionCheckCallback callback) {
        // For a statically linked core no task runs. The requested version must equal the loaded
        // handle's version string exactly, so "1.3" does not match "1.3.0".
        if (!GameHandleLoader.isLoadFailed()) {
            final InstantGameHandle handle = GameHandleLoader.getHandle();
            if (handle == null) {
                callback.onFailure(new RuntimeException("instant runtime core hasn't been loaded for static linked core?"));
                return;
            }
            final String requestVersion = arguments.getString("rt_core_package_version");
            if (TextUtils.isEmpty(requestVersion)) {
                callback.onFailure(new InvalidParameterException("missing info: KEY_CORE_PACKAGE_VERSION"));
                return;
            }
            if (requestVersion.equals(handle.getVersionInfo())) {
                callback.onSuccess();
            } else {
                callback.onFailure(new Throwable("Error:Version is not the same as local version"));
            }
            return;
        }
        // For a dynamic core the version is still required. Any earlier verify task is then
        // cancelled, onVersionInfo receives the raw arguments before the new task starts, and the
        // task reports the result.
        final String requestVersion = arguments.getString("rt_core_package_version");
        if (TextUtils.isEmpty(requestVersion)) {
            callback.onFailure(new InvalidParameterException("missing info: KEY_CORE_PACKAGE_VERSION"));
            return;
        }
        if (coreCheckTask != null) {
            coreCheckTask.cancel(true);
            coreCheckTask = null;
        }
        callback.onVersionInfo(arguments);
        coreCheckTask = new CorePackageVerifyTask(callback);
        coreCheckTask.execute(arguments);
    }

    @Override
    public void checkFileAvailability(Bundle arguments, FileAvailabilityCallback callback) {
        // onFileAvailable is called synchronously before the new RuntimeCheckTask runs, so it
        // takes no argument from that task.
        if (fileCheckTask != null) {
            fileCheckTask.cancel(true);
            fileCheckTask = null;
        }
        callback.onFileAvailable();
        fileCheckTask = new RuntimeCheckTask(callback);
        fileCheckTask.execute(arguments);
    }

    @Override
    public void checkGameVersion(Bundle arguments, VersionCheckCallback callback) {
        if (gameVersionTask != null) {
            gameVersionTask.cancel(true);
            gameVersionTask = null;
        }
        // The manifest path is built with appDirFor, so unlike getAppManifestFile this does not
        // create the app directory. A missing app id makes the File constructor throw
        // NullPointerException.
        final String appId = arguments.getString("rt_game_package_app_id");
        final File dir = appDirFor(appId);
        final String appDetailFilePath = dir.getAbsolutePath() + File.separator + "manifest.json";
        callback.onVersionInfo(arguments);
        gameVersionTask = new PackageVersionCheckTask(callback, appDetailFilePath);
        gameVersionTask.execute(arguments);
    }

    @Override
    public void downloadCorePackage(Bundle arguments, DownloadCallback callback) {
        // Either value may be null; both are passed to CorePackageUpdater unchecked.
        final String coreVersion = arguments.getString("rt_core_package_version", null);
        final String downloadUrl = arguments.getString("rt_core_package_url", null);
        if (coreDownloadTask != null) {
            coreDownloadTask.cancelDownload();
            coreDownloadTask = null;
        }
        coreDownloadTask = new CorePackageUpdater(callback, coreVersion, downloadUrl);
        coreDownloadTask.update();
    }

    @Override
    public void installCorePackage(Bundle arguments, InstallCallback callback) {
        // The order of checks matters. The version is validated for both core kinds, then a static
        // core succeeds without installing anything, and only the dynamic case requires a package
        // path and starts InstallCorePackageTask.
        final String coreVersion = arguments.getString("rt_core_package_version");
        final String corePackagePath = arguments.getString("rt_core_package_path");
        if (TextUtils.isEmpty(coreVersion)) {
            callback.onFailure(new InvalidParameterException("missing options: KEY_RUN_OPT_CORE_VERSION"));
            return;
        }
        if (!GameHandleLoader.isLoadFailed()) {
            callback.onSuccess();
            return;
        }
        if (TextUtils.isEmpty(corePackagePath)) {
            callback.onFailure(new InvalidParameterException("missing options: KEY_CORE_PACKAGE_PATH"));
            return;
        }
        if (coreInstallTask != null) {
            coreInstallTask.cancel(true);
            coreInstallTask = null;
        }
        coreInstallTask = new InstallCorePackageTask(callback);
        coreInstallTask.execute(arguments);
    }

    @Override
    public void installGamePackage(Bundle arguments, InstallCallback callback) {
        // Each install takes a new number from nextSequence and passes it to the task together
        // with the user id.
        gamePackageSeq = nextSequence();
        final String appId = arguments.getString("rt_game_package_app_id");
        final File appDir = ensureAppDir(appId);
        final String appDirPath = appDir.getAbsolutePath();
        final String version = arguments.getString("rt_game_package_version");
        // ziptarFile is the version directory app root/appId/version, created here and handed to
        // the task as a path. appDetailFile is that app's manifest.json.
        final File ziptarFile = gamePackageFile(appId, version);
        final String ziptarPath = ziptarFile.getAbsolutePath();
        final File appDetailFile = getAppManifestFile(appId);
        if (gameInstallTask != null) {
            gameInstallTask.cancel(true);
            gameInstallTask = null;
        }
        // onInstallStart is called before the task executes, so it fires even if the task is
        // cancelled later.
        callback.onInstallStart();
        gameInstallTask = new PackageInstallTask(callback, userId, gamePackageSeq, appDirPath, ziptarPath, appDetailFile);
        gameInstallTask.execute(arguments);
    }

    /**
     * Cancels every core-side task and the file-check task. Game tasks and crash-dump tasks are
     * left untouched.
     */
    @Override
    public void cancelCorePackageRequest() {
        if (coreDownloadTask != null) {
            coreDownloadTask.cancelDownload();
            coreDownloadTask = null;
        }
        if (coreInstallTask != null) {
            coreInstallTask.cancel(true);
            coreInstallTask = null;
        }
        if (coreCheckTask != null) {
            coreCheckTask.cancel(true);
            coreCheckTask = null;
        }
        if (coreListTask != null) {
            coreListTask.cancel(true);
            coreListTask = null;
        }
        if (coreRemoveTask != null) {
            coreRemoveTask.cancel(true);
            coreRemoveTask = null;
        }
        if (fileCheckTask != null) {
            fileCheckTask.cancel(true);
            fileCheckTask = null;
        }
    }

    @Override
    public void cancelGamePackageRequest() {
        // Resets the game sequence to 0 and cancels game and core tasks, but not the file-check
        // task or the crash-dump tasks. Each cleared slot is set to null, so a later request
        // starts fresh.
        gamePackageSeq = 0;
        if (gameVersionTask != null) {
            gameVersionTask.cancel(true);
            gameVersionTask = null;
        }
        if (packageLoader != null) {
            packageLoader.cancel();
            packageLoader = null;
        }
        if (gameInstallTask != null) {
            gameInstallTask.cancel(true);
            gameInstallTask = null;
        }
        if (coreCheckTask != null) {
            coreCheckTask.cancel(true);
            coreCheckTask = null;
        }
        if (coreDownloadTask != null) {
            coreDownloadTask.cancelDownload();
            coreDownloadTask = null;
        }
        if (gameDownloadTask != null) {
            gameDownloadTask.cancelDownload();
            gameDownloadTask = null;
        }
        if (coreInstallTask != null) {
            coreInstallTask.cancel(true);
            coreInstallTask = null;
        }
        if (gameInstallTask != null) {
            gameInstallTask.cancel(true);
            gameInstallTask = null;
        }
        if (coreListTask != null) {
            coreListTask.cancel(true);
            coreListTask = null;
        }
        if (coreRemoveTask != null) {
            coreRemoveTask.cancel(true);
            coreRemoveTask = null;
        }
    }

    @Override
    public void listCore(BundleListCallback callback) {
        if (coreListTask != null) {
            coreListTask.cancel(true);
            coreListTask = null;
        }

        // Any scan still running has already been cancelled, so only this scan reports to the
        // callback.
        coreListTask = new ScanPackagesTask(callback);
        coreListTask.execute();
    }

    /**
     * The versions become DeletePackagesTask's varargs parameters. A removal still running is
     * cancelled first.
     */
    @Override
    public void removeCoreList(String[] coreVersions, CoreRemoveCallback callback) {
        if (coreRemoveTask != null) {
            coreRemoveTask.cancel(true);
            coreRemoveTask = null;
        }

        coreRemoveTask = new DeletePackagesTask(callback);
        coreRemoveTask.execute(coreVersions);
    }

    @Override
    public void downloadGamePackage(Bundle arguments, DownloadCallback callback) {
        if (gameDownloadTask != null) {
            gameDownloadTask.cancelDownload();
            gameDownloadTask = null;
        }
        final String appId = arguments.getString("rt_game_package_app_id");
        final String version = arguments.getString("rt_game_package_version");
        // The package is downloaded to the cache root as appId.version.cpk. onDownloadStart is
        // called before the download begins.
        final String cpkFilePath = gamePackageCpkFile(appId, version).getAbsolutePath();
        final String downloadUrl = arguments.getString("rt_game_package_url");
        callback.onDownloadStart();
        gameDownloadTask = new PackageDownloader(callback, cpkFilePath, downloadUrl);
        gameDownloadTask.downloadPackage(arguments);
    }

    /**
     * Runs synchronously on the caller's thread. The current user's games come from
     * GameAuthorityDao and are copied into Bundles whose auth_*, reserve and played keys are the
     * same ones setGameData reads.
     */
    @Override
    public void listGame(BundleListCallback callback) {
        List<AppInfoBean> appInfoArr = null;
        try {
            appInfoArr = GameAuthorityDao.queryGames(getUserId());
        } catch (IllegalStateException e) {
            callback.onFailure(e);
            return;
        }

        List<Bundle> bundleArr = new ArrayList<>();
        // A null result from the DAO yields an empty array, not a failure.
        if(appInfoArr != null){
            for (int i = 0, len = appInfoArr.size(); i < len; i++) {
                Bundle bundle = new Bundle();
                AppInfoBean appInfoBean = appInfoArr.get(i);
                bundle.putString("rt_game_item_app_id", appInfoBean.packageName);
                bundle.putString("rt_game_item_extend", appInfoBean.extend);

                bundle.putInt("auth_camera", appInfoBean.cameraPermission);
                bundle.putInt("auth_location", appInfoBean.locationPermission);
                bundle.putInt("auth_record", appInfoBean.recordPermission);
                bundle.putInt("auth_user_info", appInfoBean.userInfoPermission);
                bundle.putInt("auth_write_photos_album", appInfoBean.writePhotosAlbumPermission);
                bundle.putString("reserve", appInfoBean.reserve);
                bundle.putInt("played", appInfoBean.played);
                bundleArr.add(bundle);
            }
        }

        callback.onListed(bundleArr.toArray(new Bundle[bundleArr.size()]));
    }

    @Override
    public void runGame(Activity activity, String appId, Bundle options, GameRunCallback callback) {
        // Passes the activity's own Resources to the full overload.
        runGame(activity, activity.getResources(), appId, options, callback);
    }

    @Override
    public void runGame(Activity activity, Resources resources, String appId, Bundle options, GameRunCallback callback) {
        // The start time is taken before any validation, and it is also passed to the core as a
        // string option.
        loadStartTime = System.currentTimeMillis();
        this.activity = activity;
        final String coreVersion = options.getString("rt_run_opt_core_version");
        if (coreVersion == null) {
            callback.onFailure(new InvalidParameterException("missing options: KEY_RUN_OPT_CORE_VERSION"));
            return;
        }
        final String coreSecretKey = options.getString("rt_run_opt_core_secret_key", null);
        final InstantGameHandle handle;
        try {
            // Any Throwable raised while obtaining the core, including errors, goes to the
            // callback instead of propagating.
            handle = GameHandleLoader.getOrCreateHandle(coreVersion, coreSecretKey);
        } catch (Throwable e) {
            callback.onFailure(e);
            return;
        }
        // Both handles are needed: the public one is handed to onGameReady, and the internal one
        // starts and configures the game.
        final GameHandleInternal gameHandleInternal = GameHandleLoader.getInternalHandle();
        if (gameHandleInternal == null) {
            callback.onFailure(new RuntimeException(
                    String.format("init runtime core failure(dynamic: %b, coreVersion: %s, coreKey: %s",
                            GameHandleLoader.isLoadFailed(), coreVersion, coreSecretKey)));
            return;
        }
        debugTiming = options.getBoolean("rt_run_debug_show_game_loading_time_log", false);
        logTiming("[runGame] initRuntimeCore ");

        final String version = options.getString("rt_run_opt_version");
        if (version == null) {
            callback.onFailure(new InvalidParameterException("missing run option: KEY_RUN_OPT_VERSION"));
            return;
        }

        final String coreDirPath = coreDirFor(coreVersion).getAbsolutePath();
        final String sep = File.separator;
        // Only a dynamic core needs its native-library, directory and asset paths. For example,
        // core root/1.3.2 gives core root/1.3.2/jni/<ABI from ArchiveUtils> and core
        // root/1.3.2/assets.
        if (GameHandleLoader.isLoadFailed()) {
            options.putString("_rt_core_so_dir_path",
                    String.format("%s%s%s", coreDirPath, sep, String.format("jni%s%s", sep, ArchiveUtils.getCpuAbi())));

        }
        if (GameHandleLoader.isLoadFailed()) {
            options.putString("_rt_core_dir_path", coreDirPath);
        }
        options.putString("_rt_game_loading_start_time", String.valueOf(loadStartTime));
        if (GameHandleLoader.isLoadFailed()) {
            final String assetDirPath = String.format("assets%s", sep);
            options.putString("_rt_file_core_package_path", new File(coreDirPath, assetDirPath).getAbsolutePath());
        }

        // standard game package data
        options.putString("_rt_file_app_detail_path", getAppManifestFile(appId).getAbsolutePath());

        // gamePackageFile tries to create the version directory itself, so the existence test
        // rarely fails. The emptiness check is what rejects a version that was never unpacked.
        final String appPackagePath = gamePackageFile(appId, version).getAbsolutePath();
        final String userTempDirPath = getTempDirPath(appId);
        final String userDataDirPath = getUserDataPath(appId);

        if (!FileUtils.exists(appPackagePath)) {
            callback.onFailure(new FileNotFoundException("game not installed"));
            return;
        }
        try {
            if (FileUtils.isEmptyDirectory(appPackagePath)) {
                callback.onFailure(new FileNotFoundException("game not installed"));
                return;
            }
        } catch (IllegalStateException e) {
            callback.onFailure(e);
            return;
        }

        // Temp and data directories are created per user and app before launch. If either cannot
        // be created, the launch aborts with that path as the message.
        if (!FileUtils.createDirectory(userTempDirPath)) {
            callback.onFailure(new FileNotFoundException(userTempDirPath));
            return;
        }

        if (!FileUtils.createDirectory(userDataDirPath)) {
            callback.onFailure(new FileNotFoundException(userDataDirPath));
            return;
        }
        // These paths are written into the caller's own options Bundle, which is then handed to
        // the core, so the caller sees the added keys afterwards.
        options.putString("_rt_file_app_package_path", appPackagePath);
        options.putString("_rt_file_user_temp_path", userTempDirPath);
        options.putString("_rt_file_user_data_path", userDataDirPath);
        options.putString("_rt_local_storage_path", getLocalStoragePath(appId));
        options.putString("rt_runtime_local_storage_path", getRuntimeStoragePath(appId));
        options.putString("rt_user_id", this.userId);
        if (crashCaptureEnabled) {
            options.putString("rt_crash_dump_save_path", crashStorageDir.getAbsolutePath());
        }
        if (!TextUtils.isEmpty(pluginPkgName)) {
            options.putString("_rt_package_name", pluginPkgName);
        }

        // This manager and the user's permission store are registered before the game starts, so
        // exit queries raised during launch reach onQueryExit.
        gameHandleInternal.setOnGameQueryExitListener(this);
        gameHandleInternal.setOnGamePermissionListener(gamePermissionListener);

        GameHandleInternal.GameRunCallback runGameCallback = new GameHandleInternal.GameRunCallback() {

            @Override
            public void onViewReady(final RelativeLayout relativeLayout) {
                logTiming("[runGame] onGameViewCreated");
                callback.onGameReady(handle);
            }

            @Override
            public void onSuccess() {
                logTiming("[runGame] onSuccess");
                // The extend option is saved for this user and app through MainThreadRunner.
                // callback.onSuccess is called after that update has been handed over.
                final String extend = options.getString("rt_run_opt_extend");
                MainThreadRunner.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        GameAuthorityDao.updateExtend(getUserId(), appId, extend);
                    }
                });
                callback.onSuccess();
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        };

        // Numeric comparison, part by part: "1.3.0" and "1.3.1" take the older call
        // without Resources, while "1.3.2" takes the newer one. A statically linked core always
        // takes the newer call.
        if (GameHandleLoader.isLoadFailed() && compareVersion(coreVersion, "1.3.1") <= 0) {
            gameHandleInternal.runGame(activity, appId, options, runGameCallback);
        } else {
            gameHandleInternal.runGame(activity, resources, appId, options, runGameCallback);
        }
    }

    @Override
    public void exitGame(String appId, final GameExitCallback callback) {
        // Fails at once when no internal handle exists. Otherwise the stored activity is dropped
        // on both success and failure before the caller is told.
        final GameHandleInternal gameHandleInternal = GameHandleLoader.getInternalHandle();
        if (gameHandleInternal == null) {
            callback.onFailure(new IllegalStateException("no game running"));
            return;
        }
        gameHandleInternal.exitGame(appId, new GameHandleInternal.ExitGameCallback() {
            @Override
            public void onSuccess() {
                activity = null;
                callback.onSuccess();
            }

            @Override
            public void onFailure(Throwable throwable) {
                activity = null;
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void done() {
        // Teardown runs in this order: reset the sequence, cancel pending game and core work,
        // release the core, then clear the static reference so getInstance throws from then on.
        activeSeq = 0;
        cancelGamePackageRequest();

        final GameHandleInternal gameHandleInternal = GameHandleLoader.getInternalHandle();
        if (gameHandleInternal != null) {
            gameHandleInternal.done();
        }
        instanceRef = null;
    }

    @Override
    public void listCrashDump(CrashDumpListCallback callback) {
        if (crashListTask != null) {
            crashListTask.cancel(true);
            crashListTask = null;
        }
        crashListTask = new CrashDumpScanTask(callback);
        // Scans the crash root set by initStorage, whether or not crash capture is enabled.
        crashListTask.execute(crashStorageDir.getAbsolutePath());
    }

    @Override
    public void getCrashDump(String dumpPath, CrashDumpCallback callback) {
        // A pending request for another dump is cancelled first, so only the latest path is
        // handled.
        if (crashDumpTask != null) {
            crashDumpTask.cancel(true);
            crashDumpTask = null;
        }
        crashDumpTask = new CrashDumpZipTask(callback);
        crashDumpTask.execute(dumpPath);
    }

    @Override
    public void removeCrashDumpList(Bundle[] arguments, CrashDumpRemoveCallback callback) {
        if (crashRemoveTask != null) {
            crashRemoveTask.cancel(true);
            crashRemoveTask = null;
        }
        crashRemoveTask = new CrashDumpDeleteTask(callback);
        crashRemoveTask.execute(arguments);
    }

    @Override
    public void removeGameAll(GameRemoveCallback callback) {
        // Games are listed first and every listed app id is passed to removeGameList. A listing
        // failure goes straight to the callback.
        listGame(new BundleListCallback() {
            @Override
            public void onListed(Bundle[] arguments) {
                String[] packageNames = new String[arguments.length];
                for (int i = 0; i < arguments.length; i++) {
                    packageNames[i] = arguments[i].getString("rt_game_item_app_id");
                }
                removeGameList(packageNames, callback);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void removeGameList(String[] packageNames, GameRemoveCallback callback) {
        // An empty array starts no task, and the callback is never invoked.
        if (packageNames.length > 0) {
            // For each app the three parallel arrays receive the app directory, the cache folder
            // and the user folder, and appId holds the user id. For example, u1 and g1 give app
            // root/g1, cache root/u1_g1 and user root/u1_g1.
            RemoveGameParams params = new RemoveGameParams();
            params.packageNames = packageNames;
            params.appId = this.getUserId();
            params.versions = new String[packageNames.length];
            params.savePaths = new String[packageNames.length];
            params.downloadUrls = new String[packageNames.length];
            for (int i = 0, len = packageNames.length; i < len; i++) {
                params.versions[i] = appDirFor(packageNames[i]).getAbsolutePath();
                params.savePaths[i] = getCacheGamePath(packageNames[i]);
                params.downloadUrls[i] = getUserGamePath(packageNames[i]);
            }
            new RemoveGameTask(callback).execute(params);
        }
    }

    @Override
    public void setGameQueryExitListener(GameQueryExitListener listener) {
        // A listener set here takes precedence over the default exit in onQueryExit, and passing
        // null restores the default.
        queryExitListener = listener;
    }

    @Override
    public void onQueryExit(final String appId) {
        // Does nothing if no core handle exists. The listener receives the currently running app
        // id together with the app id carried by the query.
        final InstantGameHandle handle = GameHandleLoader.getHandle();
        if (handle == null) {
            return;
        }
        final String currentAppId = handle.getAppID();
        if (queryExitListener != null) {
            // Exceptions thrown by the listener are printed and not rethrown.
            try {
                queryExitListener.onQueryResult(currentAppId, appId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // callback not set, exit via default implement
        exitGame(currentAppId, new GameExitCallback() {
            @Override
            public void onSuccess() {
                final String msg = String.format(Locale.US, "exit game (appID: %s) when game query exit", currentAppId);
                // After a successful default exit the whole process is killed.
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onFailure(Throwable throwable) {
                final String msg = String.format(Locale.US, "exit game (appID: %s) fail: %s", currentAppId, throwable.toString());
            }
        });
    }

    @Override
    public void setGameData(String appId, Bundle options, GameDataCallback callback) {
        // A fresh bean is built on every call, so fields whose keys are absent keep AppInfoBean's
        // defaults in the bean passed to saveGame. appName carries the user id.
        AppInfoBean appInfo = new AppInfoBean();
        appInfo.packageName = appId;
        appInfo.appName = this.getUserId();

        // Presence is tested with get instead of the typed getters, so a key that holds a value of
        // another type still enters its branch.
        if (options.get("extend") != null) {
            appInfo.extend = options.getString("extend");
        }
        if (options.get("auth_write_photos_album") != null) {
            appInfo.writePhotosAlbumPermission = options.getInt("auth_write_photos_album");
        }
        if (options.get("auth_user_info") != null) {
            appInfo.userInfoPermission = options.getInt("auth_user_info");
        }
        if (options.get("auth_record") != null) {
            appInfo.recordPermission = options.getInt("auth_record");
        }
        if (options.get("auth_location") != null) {
            appInfo.locationPermission = options.getInt("auth_location");
        }
        if (options.get("auth_camera") != null) {
            appInfo.cameraPermission = options.getInt("auth_camera");
        }
        if (options.get("reserve") != null) {
            appInfo.reserve = options.getString("reserve");
        }
        if (options.get("played") != null) {
            appInfo.played = options.getInt("played");
        }
        try {
            // Any exception from saving is reported through the callback. Success is reported only
            // after saveGame returns.
            GameAuthorityDao.saveGame(appInfo);
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess();
    }

    @Override
    public String getVersionDesc() {
        // Always returns "release".
        return "release";
    }
}
