/*
 * Starts and hosts an embedded game runtime on top of an ElrarixActivity. runGame validates the
 * caller's Bundle, loads the engine's native libraries and finds the core JavaScript files. It
 * then flattens every option into a string array of key/value pairs, which native code receives
 * just before the engine initialises. Calls coming back from native code (the onJNI* methods) go
 * to host listeners held only through WeakReferences, so a listener the host no longer references
 * counts as absent and the fallback or failure branch runs. exitGame stores its callback and asks
 * native code to exit on the GL thread. onApplicationEnded then either completes that callback
 * after onDestroy or, with no callback pending, finishes the activity and terminates the process.
 */
package com.nearme.instant.game;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nearme.instant.game.utils.AccelerometerUtil;
import com.nearme.instant.game.utils.CompassUtil;
import com.nearme.instant.game.utils.CustomPhoneStateUtil;
import com.nearme.instant.game.utils.GameTaskRunner;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixHelper;
import org.elrarix.lib.ElrarixLocalStorage;
import org.elrarix.lib.ElrarixRenderer;

public class GameHandle extends ElrarixActivity implements InstantGameHandle, GameHandleInternal, ElrarixHelper.EndApplicationListener {
    /**
     * Name that native code passes to onJNIGetApiVersion when it asks which choose-image listener
     * version is installed.
     */
    private static final String _API_CHOOSE_IMAGE_NAME = "chooseImage";
    private static final String TAG = GameHandle.class.getSimpleName();
    /**
     * getVersionInfo joins the three numbers below as "1.3.2"; that string is also sent to native
     * code under rt_core_version.
     */
    private static final String _VERSION_DESC = "release";
    private static final int _VERSION_MAJOR = 1;
    private static final int _VERSION_MINOR = 3;
    private static final int _VERSION_PATCH = 2;
    /**
     * loadEngineLibrary compares this suffix case-insensitively to decide between System.load with
     * a full path and System.loadLibrary with a bare name.
     */
    private static final String _DLL_SUFFIX = ".so";
    private static final String _SCRIPT_SUBDIR = "script";
    /**
     * Marks a location inside the APK's assets rather than on the file system; used for the
     * default core scripts and for relative custom search paths when no core dir is set.
     */
    private static final String _APK_PREFIX = "@assets/";
    private static final String[] _CORE_JS_FILE_DEFAULT = {"qg-framework.js", "qg-play.js", "qg-ad.js"};
    /**
     * With an so dir, one file must match each name by substring; without one, the names are
     * loaded as bare library names.
     */
    private static final String[] _CORE_SO_FILE_DEFAULT = {"mp3lame", "instant2djs"};
    private static final String _APP_PARAM_USER_ID = "rt_user_id";
    private static final String _APP_PARAM_GAME_ID = "rt_game_id";
    private static final String _APP_PARAM_CORE_VERSION = "rt_core_version";
    private static final String _APP_PARAM_RUNTIME_LOCAL_STORAGE_PATH = "rt_runtime_local_storage_path";

    // for options
    private static final String _KEY_CRASH_DUMP_SAVE_PATH = "rt_crash_dump_save_path";
    private static final String _KEY_RUN_DEBUG_ENABLE_DEBUGGER_WAITING = "rt_run_debug_enable_debugger_waiting";
    private static final String _KEY_RUN_DEBUG_ENABLE_VCONSOLE = "rt_run_debug_enable_vconsole";
    private static final String _KEY_RUN_OPT_PIXEL_RATIO = "rt_run_opt_pixel_ratio";
    private static final String _KEY_RUN_OPT_LIMIT_USER_STORAGE = "rt_run_opt_limit_user_storage";
    private static final String _KEY_RUN_OPT_CUSTOM_JS_ENTRY = "rt_run_opt_custom_js_entry";
    private static final String _KEY_RUN_OPT_ENABLE_THIRD_SCRIPT = "rt_run_opt_enable_third_script";
    private static final String _KEY_RUN_OPT_JSC_SECRET_KEY = "rt_run_opt_jsc_secret_key";
    private static final String _KEY_RUN_OPT_CUSTOM_SEARCH_PATH = "rt_run_opt_custom_search_path";

    /**
     * Shared by every instance in the process and keyed by the exact string passed to
     * loadEngineLibrary, so a later run skips libraries that already loaded; only true is ever
     * stored.
     */
    private static HashMap<String, Boolean> sSharedLibraryLoadedMap = new HashMap<>();

    /**
     * Replaced on every construction, so getInstance returns the latest instance, or null once
     * that instance has been collected.
     */
    private static WeakReference<GameHandle> sSingleton = null;
    /**
     * Activity given to runGame, held weakly; getActivity throws once it is gone or after
     * onDestroy clears this field.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Resources given to runGame; getResources and getAssets return these while no core dir path
     * is set.
     */
    private Resources mResource;
    private String mAppID;
    private String mCorePath;   // 游戏core路径
    /**
     * Stays null unless runGame gets a crash dump directory; when set, it also turns on the Java
     * stack trace thread.
     */
    private String mCrashDumpPath = null;
    /**
     * Non-null only from an accepted exitGame until onApplicationEnded. isExisting reports its
     * presence, and it makes onApplicationEnded call back instead of terminating the process.
     */
    private ExitGameCallback mExitListener;
    /**
     * Copy of the debugger-waiting option; mIsDebuggerWaiting turns true only in the engine
     * pre-init callback, and only when this is set.
     */
    private boolean mEnableDebuggerWaiting;
    /**
     * True from just before engine init until init completes; exitGame refuses to exit during that
     * time.
     */
    private boolean mIsDebuggerWaiting;

    private LocalStorage rtLocalStorage = new LocalStorage();
    /**
     * Pending choose-image request saved while storage permission is requested;
     * onRequestPermissionsResult consumes it once and clears the flag.
     */
    private boolean mShouldGoChooseImage = false;
    private Bundle mChooseImageBundle;

    /**
     * Every listener slot starts as an empty WeakReference rather than null, so get() can always
     * be called; the host must keep its own strong reference for a listener to stay registered.
     */
    private WeakReference<GamePermissionListener> mPermissionListener = new WeakReference<>(null);
    private WeakReference<GameQueryExitListener> mGameQueryExitListener = new WeakReference<>(null);

    private GamePermissionHandler mGamePermissionHandle;
    private GamePermissionManager mOpenSettingHandle;
    private CustomPhoneStateUtil mPhoneStateListener;
    private NetworkStateReceiver mNetworkStateListener;

    private com.nearme.instant.game.GameUserInfoHandle mGameUserInfoHandle;
    private com.nearme.instant.game.utils.GameLoadSubpackageHandle mGameLoadSubpackageHandle;

    private com.nearme.instant.game.utils.GameChooseImageHandle mGameChooseImageHandle;
    private com.nearme.instant.game.utils.GamePreviewImageHandle mGamePreviewImageHandle;

    private WeakReference<GameUserInfoListener> mGameUserInfoListener = new WeakReference<>(null);
    private WeakReference<GameLoadSubpackageListener> mGameLoadSubpackageListener = new WeakReference<>(null);
    private WeakReference<GameChooseImageListener> mGameChooseImageListener = new WeakReference<>(null);
    /**
     * When present, _chooseImage uses this in preference to the plain listener, and
     * onJNIGetApiVersion reports it as version 2.
     */
    private WeakReference<GameChooseImageListenerV2> mGameChooseImageListenerV2 = new WeakReference<>(null);

    private WeakReference<GamePreviewImageListener> mGamePreviewImageListener = new WeakReference<>(null);

    private WeakReference<GameQueryPermissionDialogListener> mGameQueryPermissionDlgListener = new WeakReference<>(null);
    private WeakReference<GameOpenSysPermTipDialogListener> mGameOpenSysPermTipDialogListener = new WeakReference<>(null);

    private WeakReference<GameCustomCommandListener> mGameCustomCommandListener = new WeakReference<>(null);
    private WeakReference<InstantGameHandle.SkippedFrameWarningListener> mSkippedFrameWarningListener = new WeakReference<>(null);

    /**
     * Below Android 6.0 this returns true without checking. Otherwise it walks the permissions in
     * order and returns false at the first one not granted. A "userInfo" entry returns true at
     * once, so entries after it are never checked: ("userInfo", CAMERA) gives true even when the
     * camera is denied. An empty list gives true.
     */
    private boolean _hasPermissions(Context context, String... permissions) {
        // Android 6.0 以下版本不需动态权限管理
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            if (permission.equals("userInfo")) {
                return true;
            }

            // Android 6.0 以上版本
            if (ContextCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws if no GameHandle has ever been constructed, but can still return null once the weakly
     * held instance has been collected.
     */
    static GameHandle getInstance() {
        if (sSingleton == null) {
            throw new IllegalStateException("uninitialized GameHandle");
        }
        return sSingleton.get();
    }

    public GameHandle() {
        sSingleton = new WeakReference<>(this);
    }

    /*
     * 兼容API23以下的代码：把so目录插入到ClassLoader的nativeLibraryDirectories最前面
     */
    private static void injectPathToClassLoaderBelowAPI_23(Context context, String sopath) {
        // Reflection reads BaseDexClassLoader.pathList.nativeLibraryDirectories and builds a File
        // array one element longer, with sopath at index 0 and the old entries shifted by one: [a,
        // b] becomes [sopath, a, b]. Any reflection failure is printed and swallowed, leaving the
        // search path unchanged.
        try {
            BaseDexClassLoader pathClassLoader = (BaseDexClassLoader) context.getClassLoader();

            Class pathClassLoaderClass = Class.forName("dalvik.system.BaseDexClassLoader");
            Field pathListfield = pathClassLoaderClass.getDeclaredField("pathList");
            pathListfield.setAccessible(true);
            Object pathList = pathListfield.get(pathClassLoader);


            Field nativeLibraryPathFiled = pathList.getClass().getDeclaredField("nativeLibraryDirectories");
            Object nativeLibraryDirectories;
            nativeLibraryPathFiled.setAccessible(true);
            File[] originNativePath = (File[]) nativeLibraryPathFiled.get(pathList);
            Class<?> ElementClss = File.class;
            nativeLibraryDirectories = Array.newInstance(ElementClss, originNativePath.length + 1);
            Array.set(nativeLibraryDirectories, 0, new File(sopath));
            for (int k = 1; k < originNativePath.length + 1; k++) {
                Array.set(nativeLibraryDirectories, k, originNativePath[k - 1]);
            }
            nativeLibraryPathFiled.set(pathList, nativeLibraryDirectories);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the loader that loaded GameHandle rather than the context's loader; runGame hands
     * the same loader to native code through nativeSetClassLoaderFrom.
     */
    @Override
    public ClassLoader getClassLoader() {
        return GameHandle.class.getClassLoader();
    }

    /**
     * Here "existing" means an exit has been accepted and is still in progress.
     */
    private boolean isExisting() {
        return mExitListener != null;
    }

    /**
     * The game counts as running whenever the GL surface view exists.
     */
    private boolean isRunning() {
        return getGLSurfaceView() != null;
    }

    /**
     * A string ending in ".so" (any case) is loaded with System.load as a full path. Anything else
     * is treated as a name: directories are dropped and every "lib" substring is removed, so
     * "mp3lame" loads libmp3lame.so. A dot at index 0 yields no suffix. A thrown Exception is
     * printed and the entry is not marked loaded; Errors such as UnsatisfiedLinkError are not
     * caught here.
     */
    private static void loadEngineLibrary(String soLibPath) {
        try {
            if (sSharedLibraryLoadedMap.containsKey(soLibPath) && sSharedLibraryLoadedMap.get(soLibPath)) {
                String message = "Runtime shared library ( " + soLibPath + " ) has been loaded!";
            } else {
                String loadMsg = "Start loading shared library ( " + soLibPath + " )...";
                int dotIndex = soLibPath.lastIndexOf(".");
                String soSuffix = dotIndex > 0 ? soLibPath.substring(dotIndex) : null;

                if (_DLL_SUFFIX.equalsIgnoreCase(soSuffix)) {
                    System.load(soLibPath);
                } else {
                    File libFile = new File(soLibPath);
                    String libName = libFile.getName().replace("lib", "");

                    String sdkMsg = "libName: " + libName;
                    System.loadLibrary(libName);
                }
                sSharedLibraryLoadedMap.put(soLibPath, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAppID() {
        return mAppID;
    }

    /**
     * Returns the frame layout held by the parent activity class; the same view is passed to
     * GameRunCallback.onViewReady.
     */
    @Override
    public View getGameView() {
        return mFrameLayout;
    }

    @Override
    public String getVersionInfo() {
        return String.format(Locale.US, "%d.%d.%d", _VERSION_MAJOR, _VERSION_MINOR, _VERSION_PATCH);
    }

    @Override
    public String getVersionDesc() {
        return _VERSION_DESC;
    }

    /**
     * Uses the activity's own Resources for the overload that takes explicit Resources.
     */
    @Override
    public void runGame(Activity activity, String appID, Bundle params, GameRunCallback callback) {
        this.runGame(activity, activity.getResources(), appID, params, callback);
    }

    /**
     * Throws instead of returning null, both before runGame and after onDestroy.
     */
    Activity getActivity() {
        if (mActivity != null) {
            Activity activity = mActivity.get();
            if (activity != null) {
                return activity;
            }
        }
        throw new IllegalStateException("Can't get Activity in GameHandle");
    }

    /**
     * Without a core dir path, resources come from the Resources passed to runGame; with one, they
     * come from the inherited implementation. getAssets below follows the same rule.
     */
    @Override
    public Resources getResources() {
        if (TextUtils.isEmpty(mCorePath)) {
            return mResource;
        } else {
            return super.getResources();
        }
    }

    @Override
    public AssetManager getAssets() {
        if (TextUtils.isEmpty(mCorePath)) {
            return mResource.getAssets();
        } else {
            return super.getAssets();
        }
    }

    String getCorePackagePath() {
        return mCorePath;
    }

    LocalStorage getRtLocalStorage() {
        return rtLocalStorage;
    }

    String getCrashDumpPath() {
        return mCrashDumpPath;
    }

    /**
     * Failures go to callback.onFailure and return at once; success arrives later and
     * asynchronously, from the engine-initialised listener. A second start is refused while a GL
     * surface view exists or while an exit is pending, and nothing is changed in that case.
     */
    @Override
    public void runGame(Activity activity, Resources resources, String appID, Bundle params, final GameRunCallback callback) {
        if (isRunning()) {
            callback.onFailure(new IllegalStateException("runGame.isRunning"));
            return;
        } else if (isExisting()) {
            callback.onFailure(new IllegalStateException("runGame.isExiting"));
            return;
        }

        mAppID = appID;
        mActivity = new WeakReference<>(activity);

        mResource = resources;

        // Builds a fresh name each run, <dir>/rt-crash_<appID>_<UUID>.dmp; the directory itself is
        // not checked.
        final String crashDumpDir = params.getString(_KEY_CRASH_DUMP_SAVE_PATH);
        if (crashDumpDir != null) {
            mCrashDumpPath = String.format("%s%srt-crash_%s_%s.dmp", crashDumpDir, File.separator, appID, UUID.randomUUID().toString());
        }

        // Two separate storage names: the engine's local storage database comes from
        // "_rt_local_storage_path", and the runtime's own LocalStorage comes from
        // rt_runtime_local_storage_path. Either may be null.
        String val = params.getString("_rt_local_storage_path");
        ElrarixLocalStorage.setDatabaseName(val);

        rtLocalStorage.setDbName(params.getString(_APP_PARAM_RUNTIME_LOCAL_STORAGE_PATH));

        // Ends up holding either absolute .so paths or bare library names; loadEngineLibrary tells
        // them apart by suffix.
        List<String> corePathList = new ArrayList<>();
        val = params.getString("_rt_core_so_dir_path");
        if (val != null) {
            File einsteinDir = new File(val);
            if (!einsteinDir.exists()) {
                callback.onFailure(new FileNotFoundException(String.format("invalid so dir: %s", val)));
                return;
            }

            // Matching is by substring, in the order of _CORE_SO_FILE_DEFAULT. A file matching two
            // names, or two files matching one name, changes the count, which must be exactly 2:
            // libmp3lame.so plus libinstant2djs.so passes.
            File[] files = einsteinDir.listFiles();
            for (String coreFile : _CORE_SO_FILE_DEFAULT) {
                for (File f : files) {
                    if (!f.isDirectory() && f.getName().contains(coreFile)) {
                        corePathList.add(f.getAbsolutePath());
                    }
                }
            }

            if (corePathList.size() != _CORE_SO_FILE_DEFAULT.length) {
                File parent = einsteinDir.getAbsoluteFile();
                callback.onFailure(new FileNotFoundException(String.format("missing so lib under: %s", parent.getAbsolutePath())));
                return;
            }


            // Below API 23 the directory is put first in the class loader's native search path,
            // and the libraries are loaded by bare name instead of by absolute path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {  // API level 23
                injectPathToClassLoaderBelowAPI_23(this, val);

                corePathList.clear();

                corePathList.addAll(Arrays.asList(_CORE_SO_FILE_DEFAULT));
            }
        } else {
            corePathList.addAll(Arrays.asList(_CORE_SO_FILE_DEFAULT));
        }
        // Libraries load before the screen-mode check and before runtimeOnCreate, so they stay
        // loaded even if the run fails below.
        for (int i = 0; i < corePathList.size(); i++) {
            loadEngineLibrary(corePathList.get(i));
        }

        // Bundle.getInt gives 0 for a missing key; any value other than the two screen-mode
        // constants fails the run.
        int screenMode = params.getInt("rt_run_opt_screen_mode");
        if (screenMode != SCREEN_MODE_FULLSCREEN && screenMode != SCREEN_MODE_SHOW_STATUS_BAR) {
            String invalidMsg = screenMode + "(invalid KEY_RUN_OPT_SCREEN_MODE option: should 0 or 1)";
            callback.onFailure(new InvalidParameterException(invalidMsg));
            return;
        }

        // Options for runtimeOnCreate; the framework-JS-local flag defaults to the string "0" when
        // absent.
        Bundle optionBundle = new Bundle();
        optionBundle.putInt(KEY_SCREEN_MODE, screenMode);
        optionBundle.putString(KEY_LOAD_JS_FRAMEWORK_LOCAL, params.getString("rt_load_framework_js_local", "0"));

        // After the runtime is created, native code is given GameHandle's own class loader, the
        // same loader the getClassLoader override returns.
        runtimeOnCreate(activity, optionBundle);
        JNI.nativeSetClassLoaderFrom(GameHandle.class.getClassLoader());

        ElrarixRenderer renderer = getRenderer();

        // A missing key reads as 0 here.
        renderer.setSkippedFrameWarningLimit(params.getInt("rt_run_debug_skipped_frame_warning_limit"));

        // begin init parameters
        final List<String> configParams = new ArrayList<>();

        // configParams is a flat list of alternating key and value, sent to native code in append
        // order. Keys may repeat; _rt_core_js_path_array appears once per core script and again
        // for a custom entry. Values read straight from params may be null.
        val = params.getString("rt_run_opt_app_launch_options");
        if (!TextUtils.isEmpty(val) && val != null) {
            configParams.add("_rt_app_launch_options");
            configParams.add(val);
        }

        val = params.getString("rt_game_navigate_options");
        if (!TextUtils.isEmpty(val) && val != null) {
            configParams.add("rt_game_navigate_options");
            configParams.add(val);
        }

        val = params.getString("rt_game_user_data");
        if (!TextUtils.isEmpty(val) && val != null) {
            configParams.add("rt_game_user_data");
            configParams.add(val);
        }

        // The existing comment covers the two script sources. Note that scripts are found through
        // _rt_file_core_package_path, while mCorePath comes from a different key,
        // _rt_core_dir_path.
        final List<String> coreJSPathList = new ArrayList<>();
        // 如果是默认APK内置的js，使用@assets路径
        // 如果core包中自带js，使用core包script目录下的绝对路径
        val = params.getString("_rt_file_core_package_path");
        mCorePath = params.getString("_rt_core_dir_path");
        String scriptPath;
        if (val != null) {
            scriptPath = String.format("%s%s%s", val, File.separator, _SCRIPT_SUBDIR);
            File script = new File(scriptPath);
            if (!script.exists()) {
                callback.onFailure(new FileNotFoundException(String.format("invalid js dir: %s", val)));
                return;
            }

            // Every plain file whose name contains a core script name is collected, in listing
            // order, and exactly three must match. qg-framework.js, qg-play.js and qg-ad.js pass;
            // an extra qg-ad.js.map would make four and fail.
            File[] files = script.listFiles();
            for (File f : files) {
                if (!f.isDirectory()) {
                    String name = f.getName();

                    for (String coreFile : _CORE_JS_FILE_DEFAULT) {
                        if (name.contains(coreFile)) {
                            coreJSPathList.add(f.getAbsolutePath());
                        }
                    }
                }
            }

            if (coreJSPathList.size() != _CORE_JS_FILE_DEFAULT.length) {
                File parent = script.getAbsoluteFile();
                callback.onFailure(new FileNotFoundException(String.format("missing js script under: %s", parent.getAbsolutePath())));
                return;
            }
        } else {
            // Produces paths such as "@assets/default/qg-play.js"; scriptPath becomes "", and that
            // empty value is still sent below.
            for (String coreFile : _CORE_JS_FILE_DEFAULT) {
                coreJSPathList.add(String.format("%sdefault/%s", _APK_PREFIX, coreFile));
            }

            scriptPath = "";
        }
        // The certificate path is sent only when it is non-empty.
        String defaultCert = params.getString("rt_run_opt_default_cert_path");
        if (!TextUtils.isEmpty(defaultCert)) {
            configParams.add("_rt_core_cert_path");
            configParams.add(defaultCert);
        }

        // Each script is its own pair under the same key, so native code receives the scripts as
        // an ordered array.
        for (int i = 0; i < coreJSPathList.size(); i++) {
            configParams.add("_rt_core_js_path_array");
            configParams.add(coreJSPathList.get(i));
        }

        // The port and the waiting option are read only when the debugger is enabled; the port
        // defaults to 12345 when absent.
        boolean keyVal = params.getBoolean("rt_run_debug_enable_debugger");
        if (keyVal) {
            configParams.add("_rt_enable_debugger");
            configParams.add(String.valueOf(true));

            keyVal = params.getBoolean(_KEY_RUN_DEBUG_ENABLE_DEBUGGER_WAITING);
            if (keyVal) {
                configParams.add(_KEY_RUN_DEBUG_ENABLE_DEBUGGER_WAITING);
                configParams.add(String.valueOf(true));

                // This only arms waiting; mIsDebuggerWaiting becomes true inside
                // beforeGameEngineInitialize.
                mEnableDebuggerWaiting = true;
            }

            int port = params.getInt("rt_run_debug_debugger_port", 12345);

            configParams.add("_rt_debugger_port");
            configParams.add(String.valueOf(port));
        }

        keyVal = params.getBoolean(_KEY_RUN_DEBUG_ENABLE_VCONSOLE);
        if (keyVal) {
            configParams.add(_KEY_RUN_DEBUG_ENABLE_VCONSOLE);
            configParams.add(String.valueOf(keyVal));
        }

        // The core package path is always sent, even when empty.
        configParams.add("_rt_file_core_package_path");
        configParams.add(scriptPath);

        // These four file paths are always sent, with null values when their keys are absent.
        val = params.getString("_rt_file_app_detail_path");
        configParams.add("_rt_file_app_detail_path");
        configParams.add(val);

        val = params.getString("_rt_file_app_package_path");
        configParams.add("_rt_file_app_package_path");
        configParams.add(val);

        val = params.getString("_rt_file_user_temp_path");
        configParams.add("_rt_file_user_temp_path");
        configParams.add(val);

        val = params.getString("_rt_file_user_data_path");
        configParams.add("_rt_file_user_data_path");
        configParams.add(val);

        keyVal = params.getBoolean("rt_run_debug_show_debug_view");
        if (keyVal) {
            configParams.add("_rt_show_debug_view");
            configParams.add(String.valueOf(keyVal));
        }

        keyVal = params.getBoolean("rt_run_debug_show_game_loading_time_log");
        if (keyVal) {
            configParams.add("_rt_enable_game_loading_time_log");
            configParams.add(String.valueOf(keyVal));
        }

        // A missing key reads as 0, so only a positive pixel ratio is sent.
        int keyValInt = params.getInt(_KEY_RUN_OPT_PIXEL_RATIO);
        if (keyValInt > 0) {
            configParams.add(_KEY_RUN_OPT_PIXEL_RATIO);
            configParams.add(String.valueOf(keyValInt));
        }

        // The default -1 marks the key as absent, so a limit of 0 is still sent.
        keyValInt = params.getInt(_KEY_RUN_OPT_LIMIT_USER_STORAGE, -1);
        if (keyValInt >= 0) {
            configParams.add(_KEY_RUN_OPT_LIMIT_USER_STORAGE);
            configParams.add(String.valueOf(keyValInt));
        }

        // Custom search path handling: a value starting with "/" is kept only if it is an existing
        // directory, and "@assets/..." passes through unchanged. A relative value becomes
        // "@assets/"+val with no core dir ("res" gives "@assets/res"), or the absolute path of
        // <core dir>/<val> when that is a directory. Invalid directories are dropped without any
        // failure.
        val = params.getString(_KEY_RUN_OPT_CUSTOM_SEARCH_PATH);
        if (val != null && val.length() > 0) {
            String pathValidated = null;

            if (val.startsWith("/")) {
                File appPathDetail = new File(val);
                boolean dirValid = appPathDetail.isDirectory();

                if (dirValid) {
                    pathValidated = val;
                } else {
                    String invalidMsg = "invalid search dir: " + val;
                }
            } else if (val.startsWith(_APK_PREFIX)) {
                pathValidated = val;
            } else {
                if (mCorePath == null) {
                    String appDir = _APK_PREFIX + val;
                    pathValidated = appDir;
                } else {
                    File appPathDetail = new File(mCorePath, val);
                    boolean dirValid = appPathDetail.isDirectory();

                    if (dirValid) {
                        pathValidated = appPathDetail.getAbsolutePath();
                    } else {
                        String invalidMsg = "invalid search dir: " + val;
                    }
                }
            }

            if (pathValidated != null) {
                configParams.add(_KEY_RUN_OPT_CUSTOM_SEARCH_PATH);
                configParams.add(pathValidated);
            }
        }

        // A custom entry script is appended as one more element of the core script array, after
        // the core scripts.
        val = params.getString(_KEY_RUN_OPT_CUSTOM_JS_ENTRY);
        if (val != null && val.length() > 0) {
            configParams.add("_rt_core_js_path_array");
            configParams.add(val);
        }

        // The loading start time is always sent as given, possibly null.
        val = params.getString("_rt_game_loading_start_time");
        configParams.add("_rt_game_loading_start_time");
        configParams.add(val);

        keyVal = params.getBoolean(_KEY_RUN_OPT_ENABLE_THIRD_SCRIPT);
        if (keyVal) {
            configParams.add(_KEY_RUN_OPT_ENABLE_THIRD_SCRIPT);
            configParams.add(String.valueOf(keyVal));
        }

        // The script key is sent only when non-empty.
        String jscSecretKey = params.getString(_KEY_RUN_OPT_JSC_SECRET_KEY);
        if (jscSecretKey != null && jscSecretKey.length() > 0) {
            configParams.add(_KEY_RUN_OPT_JSC_SECRET_KEY);
            configParams.add(jscSecretKey);
        }

        String userId = params.getString(_APP_PARAM_USER_ID);
        if (userId != null && userId.length() > 0) {
            configParams.add(_APP_PARAM_USER_ID);
            configParams.add(userId);
        }

        // The game id and runtime version are always the last two pairs.
        configParams.add(_APP_PARAM_GAME_ID);
        configParams.add(mAppID);

        configParams.add(_APP_PARAM_CORE_VERSION);
        configParams.add(getVersionInfo());

        // The array is filled once here; beforeGameEngineInitialize later passes this same array
        // to nativeSetAppEnv.
        final String[] appEnv = new String[configParams.size()];
        configParams.toArray(appEnv);

        // 初始化资源管理
        if (ResourceManager.getInstance() == null) {
            // Runs only when no ResourceManager exists yet, so a later run in the same process
            // keeps the first package name.
            ResourceManager.init();
            ResourceManager.getInstance().configure(this, params.getString("_rt_package_name"));
        }

        // New helper objects are made on every run; the network receiver registered here is
        // unregistered in onDestroy.
        mGameChooseImageHandle = new com.nearme.instant.game.utils.GameChooseImageHandle();
        mGamePreviewImageHandle = new com.nearme.instant.game.utils.GamePreviewImageHandle();
        mGameUserInfoHandle = new com.nearme.instant.game.GameUserInfoHandle();
        mPhoneStateListener = new CustomPhoneStateUtil(activity);
        mNetworkStateListener = new NetworkStateReceiver();
        mNetworkStateListener.register(activity);

        mGamePermissionHandle = new GamePermissionHandler(activity);
        mOpenSettingHandle = new GamePermissionManager(activity);
        mGameLoadSubpackageHandle = new com.nearme.instant.game.utils.GameLoadSubpackageHandle();

        // 注册renderer callback
        renderer.setSkippedFrameWarningListener(new ElrarixRenderer.SkippedFrameWarningListener() {
            @Override
            public void onFramesSkipped(int skippedFrameCount) {
                // The listener is read on each callback, so it may be set before or after runGame;
                // warnings are dropped while none is set.
                InstantGameHandle.SkippedFrameWarningListener listener = mSkippedFrameWarningListener.get();

                if (listener == null) {
                    return;
                }

                listener.onFramesSkipped(skippedFrameCount);
            }
        });

        // Runs before the engine initialises: it marks the game as running, hands over the option
        // array and, when waiting is enabled, enters the debugger-waiting state that blocks
        // exitGame.
        renderer.setBeforeGameEngineInitialzeCallback(new ElrarixRenderer.BeforeGameEngineInitialzeCallback() {
            @Override
            public void beforeGameEngineInitialize() {
                JNI._isGameRunning = true;
                JNI.nativeSetAppEnv(appEnv);
                if (mEnableDebuggerWaiting) {
                    mIsDebuggerWaiting = true;
                }
            }
        });
        // Clears the waiting state and reports success; by then runGame has long returned, after
        // onViewReady.
        renderer.setOnGameEngineInitializedListener(new ElrarixRenderer.OnGameEngineInitializedListener() {
            @Override
            public void onGameEngineInitialized() {
                mIsDebuggerWaiting = false;
                callback.onSuccess();
            }
        });
        // Registers this handle to receive end-of-application, which drives onApplicationEnded.
        ElrarixHelper.setEndApplicationListener(this);
        getGLSurfaceView().setElrarixRenderer(renderer);

        // A crash dump path is non-null only when a dump directory was supplied.
        if (mCrashDumpPath != null) {
            // 启动捕获 JVM 堆栈的线程
            JNI.startThreadForJavaStackTrace();
        }

        // The view is handed to the host before the engine reports success.
        callback.onViewReady(mFrameLayout);

        // 判断窗体焦点
        boolean hasFocus = activity.hasWindowFocus();
        // If the window already has focus, the focus event may have been delivered earlier, so it
        // is replayed to resume GameTaskRunner.
        if (hasFocus) {
            activity.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Copies the current dialog listener into the permission handler only when both exist;
     * otherwise it does nothing.
     */
    void onGameQueryPermissionDialog() {
        GameQueryPermissionDialogListener queryListener = mGameQueryPermissionDlgListener.get();
        GamePermissionHandler handleImpl = mGamePermissionHandle;
        if (queryListener != null && handleImpl != null) {
            handleImpl.setQueryDialogListener(queryListener);
        }
    }

    /**
     * Passes the same tip-dialog listener to the permission handler; onGameOpenSystemPermTipDialog
     * passes it to the settings manager instead.
     */
    void onGameOpenSystemTipDialog() {
        GameOpenSysPermTipDialogListener queryListener = mGameOpenSysPermTipDialogListener.get();
        GamePermissionHandler handleImpl = mGamePermissionHandle;
        if (queryListener != null && handleImpl != null) {
            handleImpl.setSysPermTipListener(queryListener);
        }
    }

    void onGameOpenSystemPermTipDialog() {
        GameOpenSysPermTipDialogListener queryListener = mGameOpenSysPermTipDialogListener.get();
        GamePermissionManager handleImpl = mOpenSettingHandle;
        if (queryListener != null && handleImpl != null) {
            handleImpl.setSysPermTipListener(queryListener);
        }
    }

    /**
     * Without a listener or handle, native code gets the failure code at once; otherwise the
     * listener answers through the handle.
     */
    void onJNIGetUserInfo() {
        GameUserInfoListener listener = mGameUserInfoListener.get();
        if (listener == null || mGameUserInfoHandle == null) {
            JNI.onGetUserInfo(com.nearme.instant.game.GameUserInfoHandle.failureCode, "getUserInfo fail");
        } else {
            listener.queryUserInfo(mGameUserInfoHandle);
        }
    }

    /**
     * Each request gets a handle of its own, which carries that request's subpackage name.
     */
    void onJNILoadSubpackage(String gameAppID, String subpackage) {
        // The null check on the old handle only tells whether runGame has set things up; after
        // onDestroy nulls it, requests are reported as unsupported.
        GameLoadSubpackageListener listener = mGameLoadSubpackageListener.get();
        if (listener == null || mGameLoadSubpackageHandle == null) {
            JNI.onLoadSubpackageComplete(subpackage, "loadSubpackage is not support");
        } else {
            mGameLoadSubpackageHandle = new com.nearme.instant.game.utils.GameLoadSubpackageHandle();
            mGameLoadSubpackageHandle.setSubpackageName(subpackage);
            listener.onLoadSubpackage(mGameLoadSubpackageHandle, gameAppID, subpackage);
        }
    }

    /**
     * With storage permission the image is chosen at once. Otherwise the Bundle is saved and
     * permission is requested, and onRequestPermissionsResult resumes the request. A second
     * request before the result replaces the saved Bundle.
     */
    void onJNIChooseImage(Bundle params) {
        if (_hasPermissions(ElrarixActivity.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            _chooseImage(params);
        } else {
            mChooseImageBundle = params;
            mShouldGoChooseImage = true;
            ActivityCompat.requestPermissions(ElrarixHelper.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 8401);
        }
    }

    /**
     * The V2 listener gets the whole Bundle; the plain listener gets only "count" (0 when
     * missing); with neither, the handle reports failure. After onDestroy it returns without any
     * reply.
     */
    void _chooseImage(Bundle params) {
        if (mGameChooseImageHandle == null) {
            return;
        }
        if (this.mGameChooseImageListenerV2.get() != null) {
            mGameChooseImageListenerV2.get().onChooseImage(mGameChooseImageHandle, params);
        } else if (this.mGameChooseImageListener.get() != null) {
            GameChooseImageListener listener = mGameChooseImageListener.get();
            listener.onChooseImage(mGameChooseImageHandle, params.getInt("count"));
        } else {
            mGameChooseImageHandle.failure();
        }
    }

    /**
     * Opening settings, authorizing and reading settings all do nothing when the permission
     * listener or its manager is missing.
     */
    void onJNIOpenSetting() {
        GamePermissionListener permListener = mPermissionListener.get();
        GamePermissionManager permManager = mOpenSettingHandle;
        if (permListener != null && permManager != null) {
            permManager.openSettingDialog(permListener);
        }
    }

    void onJNIAuthorize(String scopeName) {
        GamePermissionListener permListener = mPermissionListener.get();
        GamePermissionHandler permManager = mGamePermissionHandle;
        if (permListener != null && permManager != null) {
            permManager.requestAuthorization(permListener, scopeName);
        }
    }

    void onJNIGetSetting() {
        GamePermissionListener permListener = mPermissionListener.get();
        GamePermissionManager permManager = mOpenSettingHandle;
        if (permListener != null && permManager != null) {
            permManager.reportSettings(permListener);
        }
    }

    /**
     * With no listener, native code is told at once that the preview failed.
     */
    void onJNIPreviewImage(int current, ArrayList<String> list) {
        GamePreviewImageListener listener = this.mGamePreviewImageListener.get();
        if (listener == null || mGamePreviewImageHandle == null) {
            JNI.onPreviewImageComplete(false);
        } else {
            listener.onPreviewImage(mGamePreviewImageHandle, current, list);
        }
    }

    /**
     * With no listener, the exit query is ignored.
     */
    void onJNIQueryExit(String reason) {
        GameQueryExitListener listener = mGameQueryExitListener.get();
        if (listener != null) {
            listener.onQueryExit(reason);
        }
    }

    /**
     * Reports 2 for a V2 listener, 1 for a plain one, otherwise 0; any other API name also gets 0.
     */
    void onJNIGetApiVersion(String apiName) {
        int version = 0;
        if (apiName.equals(_API_CHOOSE_IMAGE_NAME)) {
            if (mGameChooseImageListenerV2.get() != null) {
                version = 2;
            } else if (this.mGameChooseImageListener.get() != null) {
                version = 1;
            }
        }
        JNI.onGetApiVersionComplete(apiName, version);
    }

    /**
     * Each call gets its own handle carrying callbackID, so the reply reaches the right native
     * caller; without a listener it fails with "unsupport".
     */
    void onJNICallCustomCommand(int callbackID, Bundle params) {
        GameCustomCommandListener listener = mGameCustomCommandListener.get();
        com.nearme.instant.game.utils.GameCustomCommandHandle handle = new com.nearme.instant.game.utils.GameCustomCommandHandle(callbackID);
        if (listener != null && mGameCustomCommandListener != null) {
            listener.onCallCustomCommand(handle, params);
        } else {
            handle.failure("unsupport");
        }
    }

    /**
     * callbackID is the listener object given to runScript and returned by native code; null ends
     * the call quietly. On success, optional must be a Bundle or null.
     */
    void onJNIRunScriptComplete(Object callbackID, boolean success, String data, Object optional, String message) {
        GameRunScriptListener listener = (GameRunScriptListener) callbackID;
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onSuccess(data, (Bundle) optional);
        } else {
            listener.onFailure(new Throwable(message));
        }
    }

    /**
     * A V2 listener is detected by class lookup and then instanceof, and is stored only in the V2
     * slot. A plain listener is stored only in the plain slot and does not clear an earlier V2
     * listener, which therefore keeps priority in _chooseImage.
     */
    @Override
    public void setChooseImageListener(GameChooseImageListener listener) {
        boolean hasV2 = true;
        try {
            Class.forName("com.nearme.instant.game.InstantGameHandle$GameChooseImageListenerV2");
        } catch (ClassNotFoundException e) {
            hasV2 = false;
        }

        if (hasV2 && listener instanceof GameChooseImageListenerV2) {
            this.mGameChooseImageListenerV2 = new WeakReference<GameChooseImageListenerV2>((GameChooseImageListenerV2) listener);
        } else {
            this.mGameChooseImageListener = new WeakReference<>(listener);
        }

    }

    @Override
    public void setGameQueryPermissionDialogListener(GameQueryPermissionDialogListener listener) {
        this.mGameQueryPermissionDlgListener = new WeakReference<>(listener);
    }

    @Override
    public void setGameOpenSysPermTipDialogListener(GameOpenSysPermTipDialogListener listener) {
        this.mGameOpenSysPermTipDialogListener = new WeakReference<>(listener);
    }

    /**
     * Unlike the other setters, nothing is stored here; the listener reaches the settings manager
     * only between runGame and onDestroy.
     */
    @Override
    public void setGameOpenSettingDialogListener(GameOpenSettingDialogListener listener) {
        GamePermissionManager permManager = mOpenSettingHandle;
        if (permManager != null) {
            permManager.setSettingListener(listener);
        }
    }

    @Override
    public void setGameUserInfoListener(GameUserInfoListener listener) {
        mGameUserInfoListener = new WeakReference<>(listener);
    }

    @Override
    public void setGameLoadSubpackageListener(GameLoadSubpackageListener listener) {
        mGameLoadSubpackageListener = new WeakReference<>(listener);
    }

    @Override
    public void setPreviewImageListener(GamePreviewImageListener listener) {
        mGamePreviewImageListener = new WeakReference<>(listener);
    }

    @Override
    public void setCustomCommandListener(GameCustomCommandListener listener) {
        this.mGameCustomCommandListener = new WeakReference<>(listener);
    }

    @Override
    public void setSkippedFrameWarningListener(InstantGameHandle.SkippedFrameWarningListener listener) {
        this.mSkippedFrameWarningListener = new WeakReference<>(listener);
    }

    /**
     * The listener object is itself the callback id and comes back through onJNIRunScriptComplete.
     */
    @Override
    public void runScript(String script, GameRunScriptListener listener) {
        JNI.runScript(script, listener);
    }

    /**
     * Checks run in order: a wrong app id fails, a game not running succeeds at once, then
     * debugger waiting and a pending exit fail. Otherwise FPS is reported, the callback is stored,
     * and native exit runs on the GL thread. Completion then arrives through onApplicationEnded.
     */
    @Override
    public void exitGame(String appID, final ExitGameCallback callback) {
        if (!appID.equals(mAppID)) {
            callback.onFailure(new IllegalArgumentException("exitGame.invalidAppID"));
        } else if (!isRunning()) {
            callback.onSuccess();
        } else if (mIsDebuggerWaiting) {
            callback.onFailure(new IllegalStateException("exitGame.waitingDebuggerConnect"));
        } else if (isExisting()) {
            callback.onFailure(new IllegalStateException("exitGame.isExiting"));
        } else {
            getRenderer().reportFPS();
            mExitListener = callback;
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    JNI._isGameRunning = false;
                    JNI.nativeExit();
                }
            });
        }
    }

    /**
     * Both permission objects see every result. A pending choose-image request is resumed or
     * failed once, decided by grantResults[0].
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mGamePermissionHandle.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mOpenSettingHandle.handlePermissionsResult(requestCode, permissions, grantResults);

        if (Arrays.asList(permissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && mShouldGoChooseImage) {
            mShouldGoChooseImage = false;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                _chooseImage(mChooseImageBundle);
            } else {
                mGameChooseImageHandle.failure();
            }
        }
    }

    /**
     * Activity results go to the parent class first and then to both permission objects.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mGamePermissionHandle.onActivityResult(requestCode, resultCode, data);
        mOpenSettingHandle.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setOnGamePermissionListener(GamePermissionListener listener) {
        this.mPermissionListener = new WeakReference<>(listener);
    }

    @Override
    public void setOnGameQueryExitListener(GameQueryExitListener listener) {
        this.mGameQueryExitListener = new WeakReference<>(listener);
    }

    @Override
    public void done() {
        JNI.done();
    }

    /**
     * For an exit requested through exitGame, the callback is cleared before onDestroy so
     * isExisting turns false, and then success is reported. Any other end finishes the activity
     * and terminates the process; getActivity throws if the activity is gone.
     */
    @Override
    public void onApplicationEnded() {
        if (mExitListener != null) {
            ExitGameCallback callback = mExitListener;
            mExitListener = null;
            onDestroy();
            callback.onSuccess();
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            ElrarixHelper.terminateProcess();
        }
    }

    /**
     * Unsuppresses phone-state events and restarts the compass and accelerometer when their static
     * flags are set, reusing the stored period.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mPhoneStateListener != null) {
            mPhoneStateListener.setSuppressed(false);
        }

        if (CompassUtil.compassEnabled) {
            CompassUtil.startCompass(getActivity());
        }

        if (AccelerometerUtil.enabled) {
            AccelerometerUtil.startWithPeriod(getActivity(), AccelerometerUtil.periodMs);
        }
    }

    /**
     * Mirrors onResume and also pauses GameTaskRunner, which resumes on window focus rather than
     * in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mPhoneStateListener != null) {
            mPhoneStateListener.setSuppressed(true);
        }

        if (CompassUtil.compassEnabled) {
            CompassUtil.stop(getActivity(), true);
        }

        if (AccelerometerUtil.enabled) {
            AccelerometerUtil.stop(getActivity(), true);
        }
        GameTaskRunner.getInstance().pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            GameTaskRunner.getInstance().resume();
        }
    }

    /**
     * Unregisters the receivers while mActivity is still set, because getActivity throws once it
     * is cleared. Listener slots are reset to empty WeakReferences, not null, so later get() calls
     * still work. The preview handle and the custom-command and skipped-frame listeners are not
     * reset here.
     */
    @Override
    public void onDestroy() {
        if (mPhoneStateListener != null) {
            mPhoneStateListener.unregisterListeners(getActivity());
        }

        if (mNetworkStateListener != null) {
            mNetworkStateListener.unregister(getActivity());
        }

        super.onDestroy();
        mAppID = null;
        mCorePath = null;
        mCrashDumpPath = null;
        mEnableDebuggerWaiting = false;
        mIsDebuggerWaiting = false;

        mActivity = null;
        mPhoneStateListener = null;
        mNetworkStateListener = null;

        // instance listener
        mPermissionListener = new WeakReference<>(null);
        mGameQueryExitListener = new WeakReference<>(null);
        mGameUserInfoHandle = null;
        mGameUserInfoListener = new WeakReference<>(null);
        mGameChooseImageHandle = null;

        mGameChooseImageListener = new WeakReference<>(null);
        mGameChooseImageListenerV2 = new WeakReference<>(null);

        mGamePreviewImageListener = new WeakReference<>(null);

        mGamePermissionHandle = null;
        mGameQueryPermissionDlgListener = new WeakReference<>(null);
        mGameOpenSysPermTipDialogListener = new WeakReference<>(null);
        mOpenSettingHandle = null;

        mGameLoadSubpackageListener = new WeakReference<>(null);
        mGameLoadSubpackageHandle = null;
    }
}
