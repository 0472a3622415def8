/*
 * Runs one instant game inside an Android activity. onCreate reads the launch extras and uses a
 * static reference to allow a single live instance. It then shows a splash and waits for the first
 * window-focus event, which initialises the game runtime. Once the runtime is ready,
 * requestGamePackage runs the cached package, shows a numbered failure screen, or lets the
 * downloader install the package. runGame then passes launch options to the runtime and adds the
 * returned game view. Lifecycle, key, permission and activity-result callbacks are forwarded to
 * the game handle and the SDK manager. Detaching from the window kills the process one second
 * later unless finishActivity ran first.
 */
package com.nearme.instant.quickgame;

import app.core.AppManifest;
import app.core.BackPressManager;
import app.core.BattleManager;
import app.core.BattleVoice1v1Manager;
import app.core.DevUtil;
import app.core.AppDownloadInfo;
import app.core.DownloadStoreManager;
import app.core.GameCacheManager;
import app.core.GameDistributionManager;
import app.core.GameLauncherUtil;
import app.core.GamePermissionManager;
import app.core.GameStatisticsManager;
import app.core.GameUtil;
import app.core.ContextHelper;
import app.core.InstantMobAdManager;
import app.core.InstantSdkManager;
import app.core.IntentUtil;
import app.core.LaunchFromProvider;
import app.core.LaunchInterceptor;
import app.core.Identifier;
import app.core.ShortcutHelper;
import app.core.StatisticInfo;
import app.core.TaskDescriptionUpdater;
import app.core.ThreadUtils;
import app.core.ToastUtil;
import app.core.ToolkitPrefs;
import app.core.ValueAccessor;
import app.core.WebViewUtils;
import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.game.AudioEngineStreamManager;
import com.nearme.instant.game.InstantGameRuntime;
import com.nearme.instant.game.InstantGame;
import com.nearme.instant.game.InstantGameHandle;
import com.nearme.instant.quickgame.provider.game.GameProviderUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.splash.SplashAdController;
import com.nearme.play.sdk.splash.SplashLimiter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.brivirel.runtime.ProviderManager;
import org.elrarix.lib.ElrarixActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four static nested subclasses at the bottom add no members, so all behaviour here applies to
 * them unchanged. Because gameActivityInstance is static on this class, the single-instance check
 * spans every subclass as well.
 */
public class GameActivity extends AbsGameActivity {

    private static final String TAG = "GameActivity";
    /**
     * Records the first activity that passed checkSingleInstance. Any later, different instance
     * finds this non-null and marks itself a duplicate instead of launching a game.
     */
    private static GameActivity gameActivityInstance;
    public boolean forceUpdate = false;
    public AppManifest gameInfo;
    protected Bundle extendParams;
    protected boolean battleMode;
    public boolean noShortcutDialog = false;
    /**
     * Set as soon as the focus listener starts runtime initialisation, so initRuntime is requested
     * at most once per activity. It is also one of the gates for the start report in onResume.
     */
    private boolean focusHandled = false;
    private boolean excludeFromRecents = false;
    /**
     * appReady, fetchPkgInfo and fetchPkgInfoErrorCode come from launch extras and together choose
     * the branch in requestGamePackage: run the cached package, show a failure, or install.
     */
    private boolean appReady = false;
    private boolean fetchPkgInfo = false;
    private int fetchPkgInfoErrorCode;
    /**
     * Read from APP_AVAILABLE with a default of true. When false, onCreate shows failure 105 and
     * the focus listener never starts the runtime.
     */
    private boolean gameAvailable = true;
    private boolean orientationFromExtra = false;
    /**
     * Set from GameLauncherUtil.isOneTaskLaunch. It forces excludeFromRecents, skips
     * TaskDescriptionUpdater, and lets onCreate continue even when the activity is not the task
     * root.
     */
    private boolean singleTaskLaunch = false;
    private GameDistributionManager packageDownloader;
    private GamePermissionManager gameLaunchHelper;
    private InstantGameRuntime instantRuntime;
    private InstantGameHandle instantHandle;
    /**
     * Bound to the main looper, so every delayed retry, finish and self-kill posted through it
     * runs on the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private FrameLayout rootLayout;
    private SurfaceView placeholderSurface;
    /**
     * finishActivity sets this before finishing. The delayed runnable in onDetachedFromWindow
     * reads it to skip the process kill, then clears it.
     */
    private boolean selfKillPending = false;
    /**
     * Set when checkSingleInstance rejects this activity. onResume then finishes it after 200 ms
     * instead of resuming any game.
     */
    private boolean duplicateInstance = false;
    private String userId, gameExtraOptions, launchName, userGameData, shortcutType, shortcutPackage, shortcutPath;
    private boolean showFps;
    private int skippedFrameWarningLimit;
    // 用于记录加载状态
    private int loadingStatus = 1;
    // 记录加载是否失败
    private boolean failureShown = false;
    /**
     * Guards the ad retry in runGame. The first call that finds an ad showing sets it and
     * schedules a retry. From then on the ad check is skipped, so the retry 200 ms later proceeds
     * even if the ad is still up.
     */
    private boolean adWaiting = false;
    /**
     * onNewIntent sets this after reporting a game start itself. The onResume that follows then
     * skips its own report and clears the flag.
     */
    private boolean skipNextResumeReport = false;
    private OrientationEventListener orientationListener;
    /**
     * Last orientation code delivered to the SDK. It is reset to 3 each time
     * registerOrientationListener runs in landscape.
     */
    private int orientationState = 0;
    /**
     * Timestamp of the last accepted orientation change, used for the 1000 ms debounce in the
     * orientation listener.
     */
    private long lastOrientationChangeTime;
    private ViewTreeObserver.OnWindowFocusChangeListener
            windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            // hasFocus is ignored, so the first focus event in either direction starts
            // initialisation. Both checks must pass: runtime init never starts for an unavailable
            // game, and focusHandled blocks repeats that arrive before a callback removes this
            // listener.
            if (!focusHandled && gameAvailable) {
                InstantGame.initRuntime(GameActivity.this, userId, GameEnv.buildStorageBundle(GameActivity.this),
                        new InstantGameRuntime.RuntimeCallback() {
                            @Override
                            public void onRuntimeReady(InstantGameRuntime runtime) {
                                // Each runtime callback unregisters the listener, so later focus
                                // changes stop reaching it at all.
                                rootLayout.getViewTreeObserver().removeOnWindowFocusChangeListener(
                                        windowFocusListener);
                                instantRuntime = runtime;
                                // A null runtime on the success path is treated the same as an
                                // engine-init failure, using fail type 100.
                                if (instantRuntime != null) {
                                    instantRuntime.setGameQueryExitListener(queryExitListener);
                                    // instantRuntime must be assigned first, because runGame,
                                    // reached from requestGamePackage, calls
                                    // instantRuntime.runGame.
                                    requestGamePackage();
                                } else {
                                    showFailView(100);
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                rootLayout.getViewTreeObserver().removeOnWindowFocusChangeListener(
                                        windowFocusListener);
                                QGLog.error(TAG, String.format(Locale.US, "init onFailure: %s", throwable.toString()));
                                showFailView(100);
                                ToastUtil.showToast(GameActivity.this, "请求游戏包失败:" + throwable.getMessage());
                            }
                        });
                focusHandled = true;
            }
        }
    };
    /**
     * Every query result exits the game; neither string argument is examined.
     */
    private InstantGameRuntime.GameQueryExitListener queryExitListener = new InstantGameRuntime.GameQueryExitListener() {
        @Override
        public void onQueryResult(String s, String s1) {
            exitGame(null);
        }
    };

    /**
     * True only when the "ftc" extra equals "0", ignoring case. A missing intent or a missing
     * extra gives false.
     */
    private boolean isFtcLaunch() {
        Intent intent = getIntent();
        return intent != null && "0".equalsIgnoreCase(intent.getStringExtra("ftc"));
    }

    /**
     * Returns true only when extend_params.launch_from equals "apk_hall", ignoring case. A missing
     * intent, extras, bundle or empty value gives false. Together with isFtcLaunch, it decides
     * whether exiting first opens the hall.
     */
    private boolean isFromHall() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Bundle extendBundle = bundle.getBundle("extend_params");
                if (extendBundle != null) {
                    String launchFrom = extendBundle.getString("launch_from");
                    if (!TextUtils.isEmpty(launchFrom)) {
                        return "apk_hall".equalsIgnoreCase(launchFrom);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reports landscape when the requested orientation is SCREEN_ORIENTATION_LANDSCAPE (0) or
     * SCREEN_ORIENTATION_SENSOR_LANDSCAPE (6), or when the loaded manifest declares "landscape".
     * Before runGame sets gameInfo, only the first test applies.
     */
    private boolean isLandscapeRequested() {
        boolean requestHorizontal = false;
        int activityInfoOrientation = getRequestedOrientation();
        if (activityInfoOrientation == 0 || activityInfoOrientation == 6) {
            requestHorizontal = true;
        }

        if (gameInfo != null && "landscape".equalsIgnoreCase(gameInfo.getOrientation())) {
            requestHorizontal = true;
        }
        return requestHorizontal;
    }

    /**
     * Called from onPause. It pauses the fail animation only when the animation is visible and
     * actually running; playFailAnimation resumes it in onResume.
     */
    private void stopFailAnimation() {
        LottieAnimationView animationView =
                (LottieAnimationView) findViewById(com.nearme.instant.core.R.id.ivFailImage);
        if (animationView != null && animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()) {
            animationView.pauseAnimation();
        }
    }

    /**
     * Collects the runtime start options for runGame. It reads gameInfo.getVersionCode, so
     * gameInfo must already be assigned, which runGame does before calling this. The debugger is
     * enabled when either the ToolkitPrefs.keyValue intent flag or debug logging is on. A
     * certificate is copied under the files directory and its path is passed as the default
     * certificate path.
     */
    private Bundle buildRuntimeOptions() {
        Bundle startOptions = new Bundle();
        startOptions.putString("rt_run_opt_app_launch_options", GameEnv.loadLaunchOptions(this));
        startOptions.putString("rt_game_navigate_options", gameExtraOptions);
        startOptions.putString("rt_run_opt_version", String.valueOf(gameInfo.getVersionCode()));
        startOptions.putString("rt_run_opt_extend", launchName);
        startOptions.putBoolean("rt_run_debug_show_debug_view", showFps);
        startOptions.putInt("rt_run_debug_skipped_frame_warning_limit", skippedFrameWarningLimit);
        startOptions.putString("rt_game_user_data", userGameData);
        boolean fromInput = getIntent().getBooleanExtra(ToolkitPrefs.keyValue, false);
        boolean fromInput2 = AppContextHolder.isDebugLogEnabled(this);
        QGLog.debug(TAG, "couldLogOut fromInput1=" + fromInput + ", couldLogOut=" + fromInput2);
        if (fromInput || fromInput2) {
            startOptions.putBoolean("rt_run_debug_enable_debugger", true);
            int processIndex = GameLauncherUtil.GetProcessIndex(this);
            // Each process gets its own debugger port: process index 0 gives 12345, and index 2
            // gives 12347. The value is also stored in DevUtil.debugPort.
            int port = 12345 + processIndex;
            startOptions.putInt("rt_run_debug_debugger_port", port);
            DevUtil.debugPort = port;
            QGLog.debug(TAG, "couldLogOut port=" + port);
        }
        startOptions.putBoolean("rt_run_debug_show_game_loading_time_log", false);
        startOptions.putString("rt_run_opt_core_version", "1.0.0");
        startOptions.putString("rt_run_opt_default_cert_path",
                GameUtil.copyCertificate(this, getFilesDir().getAbsolutePath()));
        return startOptions;
    }

    /**
     * Installed on the game handle in onGameReady. It passes each subpackage request, with its
     * handle and third argument, to packageDownloader for the current gameId.
     */
    private InstantGameHandle.GameLoadSubpackageListener
            subpackageListener = new InstantGameHandle.GameLoadSubpackageListener() {
        @Override
        public void onLoadSubpackage(InstantGameHandle.GameLoadSubpackageHandle handle, String name, String s1) {
            QGLog.debug(TAG, "start to fetch and install game subpackage");
            packageDownloader.loadSubpackage(gameId, handle, s1);
        }
    };

    /**
     * Called once the runtime exists. If appReady is set, the manifest is taken from
     * GameCacheManager and run. If the package info fetch failed, a failure screen is shown.
     * Otherwise the downloader's install is started.
     */
    private void requestGamePackage() {
        if (appReady) {
            AppManifest gameInfo = GameCacheManager.getInstance().getGameInfo(gameId);
            QGLog.debug(TAG, "requestGamePackage; download finished");
            runGame(gameInfo);
        } else if (!fetchPkgInfo) {
            QGLog.error(TAG, "requestGamePackage; fetch game info fail");
            // An error code of 0, which is also the default when the extra is absent, maps to 102.
            // That shows the package-download text with a retry button.
            showFailView(fetchPkgInfoErrorCode == 0 ? 102 : fetchPkgInfoErrorCode);
        } else {
            QGLog.debug(TAG, "requestGamePackage; download running");
            packageDownloader.startInstall();
        }
    }

    /**
     * Resumes the fail animation only when it is visible. Nothing happens while the game layout,
     * which has no such view, is on screen.
     */
    private void playFailAnimation() {
        LottieAnimationView animationView =
                (LottieAnimationView) findViewById(com.nearme.instant.core.R.id.ivFailImage);
        if (animationView != null && animationView.getVisibility() == View.VISIBLE) {
            animationView.resumeAnimation();
        }
    }

    /**
     * Runs from onCreate and again from runGame, both times on the thread-pool executor.
     * Single-task launches skip it.
     */
    private void startFetchTask() {
        if (!singleTaskLaunch) {
            new TaskDescriptionUpdater(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Mode 0 sets fullscreen and, on API 28 and later, lets content extend into short-edge
     * cutouts. Mode 1 leaves the window unchanged. Any other value throws, and since handleExtras
     * calls this, the exception propagates out of onCreate.
     */
    private void applyScreenMode(int screenMode) {
        switch (screenMode) {
            case 0: {
                getWindow().setFlags(WindowManager.
                        LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(layoutParams);
                }
                break;
            }
            case 1: {
                break;
            }
            default:
                throw new UnsupportedOperationException(String.format(Locale.US,
                        "unsupported screen mode: %d", screenMode));
        }
    }

    /**
     * The runnable is posted only when the handle is an ElrarixActivity and the runnable is
     * non-null. Otherwise it is dropped without notice.
     */
    public void callHandleOnGlThread(Runnable r) {
        if (instantHandle instanceof ElrarixActivity && r != null) {
            ((ElrarixActivity) instantHandle).runOnGLThread(r);
        }
    }

    /**
     * Does nothing outside landscape. Otherwise it resets orientationState to 3, and creates and
     * enables the sensor listener once per activity. onDestroy disables it.
     */
    protected void registerOrientationListener() {
        boolean isLandScape = isLandscapeRequested();
        if (!isLandScape) {
            return;
        }
        orientationState = 3;
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(this) {
                @Override
                public void onOrientationChanged(int i) {
                    if (isFinishing()) {
                        QGLog.debug(TAG, "activity is finishing ");
                        return;
                    }
                    boolean changed = false;

                    int orientation = 0;
                    // Angle buckets: 121 to 239 give 2, 92 to 110 give 1, and 253 to 290 give 3.
                    // Any other angle from 60 to 300 is ignored. Angles outside that range,
                    // including the sensor's unknown value, leave orientation at 0, which never
                    // counts as a change. For example, 100 degrees gives 1 and 270 gives 3.
                    if (i >= 60 && i <= 300) {
                        if (i > 120 && i < 240) {
                            orientation = 2;
                        } else if (i >= 92 && i <= 110) {
                            orientation = 1;
                        } else if (i > 252 && i <= 290) {
                            orientation = 3;
                        } else {
                            return;
                        }
                    }

                    if (isLandScape) {
                        // Only codes 1 and 3 can trigger a report, and only when they differ from
                        // the last reported code.
                        if (orientation == 3 || orientation == 1) {
                            if (orientationState != orientation) {
                                changed = true;
                            }
                        }
                    } else {
                        // Changes are only reported in landscape mode.
                        changed = false;
                    }

                    long currentTime = System.currentTimeMillis();
                    // A change within 1000 ms of the last accepted one is dropped and not queued.
                    // For example, with changes at 0 ms, 600 ms and 1200 ms, the first is
                    // reported, the second dropped, and the third reported if it still differs.
                    if (changed && (currentTime - lastOrientationChangeTime) > 1000) {
                        lastOrientationChangeTime = currentTime;
                        orientationState = orientation;
                        InstantGameSdk.getGameInfo().onOrientationChanged(orientationState);
                    }
                }
            };
            orientationListener.enable();
            QGLog.debug(TAG, "register orientation change listener");
        }
    }

    /**
     * Safe to call from runtime callbacks on any thread, because it posts to the UI thread.
     * failureShown is set there, which suppresses the loading-end and game-start statistics.
     */
    public void showFailView(final int failType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                failureShown = true;
                showFailViewOnUi(failType);
            }
        });
    }

    /**
     * Replaces the content view with the failure layout. This detaches rootLayout and any game
     * view, so showLoading must restore rootLayout before a retry.
     */
    private void showFailViewOnUi(int failType) {
        QGLog.error(TAG, "showFailViewOnUIThread");
        if (splashController != null) {
            splashController.resetLoadingProgress();
        }
        hideLoading();
        setContentView(R.layout.engine_layout_load_fail);
        // From API 23 on, adds the light-status-bar flag to the existing system UI flags without
        // clearing the others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                int systemUI = decorView.getSystemUiVisibility();
                systemUI = systemUI | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(systemUI);
            }
        }
        LinearLayout backArea = (LinearLayout) findViewById(R.id.llBackArea);
        if (backArea != null) {
            backArea.setVisibility(View.VISIBLE);
            ImageView arrow = (ImageView) findViewById(R.id.ivArrow);
            if (arrow != null) {
                arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back arrow opens the hall first for hall or ftc launches, then exits
                        // in every case.
                        if (isFromHall() || isFtcLaunch()) {
                            InstantGameSdk.goToApkHall(GameActivity.this);
                        }
                        exitGame(null);
                    }
                });
            }
        }
        // Unknown codes keep the generic start-failure text with no retry. Codes 102, 103 and 104
        // show retry. Codes 100, 101, 105 and 106 do not. Code 107 switches to the engine-update
        // panel and returns before the statistics reset below.
        String failTip = getString(R.string.game_start_fail);
        boolean showTry = false;
        switch (failType) {
            case 102: {
                failTip = getString(R.string.package_download_fail);
                showTry = true;
                break;
            }
            case 100:
            case 101: {
                failTip = getString(R.string.engine_init_fail);
                break;
            }
            case 103: {
                failTip = getString(R.string.package_install_fail);
                showTry = true;
                break;
            }
            case 104: {
                failTip = getString(R.string.game_start_fail);
                showTry = true;
                break;
            }
            case 105: {
                failTip = getString(R.string.game_unavaliable);
                break;
            }
            case 106: {
                failTip = getString(R.string.engine_text_game_not_publish);
                break;
            }
            case 107: {
                showEngineUpdate();
                return;
            }
            default: {
                break;
            }
        }
        findViewById(R.id.llContainer1).setVisibility(View.GONE);
        findViewById(R.id.clContainer2).setVisibility(View.VISIBLE);
        TextView errorInfo = (TextView) findViewById(R.id.tvErrorInfo);
        errorInfo.setText(failTip);
        View reloadView = findViewById(R.id.btReload);
        if (showTry) {
            reloadView.setVisibility(View.VISIBLE);
            reloadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the listener first means a second tap cannot start a second retry
                    // before the layout is replaced.
                    v.setOnClickListener(null);
                    showLoading();
                    // showLoading puts rootLayout and the splash back before the downloader
                    // retries, so progress updates have a visible target.
                    packageDownloader.retryInstall(gameId);
                }
            });
        } else {
            reloadView.setVisibility(View.GONE);
        }
        placeholderHook();
        GameStatisticsManager.getInstance().reset();
        // The not-published case is detected by comparing the resolved text, which only fail type
        // 106 produces. It shows a long toast and leaves straight away, opening the hall first for
        // hall or ftc launches.
        if (getString(R.string.engine_text_game_not_publish).equals(failTip)) {
            Toast.makeText(getApplicationContext(), failTip, Toast.LENGTH_LONG).show();
            if (isFromHall() || isFtcLaunch()) {
                InstantGameSdk.goToApkHall(GameActivity.this);
            }
            exitGame(null);
        }
    }

    private void placeholderHook() {
        // Intentionally empty.
    }

    /**
     * Creates the splash controller over rootLayout with the current name and icon, and gives it
     * to the ad manager. Its callbacks report half progress and loading end; the end report uses
     * the splash's final loading state and is skipped once a failure screen was shown.
     */
    private void showSplash() {
        splashController = SplashLimiter.createSplashController(
                this, rootLayout, gameId, gameName, gameUrl);
        InstantMobAdManager.getInstance(this).initAd(
                true, gameId, splashController, getIntent());
        splashController.setLoadingCallback(new SplashAdController.LoadingCallback() {
            @Override
            public void onLoadingComplete() {
                InstantGameSdk.getGameInfo().notifyLoadingFinished();
                if (splashController != null) {
                    loadingStatus = splashController.getLoadingState();
                }
                if (!failureShown) {
                    GameStatisticsManager.getInstance().onLoadingEnd(gameId, loadingStatus);
                }
            }

            @Override
            public void onHalfProgress() {
                GameStatisticsManager.getInstance().onProgress(gameId);
            }
        });
    }

    /**
     * Shows the engine-update panel with a looping animation. The button sends an upgrade event
     * with reason 111 through the global host bridge when one exists. Otherwise it passes this
     * activity to the LaunchInterceptor registered as update_provider.
     */
    private void showEngineUpdate() {
        findViewById(R.id.llContainer1).setVisibility(View.VISIBLE);
        findViewById(R.id.clContainer2).setVisibility(View.GONE);
        TextView messageView = (TextView) findViewById(R.id.tv_content_message);
        if (messageView != null) {
            messageView.setText(R.string.engine_text_engine_need_update);
        }
        LottieAnimationView animationView = (LottieAnimationView) findViewById(com.nearme.instant.core.R.id.ivFailImage);
        if (animationView != null) {
            animationView.setVisibility(View.VISIBLE);
            animationView.setRepeatCount(Integer.MAX_VALUE);
            animationView.setPerformanceTrackingEnabled(true);
            animationView.setDrawingCacheEnabled(true);
            animationView.setSafeMode(true);
            animationView.playAnimation();
        }
        Button clickView = (Button) findViewById(R.id.btnFailClick);
        if (clickView != null) {
            clickView.setVisibility(View.VISIBLE);
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HostBridge hostBridge = InstantSdkManager.getGlobalBridge();
                    if (hostBridge != null) {
                        QGLog.debug(TAG, " go into oversea hall activity");
                        JSONObject json = new JSONObject();
                        try {
                            json.put("upgrade_reason", 111);
                        } catch (JSONException e) {
                            // ignore
                        }
                        hostBridge.sendHostEvent(AppContextHolder.getAppContext(), "call_oversea_hall_upgrade", json.toString(), null);
                    } else {
                        QGLog.debug(TAG, " go into engine update activity");
                        LaunchInterceptor launchInterceptor = (LaunchInterceptor) ProviderManager.getDefault().
                                getProvider("update_provider");
                        launchInterceptor.onActivityReady(GameActivity.this);
                    }
                }
            });
        }
    }

    private void hideLoading() {
        if (splashController != null) {
            splashController.hideLoading();
        }
    }

    /**
     * Fills gameName from the manifest only when it is still empty. It writes app_name to the
     * statistics provider only when the provider has none, so the first name stored stays.
     */
    private void syncGameName() {
        if (gameInfo == null) {
            return;
        }
        StatisticInfo statisticInfoProvider =
                (StatisticInfo) ProviderManager.getDefault().getProvider("StatisticInfoProvider");
        String name = gameInfo.getAppName();
        if (TextUtils.isEmpty(gameName)) {
            gameName = name;
        }
        String currentName = statisticInfoProvider.getString("app_name", null);
        if (TextUtils.isEmpty(currentName)) {
            statisticInfoProvider.putString("app_name", name);
        }
    }

    /**
     * The SurfaceView is added and then removed by a runnable posted to rootLayout, so it stays in
     * the hierarchy only until that runnable runs. The field keeps the view object afterwards.
     */
    private void addSurfaceView() {
        placeholderSurface = new SurfaceView(this);
        placeholderSurface.setId(R.id.sv_avoid_blink_in_game_activity);
        rootLayout.addView(placeholderSurface);
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                rootLayout.removeView(placeholderSurface);
            }
        });
    }

    /**
     * The same instance passing twice is accepted. A different instance gets a long toast and sets
     * duplicateInstance, and onCreate then stops before reading any extras. launchScene and
     * launchMode, logged here, are the class simple name and hashCode set in onCreate.
     */
    private boolean checkSingleInstance() {
        QGLog.debug(TAG, "checkGameActivity;mGameActivityInstance=" + gameActivityInstance);
        if (gameActivityInstance != null) {
            QGLog.debug(TAG, "checkGameActivity;mGameActivityInstance name= " + gameActivityInstance.launchScene
                    + " , hash= " + gameActivityInstance.launchMode);
        }
        if (gameActivityInstance != null && gameActivityInstance != this) {
            QGLog.error(TAG, "checkGameActivity; starting more than one  gameActivity instance \n"
                    + "old name = " + gameActivityInstance.launchScene + " ,hash = " + gameActivityInstance.launchMode
                    + " \n"
                    + "new name = " + launchScene + " ,hash = " + launchMode);
            Toast.makeText(getApplicationContext(), R.string.game_already_running, Toast.LENGTH_LONG).show();
            duplicateInstance = true;
            return false;
        }
        gameActivityInstance = this;
        return true;
    }

    /**
     * Setting selfKillPending stops the detach handler from killing the process, which the first
     * instance, found through the shared static field, still runs in.
     */
    private void finishActivity() {
        selfKillPending = true;
        this.finish();
    }

    /**
     * Requires splashController, which showSplash creates. It restores rootLayout after a failure
     * screen and reattaches the splash to it before showing loading again.
     */
    private void showLoading() {
        setContentView(rootLayout);
        splashController.reattachToLayout();
        splashController.showLoading();
    }

    /**
     * Both window flags are added only when the show_when_locked extra is true.
     */
    private void applyShowWhenLocked(Intent intent) {
        if (intent.getBooleanExtra("show_when_locked", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    /**
     * Runs after handleExtras, so singleTaskLaunch is already known. A name or icon replaces the
     * current one only when non-empty and different ignoring case. The shortcut fields are taken
     * only when both the type and package keys are present, and the path defaults to "".
     */
    private void handleGameHallParams(Bundle params) {
        if (params == null) {
            return;
        }

        QGLog.debug(TAG, "handleGameHallParams:" + params);

        String name = params.getString("game_name");
        if (!TextUtils.isEmpty(name) && !name.equalsIgnoreCase(gameName)) {
            QGLog.debug(TAG, "handleGameHallParams; change game name to " + name);
            gameName = name;
        }

        String icon = params.getString("game_icon");
        if (!TextUtils.isEmpty(icon) && !icon.equalsIgnoreCase(gameUrl)) {
            QGLog.debug(TAG, "handleGameHallParams; change game icon url to " + icon);
            gameUrl = icon;
        }

        "false".equals(params.get("shortcut"));
        // Only the exact string "true" counts; for example, "TRUE" or a missing key leaves
        // exclusion to singleTaskLaunch.
        boolean excludeRecents = "true".equals(params.getString("excludeFromRecents", "false"));
        if (excludeRecents || singleTaskLaunch) {
            excludeFromRecents = true;
        }

        if (params.containsKey("shortcut_type") && params.containsKey("shortcut_package")) {
            shortcutType = params.getString("shortcut_type", "");
            shortcutPackage = params.getString("shortcut_package", "");
            shortcutPath = params.getString("shortcut_path", "");
        }
    }

    private void updateShortcutIcon() {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                String launchUri = new StringBuilder().append("xgame://game/").append(gameId).toString();
                AppDownloadInfo downloadInfo = DownloadStoreManager.getInstance().findTask(gameId);
                if (downloadInfo != null && !Objects.equals(downloadInfo.getRedirectUrl(), launchUri)) {
                    downloadInfo.setRedirectUrl(launchUri);
                    DownloadStoreManager.getInstance().saveTask(downloadInfo);
                }
            }
        });
    }

    /**
     * Launches the manifest in the runtime. isExiting, set true here and cleared by the failure
     * callback, blocks a second run while one is in progress. The order matters: gameInfo is
     * assigned before orientation handling and buildRuntimeOptions read it, and instantRuntime
     * must already exist.
     */
    public void runGame(final AppManifest manifest) {
        if (isExiting()) {
            QGLog.error(TAG, "runGame gameIsRunning!");
            return;
        }
        // While a splash ad is showing, the call reschedules itself after 200 ms and sets
        // adWaiting. The retry therefore skips this check and runs.
        if (!adWaiting) {
            if (splashController.isAdShowing()) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runGame(manifest);
                    }
                }, 200);
                QGLog.error(TAG, "runGame ad is showing");
                adWaiting = true;
                return;
            }
        }
        failureShown = false;
        setExiting(true);
        QGLog.error(TAG, "runGame:" + gameId);
        gameInfo = manifest;
        // Activities that are not LandscapeGameActivity switch to sensor landscape when the
        // manifest asks for landscape.
        if ("landscape".equalsIgnoreCase(manifest.getOrientation())
                && !(this instanceof LandscapeGameActivity)) {
            QGLog.debug(TAG, "runGame; check game orientation is not land, so request it");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        Intent intent = getIntent();
        boolean FromInput1 = intent.getBooleanExtra(ToolkitPrefs.keyValue, false);
        // With the ToolkitPrefs.keyValue flag and an installed URI, the splash shows the manifest
        // name and installed URI. gameUrl and gameName take those values too, so later shortcut
        // building uses them.
        if (FromInput1) {
            Uri bkdDir = GameCacheManager.getInstance().getInstalledUri(gameInfo.getPackageName());
            if (bkdDir != null) {
                reportBackgroundRun("run game,from bkd", gameInfo.getAppName(), bkdDir.toString());
                gameUrl = bkdDir.toString();
                gameName = gameInfo.getAppName();
            }
        }
        splashController.releaseLoading();
        splashController.setLoadingProgress(100);
        splashController.setLoadingTimeout(3);

        applyOrientationOptions(gameInfo);
        registerOrientationListener();
        updateShortcutIcon();
        syncGameName();
        startFetchTask();
        ContextHelper.recordEvent(this, "runGame", gameId);

        try {
            // Any exception from the SDK's pre-run hook is logged and the launch continues.
            InstantGameSdk.onPreGameRun(this, AppContextHolder.isDebugLogEnabled(this), autoExit, manifest.getJson().toString());
        } catch (Exception e) {
            QGLog.error(TAG, "runGame playSdk error:" + e.getMessage());
        }

        InstantMobAdManager.getInstance(this).initAd(true, gameId, splashController, getIntent());

        // startTime marks the moment just before the runtime request. onGameReady reports the span
        // from here to view creation.
        final long startTime = System.currentTimeMillis();
        Bundle bundle = buildRuntimeOptions();
        instantRuntime.runGame(this, gameInfo.getPackageName(), bundle, new InstantGameRuntime.GameRunCallback() {
            @Override
            public void onGameReady(InstantGameHandle handle) {
                QGLog.debug(TAG, "canvas ready");
                instantHandle = handle;
                instantHandle.setGameLoadSubpackageListener(subpackageListener);
                rootLayout.addView(instantHandle.getGameView());
                InstantSdkManager.getInstance(GameActivity.this).stopSdk();
                if (DevUtil.debugEnabled)
                    DevUtil.showDevInfo(GameActivity.this, rootLayout);
                GameStatisticsManager.getInstance().reportLaunchSpan(gameId, startTime, System.currentTimeMillis());
                GameStatisticsManager.getInstance().reportMethodStatistic(gameInfo, GameActivity.this);
            }

            @Override
            public void onFailure(Throwable ex) {
                QGLog.error(TAG, String.format(Locale.US, "runGame onFailure: %s", ex.toString()));
                // Clearing isExiting lets the retry button from failure 104 lead to another
                // runGame call.
                setExiting(false);
                GameStatisticsManager.getInstance().reportLoadFailure(gameId, false, ex);
                showFailView(104);
            }

            @Override
            public void onSuccess() {
                QGLog.debug(TAG, "game scene rendered, hide loading view");
                foreground = true;
                gameLaunchHelper.registerListeners(instantHandle);
                GameStatisticsManager.getInstance().reportLoadFailure(gameId, true, null);
            }
        });
        // Recorded right after the asynchronous run request, before any of its callbacks fire.
        GameStatisticsManager.getInstance().onRunStart(gameId);

        GameProviderUtil.resetLaunchTimeRecord(this, gameId,
                IntentUtil.getCallingPkg(getIntent()),
                IntentUtil.getOrigin(getIntent()));
    }

    /**
     * gameId is read first because almost every later step keys on it. The downloader and
     * permission managers are created here, before showSplash, the runtime callbacks or
     * onActivityResult can use them. The call ends by connecting the engine.
     */
    protected void handleExtras(Bundle extras, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        gameId = extras.getString("EXTRA_APP", "");
        GameStatisticsManager.getInstance().putSharedInfo("pkg", gameId);
        WebViewUtils.setGameDataDirectory(gameId);
        gameName = extras.getString("game_name");
        gameUrl = extras.getString("game_icon");
        QGLog.debug(TAG, "gameName is " + gameName + " , gameIconUrl is " + gameUrl);
        String session = extras.getString("session_id");
        // A saved hash that is non-zero and differs from this instance's hashCode means the
        // activity was recreated, so a fresh random session id replaces the one in the extras.
        if (null != savedInstanceState) {
            int hashCode = savedInstanceState.getInt("kEY_GAME_ACTIVITY_HASH_CODE", 0);
            if (hashCode != 0 && hashCode != launchMode) {
                session = UUID.randomUUID().toString();
                QGLog.debug(TAG, "handleExtras; reCreate activity so set new session id " + session);
            }
        }
        ValueAccessor sessionProvider =
                (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");
        // The session id is stored only when both the id and the SessionProvider exist; otherwise
        // it is just logged.
        if (TextUtils.isEmpty(session) || sessionProvider == null) {
            QGLog.debug(TAG, "set session id  fail, on game process");
        } else {
            sessionProvider.setValue(session);
            QGLog.debug(TAG, "set session id  success, value = " + session);
        }
        GameUtil.reportLaunchFrom(gameId, extras);
        gameLaunchHelper = new GamePermissionManager(this);
        packageDownloader = new GameDistributionManager(this);
        userId = extras.getString("user-id", "0");
        launchName = extras.getString("name", "");
        extendParams = extras.getBundle("extend_params");
        // Battle mode is on whenever extend_params carries a non-empty battle_info string.
        if (null != extendParams) {
            String battleInfoStr = extendParams.getString("battle_info", "");
            if (!TextUtils.isEmpty(battleInfoStr)) {
                battleMode = true;
            }
        }
        forceUpdate = extras.getBoolean("FORCE_UPDATE", false);
        appReady = extras.getBoolean("APP_READY", false);
        autoExit = extras.getBoolean("key_is_restart_game", false);
        fetchPkgInfo = extras.getBoolean("fetch_pkg_info", false);
        // getInt returns 0 when the key is absent, and requestGamePackage turns 0 into fail type
        // 102.
        fetchPkgInfoErrorCode = extras.getInt("fetch_pkg_info_error_code");
        extras.getBoolean("shortcut", true);
        singleTaskLaunch = GameLauncherUtil.isOneTaskLaunch(GameLauncherUtil.getRawHapUri(getIntent()), getIntent());
        gameExtraOptions = extras.getString("game_extra_options", null);
        gameAvailable = extras.getBoolean("APP_AVAILABLE", true);
        showFps = extras.getBoolean("show-fps", false);
        userGameData = extras.getString("user_game_data", "");
        skippedFrameWarningLimit = extras.getInt("skipped-frame-warning-limit", 0);
        String devServiceUrl = extras.getString("dev-service-url");
        if (devServiceUrl != null) {
            GameEnv.setServiceUrl(devServiceUrl);
        }
        // The default mode 0 hides the system UI and applies fullscreen. Mode 1 leaves the system
        // UI visible.
        int screenMode = extras.getInt("screen-mode", 0);
        GameUtil.hideSystemUi(this, screenMode == 0);
        applyScreenMode(screenMode);
        parseOrientationExtra(extras);
        onBeforeExit();
        // launch_from is kept for later use, and no_sc_dlg equal to "1" turns on noShortcutDialog.
        Bundle extendBundle = extras.getBundle("extend_params");
        if (null != extendBundle) {
            extraParam = extendBundle.getString("launch_from");
            QGLog.info(TAG, "handleExtras launch from:" + extraParam);
            String testCase = extendBundle.getString("no_sc_dlg", "");
            noShortcutDialog = ("1".equals(testCase));
            QGLog.debug(TAG, "handleExtras mNoShortcutDlg:" + noShortcutDialog);
        }
        QGLog.info(TAG, "handleExtras callPkg=" + extras.getString("EXTRA_CALLING_PKG")
                + ", origin=" + extras.getString("EXTRA_ORIGIN") + " isBattle = " + battleMode);
        long end = System.currentTimeMillis();
        // hap_launch_time defaults to 0 when absent. The session span covers only the time spent
        // in this method.
        long launchTime = extras.getLong("hap_launch_time", 0);
        GameStatisticsManager.getInstance().onLaunch(gameId, launchTime);
        GameStatisticsManager.getInstance().reportSessionSpan(gameId, start, end);

        String customerTestParam = getIntent().getStringExtra("customer_test_params");
        if (!TextUtils.isEmpty(customerTestParam)) {
            InstantGameSdk.applyConfig(customerTestParam);
        }
        connectEngine();
    }

    /**
     * A type "1" shortcut with a non-empty package uses that package, path and type; otherwise
     * gameId with extra data "2". The icon falls back from gameUrl to the download record's icon,
     * then to the installed URI. The package name is gameId in both cases, and the title is null
     * before a manifest is loaded.
     */
    @Override
    protected ShortcutHelper.ShortcutRequest buildShortcutInfo(Identifier launchSource) {
        ShortcutHelper.ShortcutRequest.Builder requestBuilder = new ShortcutHelper.ShortcutRequest.Builder();
        if ("1".equals(shortcutType) && !TextUtils.isEmpty(shortcutPackage)) {
            requestBuilder.setGameId(shortcutPackage);
            requestBuilder.setPath(shortcutPath);
            requestBuilder.setExtraData(shortcutType);
        } else {
            requestBuilder.setGameId(gameId);
            requestBuilder.setExtraData("2");
        }
        String iconUri = this.gameUrl;
        if (TextUtils.isEmpty(iconUri)) {
            iconUri = DownloadStoreManager.getInstance().getBlock(gameId).getIconUrl();
            if (TextUtils.isEmpty(iconUri)) {
                iconUri = GameCacheManager.getInstance().getInstalledUri(gameId).toString();
            }
        }
        QGLog.debug(TAG, "game short icon uri is " + iconUri);
        requestBuilder.setPackageName(gameId);
        requestBuilder.setIconUri(Uri.parse(iconUri));
        requestBuilder.setTitle(gameInfo == null ? null : gameInfo.getAppName());
        requestBuilder.setStats(launchSource);
        requestBuilder.setLabelResId(ShortcutHelper.createShortcutsResId);
        return requestBuilder.build();
    }

    /**
     * Passes the name and icon URI to the splash loading screen.
     */
    public void reportBackgroundRun(String s, String name, String iconUri) {
        splashController.setLoadingInfo(name, iconUri);
    }

    /**
     * Progress outside 0 to 100 is ignored. For example, 150 is dropped and 40 sets the bar to 40.
     */
    public void updateLoadingProgress(int progress) {
        if (progress < 0 || progress > 100) {
            return;
        }
        splashController.releaseLoading();
        splashController.setLoadingProgress(progress);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        QGLog.debug(TAG, "dispatchKeyEvent; " + launchScene + ", hash=" + launchMode);
        // A back key-down is consumed and routed to onBackPressed. Other events, including the
        // back key-up, go to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        QGLog.debug(TAG, "onDestroy; " + launchScene + ", hash=" + launchMode + ", excludeFromRecent : " + excludeFromRecents);
        // Activities excluded from recents use finishAndRemoveTask on API 21 and later, so their
        // task entry goes away with them.
        if (excludeFromRecents && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
            return;
        }
        super.finish();
    }

    /**
     * Resets fontScale on the configuration object held by the returned Resources whenever it
     * differs from 1.0.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            if (config != null && config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
            }
        }
        return res;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the choose-image listener first. Codes 8402 and 8404 then go to the
        // game handle, and 1538 goes to the battle voice manager.
        gameLaunchHelper.getChooseImageListener().onActivityResult2(requestCode, resultCode, data);
        if (8402 == requestCode || 8404 == requestCode) {
            instantHandle.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1538) {
            BattleVoice1v1Manager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        QGLog.debug(TAG, "onAttachedToWindow; " + launchScene + ", hash=" + launchMode);
        InstantGameSdk.getGameInfo().onAttached();
    }

    @Override
    public void onBackPressed() {
        QGLog.debug(TAG, "onBackPressed; " + launchScene + ", hash=" + launchMode);
        // A back press that BackPressManager can handle is ignored while the activity is finishing
        // or destroyed. Otherwise onEngineReady decides between an exit dialog, handling by the
        // SDK, or exit.
        if (BackPressManager.getInstance().canHandleBack()) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            QGLog.debug(TAG, "back event deal with cp");
            BackPressManager.getInstance().handleBack(this);
        } else {
            onEngineReady();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        QGLog.debug(TAG, "onConfigurationChanged; " + launchScene + ", hash=" + launchMode);
        // fontScale is reset before the framework applies the new configuration, as getResources
        // does on every access.
        if (newConfig != null) {
            if (newConfig.fontScale != 1.0f) {
                newConfig.fontScale = 1.0f;
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchScene and launchMode, the class simple name and this object's hashCode, tag every
        // lifecycle log line. launchMode also serves as the recreation marker saved in
        // onSaveInstanceState.
        launchScene = getClass().getSimpleName();
        launchMode = hashCode();
        QGLog.debug(TAG, "onCreate;simpleName= " + launchScene + " , hashCode= " + launchMode);
        if (!checkSingleInstance()) {
            return;
        }
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras, the last game launched by this activity class is relaunched. If there is
        // none, a long toast shows and the activity finishes after one second.
        if (extras == null) {
            String lastApp = GameLauncherUtil.getLastLaunch(this, getClass());
            if (TextUtils.isEmpty(lastApp)) {
                Toast.makeText(getApplicationContext(), R.string.start_failed_please_restart,
                        Toast.LENGTH_LONG).show();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000L);
                return;
            }
            extras = new Bundle();
            extras.putString("EXTRA_APP", lastApp);
            intent.putExtras(extras);
        }
        applyShowWhenLocked(intent);
        handleExtras(extras, savedInstanceState);
        handleGameHallParams(extras.getBundle("extend_params"));
        rootLayout = new FrameLayout(this);
        rootLayout.setId(R.id.game_activity_frame_layout);
        rootLayout.setBackground(null);
        setContentView(rootLayout);
        addSurfaceView();
        // When the activity is neither the task root nor a single-task launch, it stops after
        // installing the layout: no splash, no runtime and no focus listener.
        if (!(isTaskRoot() || singleTaskLaunch)) {
            return;
        }
        if (DevUtil.debugEnabled && DevUtil.isDebuggable(this) && DevUtil.isTestEnvironment()) {
            DevUtil.enableDebugSplash(this, rootLayout);
        }
        QGLog.debug(TAG, "onCreate; mGameAvailable: " + gameAvailable);
        InstantSdkManager.getInstance(this).registerSdkListener();
        // An unavailable game goes straight to failure 105. An available one gets the splash and
        // starts the task-description fetch.
        if (!gameAvailable) {
            showFailView(105);
        } else {
            showSplash();
            startFetchTask();
        }
        if (!focusHandled) {
            rootLayout.getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);
        }
        // Saving the id lets a later launch of the same activity class with no extras fall back to
        // this game.
        GameLauncherUtil.saveLastLaunch(this, getClass(), gameId);
    }

    /**
     * Releases the game handle, pauses the SDK, frees all audio streams, and marks the game
     * inactive. It also disables the orientation listener if one was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        QGLog.debug(TAG, "onDestroy; " + launchScene + ", hash=" + launchMode);
        if (instantHandle != null) {
            instantHandle.onDestroy();
        }
        InstantSdkManager.getInstance(this).pauseSdk();
        AudioEngineStreamManager.getInstance().releaseAll();
        GameLauncherUtil.inactiveGame(this, gameId);
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        QGLog.debug(TAG, "onDetachedFromWindow; " + launchScene + ", hash=" + launchMode);
        InstantGameSdk.getGameInfo().onDetached();
        // One second after detaching, the process kills itself unless finishActivity set
        // selfKillPending. The flag is cleared either way.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!selfKillPending) {
                    QGLog.debug(TAG, "onDetachedFromWindow; kill self process");
                    Process.killProcess(Process.myPid());
                }
                selfKillPending = false;
            }
        }, 1000L);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QGLog.debug(TAG, "onNewIntent:" + getClass().getSimpleName());

        ValueAccessor sessionProvider =
                (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");
        if (intent != null) {
            String session = intent.getStringExtra("session_id");
            // When sceneType equals this instance's hash, the provider's current session wins over
            // the one in the intent. onSaveInstanceState sets sceneType, and a value of 0 never
            // matches.
            if (sceneType != 0 && sceneType == launchMode && sessionProvider != null) {
                session = sessionProvider.getValue();
            }
            if (!TextUtils.isEmpty(session) && sessionProvider != null) {
                sessionProvider.setValue(session);
            }
        }
        if (null != sessionProvider) {
            // An empty session after the steps above gets a fresh random UUID, so the provider is
            // never left with an empty value.
            if (TextUtils.isEmpty(sessionProvider.getValue())) {
                String session = UUID.randomUUID().toString();
                sessionProvider.setValue(session);
            }
        } else {
            QGLog.debug(TAG, "onNewIntent; session provider = null ");
        }
        if (intent != null) {
            long now = intent.getLongExtra("hap_launch_time", 0);
            GameStatisticsManager.getInstance().onLaunch(gameId, now);
            // 取出launchFrom 设置
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                String parameter = bundle.getString("EXTRA_LAUNCH_FROM");
                if (!TextUtils.isEmpty(parameter)) {
                    LaunchFromProvider launchFromProvider =
                            (LaunchFromProvider) ProviderManager.getDefault().getProvider("LaunchFromProvider");
                    if (null != launchFromProvider) {
                        launchFromProvider.setLaunchFrom(gameId, parameter);
                    }
                }
            }
        }
        if (splashController != null) {
            loadingStatus = splashController.getLoadingState();
        }
        // Reports a warm start with the current splash state unless a failure screen is up. It
        // then sets skipNextResumeReport so the onResume that follows does not report a second
        // time.
        if (!failureShown) {
            GameStatisticsManager.getInstance().onGameStart(true, gameId, loadingStatus);
        }
        skipNextResumeReport = true;
    }

    /**
     * Forwards the pause to the game handle, calls resumeSdk on the SDK manager, and pauses any
     * running fail animation.
     */
    @Override
    protected void onPause() {
        super.onPause();
        QGLog.debug(TAG, "onPause; " + launchScene + ", hash=" + launchMode);
        if (instantHandle != null) {
            instantHandle.onPause();
        }

        InstantSdkManager.getInstance(this).resumeSdk();
        stopFailAnimation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 8401 and 8403 go to the game handle, then the chain below is still checked. Codes
        // 256, 1536 and 1537 reach their callback or manager when present.
        if (8401 == requestCode || 8403 == requestCode) {
            instantHandle.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (requestCode == 256) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionResult(requestCode, permissions, grantResults);
            }
        } else if (requestCode == 1536) {
            if (dialogCallback != null) {
                dialogCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else if (requestCode == 1537) {
            BattleVoice1v1Manager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            QGLog.debug(TAG, "onResume; " + launchScene + ", hash=" + launchMode);
            // A duplicate finishes after 200 ms with no transition animation. The finally block
            // still runs, but focusHandled stayed false in this instance, so no start report is
            // made.
            if (duplicateInstance) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GameActivity.this.overridePendingTransition(0, 0);
                        finishActivity();
                    }
                }, 200L);
                return;
            } else if (instantHandle != null) {
                instantHandle.onResume();
            }
            InstantSdkManager.getInstance(this).startSdk();
            playFailAnimation();
            GameLauncherUtil.activeGame(this, gameId);
            if (InstantSdkManager.getInstance(this).isLoginPending()) {
                InstantSdkManager.getInstance(this).login();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 on, a queued pendingAction runs once here and is then cleared.
                if (pendingAction != null) {
                    pendingAction.run();
                    pendingAction = null;
                }
            }
        } catch (Exception e) {
            // Exceptions in the resume path are printed and swallowed, so the start report in the
            // finally block still runs.
            e.printStackTrace();
        } finally {
            // Reports a cold start only after runtime initialisation has begun, the game is
            // available, and the resume does not follow onNewIntent. It is skipped once a failure
            // screen was shown.
            if (focusHandled && gameAvailable && !skipNextResumeReport) {
                if (splashController != null) {
                    loadingStatus = splashController.getLoadingState();
                }
                if (!failureShown) {
                    GameStatisticsManager.getInstance().onGameStart(false, gameId, loadingStatus);
                }
            }
            skipNextResumeReport = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        QGLog.debug(TAG, "onSaveInstanceState");
        // The hash is saved only when it is non-zero. handleExtras treats 0 as missing, and a
        // different saved hash as a recreation.
        if (launchMode != 0) {
            outState.putInt("kEY_GAME_ACTIVITY_HASH_CODE", launchMode);
        }
        // sceneType, set here, lets onNewIntent recognise an intent delivered to the instance that
        // saved its state.
        sceneType = launchMode;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        QGLog.debug(TAG, "onStart; " + launchScene + ", hash=" + launchMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QGLog.debug(TAG, "onStop; " + launchScene + ", hash=" + launchMode);
        if (instantHandle != null) {
            instantHandle.onStop();
        }

        // Stopping forwards onStop to the game handle and calls destroySdk on the SDK manager.
        InstantSdkManager.getInstance(this).destroySdk();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        QGLog.debug(TAG, "onWindowFocusChanged; " + launchScene + ", hash=" + launchMode);
        if (instantHandle != null) {
            instantHandle.onWindowFocusChanged(hasFocus);
        }
    }

    protected void parseOrientationExtra(Bundle params) {
        String orientation = params.getString("orientation");
        QGLog.debug("XGame_Loading_Tag", "getScreenOrientationFromExtra: orientation: " + orientation);
        if (!TextUtils.isEmpty(orientation)) {
            // orientationFromExtra records that the launch intent carried an orientation.
            // applyOrientationOptions checks this flag before looking at the manifest's
            // orientation.
            orientationFromExtra = true;
            orientation.toLowerCase().equals("landscape");
        }
    }

    protected void applyOrientationOptions(AppManifest manifest) {
        // Logs the landscape option only when no orientation extra was given and the manifest
        // orientation equals "landscape", ignoring case.
        if (!orientationFromExtra && !TextUtils.isEmpty(manifest.getOrientation())
                && manifest.getOrientation().toLowerCase().equals("landscape")) {
            QGLog.debug("XGame_Loading_Tag", "getOptions: ORIENTATION_LANDSCAPE");
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle extras) {
        String className = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        // Clears FLAG_ACTIVITY_NEW_TASK for the two listed ad activity class prefixes and leaves
        // all other flags. Android delivers RESULT_CANCELED at once to startActivityForResult when
        // the target starts in a new task.
        if (className != null && className.startsWith("com.bytedance.sdk.openadsdk.activity")) {
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (className != null && className.startsWith("com.google.android.gms.ads.AdActivity")) {
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        super.startActivityForResult(intent, requestCode, extras);
    }

    public String getShortcutPackage() {
        return shortcutPackage;
    }

    public String getShortcutPath() {
        return shortcutPath;
    }

    public String getShortcutType() {
        return shortcutType;
    }

    /**
     * Decides what a back press does once it reaches the activity. Nothing happens while finishing
     * or destroyed. Without engineCallback, a battle game shows the exit dialog and any other game
     * exits. With it, a true result from test(isBattleGame) means the SDK handled the press;
     * otherwise the game exits.
     */
    @Override
    public void onEngineReady() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Intent intent = getIntent();
        boolean isBattleGame = false;
        if (intent != null) {
            isBattleGame = intent.getBooleanExtra("is_battle_game", false);
        }

        if (engineCallback == null) {
            QGLog.debug(TAG, "backPressListener = null, engine sdk has not init");
            if (isBattleGame) {
                QGLog.debug(TAG, "battle game deal back event");
                BattleManager.getInstance().showExitDialog(this, InstantSdkManager.getGlobalBridge());
            } else {
                QGLog.debug(TAG, "back event deal with self , go exit");
                exitGame(null);
            }
            return;
        }

        if (engineCallback.test(isBattleGame)) {
            QGLog.debug(TAG, "back event deal with self inner sdk");
            return;
        }

        QGLog.debug(TAG, "back event deal with self activity");
        exitGame(null);
    }

    /**
     * The four subclasses are behaviourally identical. Being distinct classes gives each its own
     * last-launch record, since getLastLaunch and saveLastLaunch key on getClass(), and its own
     * launchScene name.
     */
    public static class GameLauncher0 extends GameActivity {
    }

    public static class GameLauncher1 extends GameActivity {
    }

    public static class GameOneTaskLauncher0 extends GameActivity {
    }

    public static class GameOneTaskLauncher1 extends GameActivity {
    }
}
