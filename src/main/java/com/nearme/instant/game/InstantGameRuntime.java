/*
 * Declares the contract for a runtime that checks, downloads, installs, lists and removes game and
 * core packages, runs and exits games, and manages crash dumps. Most operations return nothing,
 * take package or run data as a Bundle, and report through a callback. Every callback interface
 * except GameQueryExitListener includes onFailure(Throwable). The KEY_ constants are fixed
 * strings, all starting with rt_, whose values do not always mirror their names.
 */
package com.nearme.instant.game;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

public interface InstantGameRuntime {

    /**
     * Values do not always follow the constant names: KEY_RUN_OPT_APP_NAVIGATE_OPTIONS is
     * rt_game_navigate_options, so code matching raw strings must use the values.
     */
    String KEY_RUN_OPT_DEFAULT_CERT_PATH = "rt_run_opt_default_cert_path";
    String KEY_RUN_OPT_SCREEN_MODE = "rt_run_opt_screen_mode";
    String KEY_RUN_OPT_CORE_SECRET_KEY = "rt_run_opt_core_secret_key";
    String KEY_RUN_OPT_APP_LAUNCH_OPTIONS = "rt_run_opt_app_launch_options";
    String KEY_RUN_OPT_APP_NAVIGATE_OPTIONS = "rt_game_navigate_options";
    String KEY_RUN_OPT_CORE_VERSION = "rt_run_opt_core_version";
    String KEY_RUN_OPT_CORE_VERSION_DESC = "rt_run_opt_core_version_desc";
    String KEY_RUN_OPT_EXTEND_DATA = "rt_run_opt_extend";
    String KEY_RUN_OPT_VERSION = "rt_run_opt_version";

    String KEY_STORAGE_PATH_CORE = "rt_storage_path_core";
    String KEY_STORAGE_PATH_USER = "rt_storage_path_user";
    String KEY_STORAGE_PATH_APP = "rt_storage_path_app";
    String KEY_STORAGE_PATH_CACHE = "rt_storage_path_cache";
    String KEY_STORAGE_PATH_CRASH = "rt_storage_path_crash";

    String KEY_CORE_PACKAGE_URL = "rt_core_package_url";
    String KEY_CORE_PACKAGE_PATH = "rt_core_package_path";
    String KEY_CORE_PACKAGE_HASH = "rt_core_package_hash";
    String KEY_CORE_PACKAGE_VERSION = "rt_core_package_version";
    String KEY_CORE_PACKAGE_VERSION_DESC = "rt_core_package_version_desc";

    String KEY_CRASH_DUMP_PATH = "rt_crash_dump_path";
    String KEY_CRASH_DUMP_LIST = "rt_crash_dump_list";
    String KEY_CRASH_DUMP_DATA = "rt_crash_dump_data";
    String KEY_CRASH_OCCUR_TIME = "rt_crash_occur_time";

    String KEY_GAME_PACKAGE_URL = "rt_game_package_url";
    String KEY_GAME_PACKAGE_PATH = "rt_game_package_path";
    String KEY_GAME_PACKAGE_HASH = "rt_game_package_hash";
    String KEY_GAME_PACKAGE_VERSION = "rt_game_package_version";
    String KEY_GAME_PACKAGE_EXTEND_DATA = "rt_game_package_extend_data";
    String KEY_GAME_PACKAGE_SUBPACKAGE_ROOT = "rt_game_package_subpackage_root";

    String KEY_ENABLE_CRASH_CAPTURE = "rt_enable_crash_capture";

    String KEY_GAME_ITEM_APP_ID = "rt_game_item_app_id";
    String KEY_GAME_ITEM_EXTEND = "rt_game_item_extend";
    String KEY_GAME_PACKAGE_APP_ID = "rt_game_package_app_id";

    /**
     * The value's word order differs from the name: rt_load_framework_js_local.
     */
    String KEY_LOAD_JS_FRAMEWORK_LOCAL = "rt_load_framework_js_local";

    String KEY_RUN_DEBUG_SHOW_GAME_LOADING_TIME_LOG =
            "rt_run_debug_show_game_loading_time_log";
    String KEY_RUN_DEBUG_SKIPPED_FRAME_WARNING_LIMIT = "rt_run_debug_skipped_frame_warning_limit";
    String KEY_RUN_DEBUG_ENABLE_DEBUGGER = "rt_run_debug_enable_debugger";
    String KEY_RUN_DEBUG_DEBUGGER_PORT = "rt_run_debug_debugger_port";
    String KEY_RUN_DEBUG_SHOW_DEBUG_VIEW = "rt_run_debug_show_debug_view";

    String KEY_PACKAGE_NAME = "rt_plugin_pkg_name";

    String KEY_USER_GAME_DATA = "rt_game_user_data";

    /**
     * Looks up the crash dump for one game package. The outcome arrives through onCrashDump or
     * onFailure.
     */
    void getCrashDump(String gamePkg, CrashDumpCallback callback);

    /**
     * Result of getCrashDump: one Bundle, or a Throwable.
     */
    interface CrashDumpCallback {
        void onCrashDump(Bundle crashDump);

        void onFailure(Throwable t);
    }

    /**
     * Delivers an array of Bundles through CrashDumpListCallback.
     */
    void listCrashDump(CrashDumpListCallback callback);

    interface CrashDumpListCallback {
        void onCrashDumpList(Bundle[] list);

        void onFailure(Throwable t);
    }

    /**
     * Removal callbacks report single items through onItemRemoved or onItemFailed. onRemovedList
     * carries the list named successList, and onFailure covers a failure of the whole call.
     */
    void removeCrashDumpList(Bundle[] crashDump, CrashDumpRemoveCallback callback);

    /**
     * Unlike GameRemoveCallback, each per-item hook takes a single string.
     */
    interface CrashDumpRemoveCallback {
        void onRemovedList(String[] successList);

        void onItemRemoved(String moduleName);

        void onItemFailed(String message);

        void onFailure(Throwable t);
    }

    /**
     * Game and core checks share VersionCheckCallback, so a change to that type affects both.
     * onVersionInfo hands back a package info Bundle.
     */
    void checkGameVersion(Bundle packageInfo, VersionCheckCallback callback);

    void checkCoreVersion(Bundle packageInfo, VersionCheckCallback callback);

    /**
     * Three outcomes: onVersionInfo with a Bundle, onSuccess with no data, or onFailure.
     */
    interface VersionCheckCallback {
        void onVersionInfo(Bundle packageInfo);

        void onFailure(Throwable t);

        void onSuccess();
    }

    /**
     * Both downloads share DownloadCallback, while cancelling is split by package type below.
     */
    void downloadGamePackage(Bundle packageInfo, DownloadCallback callback);

    void downloadCorePackage(Bundle packageInfo, DownloadCallback callback);

    void cancelCorePackageRequest();

    void cancelGamePackageRequest();

    /**
     * Progress comes in two forms, an int percentage and a byte count with its total.
     * onDownloadComplete carries the file path, and onCancel is separate from onFailure.
     */
    interface DownloadCallback {
        void onDownloadStart();

        void onPercentChanged(int progress);

        void onBytesProgress(long bytesDownloaded, long totalBytes);

        void onDownloadComplete(String packageFilePath);

        void onCancel();

        void onFailure(Throwable t);
    }

    /**
     * Takes the same Bundle-style package info as download and reports through InstallCallback.
     */
    void installCorePackage(Bundle packageInfo, InstallCallback callback);

    void installGamePackage(Bundle packageInfo, InstallCallback callback);

    boolean isCoreDynamic();

    /**
     * Only onFailure carries an argument; start and success carry no package data.
     */
    interface InstallCallback {
        void onInstallStart();

        void onFailure(Throwable t);

        void onSuccess();
    }

    void checkFileAvailability(Bundle packageInfo, FileAvailabilityCallback callback);

    /**
     * onFileMissing names a path; onFileAvailable and onSuccess take no arguments.
     */
    interface FileAvailabilityCallback {
        void onFileMissing(String path);

        void onFileAvailable();

        void onFailure(Throwable t);

        void onSuccess();
    }

    /**
     * Game and core listings share BundleListCallback, with one Bundle per entry.
     */
    void listGame(BundleListCallback callback);

    void listCore(BundleListCallback callback);

    interface BundleListCallback {
        void onListed(Bundle[] list);

        void onFailure(Throwable t);
    }

    /**
     * Selective and full removal share GameRemoveCallback.
     */
    void removeGameList(String[] gamePkgList, GameRemoveCallback callback);

    void removeGameAll(GameRemoveCallback callback);

    /**
     * Both per-item hooks take a package name and an error message, onItemRemoved included.
     */
    interface GameRemoveCallback {
        void onRemovedList(String[] successList);

        void onItemRemoved(String gamePkg, String errMsg);

        void onItemFailed(String gamePkg, String errMsg);

        void onFailure(Throwable t);
    }

    void removeCoreList(String[] corePkgList, CoreRemoveCallback callback);

    interface CoreRemoveCallback {
        void onRemovedList(String[] successList);

        void onItemRemoved(String moduleName);

        void onItemFailed(String errMsg);

        void onFailure(Throwable t);
    }

    /**
     * This overload takes caller-supplied Resources and a Bundle named mergeOptions; the other
     * takes runOptions and no Resources.
     */
    void runGame(Activity activity, Resources resources, String gamePkg, Bundle mergeOptions, GameRunCallback callback);

    void runGame(Activity activity, String gamePkg, Bundle runOptions, GameRunCallback callback);

    /**
     * onGameReady hands over an InstantGameHandle.
     */
    interface GameRunCallback {
        void onGameReady(InstantGameHandle instantGameHandle);

        void onFailure(Throwable t);

        void onSuccess();
    }

    void exitGame(String gamePkg, GameExitCallback callback);

    interface GameExitCallback {
        void onFailure(Throwable t);

        void onSuccess();
    }

    /**
     * Installs a standing listener instead of a per-call callback; onQueryResult gives a game
     * package and an extra string.
     */
    void setGameQueryExitListener(GameQueryExitListener listener);

    interface GameQueryExitListener {
        void onQueryResult(String gamePkg, String extra);
    }

    /**
     * Passes a Bundle of user data for one game package.
     */
    void setGameData(String gamePkg, Bundle userData, GameDataCallback callback);

    interface GameDataCallback {
        void onFailure(Throwable t);

        void onSuccess();
    }

    /**
     * Returns its result directly, unlike the callback-based operations.
     */
    String getVersionDesc();

    String getVersionInfo();

    /**
     * Takes no callback and returns nothing.
     */
    void done();

    /**
     * Delivers a ready InstantGameRuntime, or a Throwable.
     */
    interface RuntimeCallback {
        void onRuntimeReady(InstantGameRuntime runtime);

        void onFailure(Throwable t);
    }
}
