/*
 * Hosts one H5 game in a WebView, from the launch intent through package install, load and exit.
 * onCreate reads the intent extras, falling back to the last launched game id, then sets the
 * session, statistics and fullscreen window, shows the splash and waits for the first window focus
 * before calling H5Runtime.launch. A successful launch keeps the runtime and RemoteAppInfo, then
 * requestGamePackage installs the package through an H5Installer, and runGame loads it into the
 * runtime and adds the returned WebView over the splash in rootLayout. Launch, install and load
 * errors all go to showLaunchError, which replaces the content with a failure layout whose reload
 * button re-enters requestGamePackage. The back key goes through onEngineReady to the engine
 * callback that runGame installs, and the font scale is pinned to 1 in both configuration paths.
 */
package com.nearme.instant.quickgame.h5;

import app.core.BitmapUtils;
import app.core.BooleanPredicate;
import app.core.ContextHelper;
import com.nearme.common.util.DeviceUtil;
import app.core.DownloadStoreManager;
import app.core.GameInfoFactory;
import app.core.GameLauncherUtil;
import app.core.GameStatisticsManager;
import app.core.GameUtil;
import app.core.ImageLoader2;
import app.core.InstantGameService;
import app.core.InstantSdkManager;
import app.core.IntentUtil;
import app.core.LaunchInterceptor;
import app.core.Identifier;
import app.core.RemoteAppInfo;
import app.core.ShortcutHelper;
import app.core.StatisticInfo;
import app.core.ToastUtil;
import app.core.ToolkitPrefs;
import app.core.ValueAccessor;
import app.core.WebViewUtils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.instant.quickgame.R;
import com.nearme.instant.quickgame.provider.game.GameProviderUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.splash.SplashLimiter;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

import org.brivirel.runtime.ProviderManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The nested launcher subclasses at the end add no members, so each one runs exactly this flow
 * under its own class, and getClass() keys the last-launch record per class.
 */
public class H5GameActivity extends AbsGameActivity {
    /**
     * Set only in onLoaded, so it stays null until a game has loaded; onPause, onResume and
     * onDestroy check it before use.
     */
    private WebViewHolder gameView;
    /**
     * Assigned in the launch onReady callback. requestGamePackage is only reached there when it is
     * non-null, or from the reload button afterwards, and runGame dereferences it directly.
     */
    private H5Runtime runtime;
    /**
     * Bound to the main looper in the constructor, so the delayed finish in onCreate and the back
     * retry in onEngineReady run on the UI thread.
     */
    private Handler mainHandler;
    /**
     * Set by runGame from the installer result. createShortcut reads it directly, so shortcut
     * creation expects runGame to have run first.
     */
    public GameInstallInfo gameInfo;
    /**
     * Taken from RemoteAppInfo.getVId() when launch succeeds and 0 before that. buildShortcutInfo
     * passes it with gameId to find the local entry file.
     */
    public long appVersionCode;

    /**
     * Becomes true once the first focus event has started a launch, so each instance calls
     * H5Runtime.launch at most once.
     */
    private boolean focusHandled = false;
    public boolean forceUpdate = false;
    private boolean fetchOnFocus = true;
    /**
     * Read from the extra named by ToolkitPrefs.keyValue. It is passed to H5Runtime.launch and
     * picks H5AutotestInstaller over H5GpkInstaller.
     */
    private boolean useAltLoader = false;
    public RemoteAppInfo remoteAppInfo;

    private FrameLayout rootLayout;
    /**
     * Created lazily on the first requestGamePackage and then reused, so a reload after an error
     * installs through the same installer object.
     */
    private H5Installer loader;
    /**
     * The highest progress value accepted by updateCpProgress. It only rises and starts at 0.
     */
    private int cpProgress = 0;
    /**
     * Set on the first non-negative load progress and never cleared; it guards SDK initialisation
     * and the success statistics so they run once.
     */
    private boolean runSucceeded = false;
    /**
     * True after a load error and false after a successful load. onResume reports a game start
     * only when runSucceeded is true and this is false.
     */
    private boolean runFailed = false;

    /**
     * This instance's identity, captured in onCreate. It is saved into the instance state so a
     * recreated activity can see that it is a different object.
     */
    private int activityHashCode;
    /**
     * Copied from activityHashCode in onSaveInstanceState, so a non-zero value equal to
     * activityHashCode means this same instance has saved state before; onNewIntent keeps the
     * current session in that case.
     */
    private int lastActivityHashCode;

    /**
     * The handler is created in the constructor rather than in onCreate, so it already exists on
     * the early-exit path that posts a delayed finish.
     */
    public H5GameActivity() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be captured before handleExtras, which compares the saved hash against it to decide
        // on a fresh session id.
        activityHashCode = hashCode();
        QGLog.debug("H5GameActivity",
                        "onCreate:" + getClass().getSimpleName() + ", hash=" + hashCode());
        Intent intent = getIntent();
        // Lock-screen window flags are applied before any content is set.
        applyShowWhenLocked(intent);
        Bundle extras = intent.getExtras();

        if (extras == null) {
            // started without extras: fall back to the last launched game
            String recentGameId = GameLauncherUtil.getLastLaunch(this, getClass());
            // With no recent game either, a long toast is shown and finish is posted 1000 ms later
            // so the toast can appear; returning here means no content, splash or focus listener
            // is ever created.
            if (!TextUtils.isEmpty(recentGameId)) {
                extras = new Bundle();
                extras.putString("EXTRA_APP", recentGameId);
                // The rebuilt extras are written back into the intent, so later getIntent()
                // readers such as isApkHallLaunch and the shortcut and stats helpers see the same
                // game id.
                intent.putExtras(extras);
            } else {
                Toast.makeText(getApplicationContext(), R.string.start_failed_please_restart, Toast.LENGTH_LONG).show();
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
                return;
            }
        }
        // Runs before setContentView because it sets window flags, the game data directory and the
        // session, all of which the rest of the flow depends on.
        handleExtras(extras, savedInstanceState);
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
        // When this activity is not the root of its task, it returns after setting empty content:
        // no splash, no focus listener and no last-launch save, so this instance never starts the
        // game.
        if (!isTaskRoot()) {
            QGLog.error("H5GameActivity", "GameActivity !isTaskRoot()");
            return;
        }
        // create splash
        showSplash();
        // start runtime after focused
        if (!focusHandled) {
            // The launch is deferred to the first window focus change, and the listener removes
            // itself in both launch callbacks.
            rootLayout.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
        }
        // save last launch
        GameLauncherUtil.saveLastLaunch(this, getClass(), gameId);

    }

    /**
     * Called from runGame after gameInfo is set. The value from gameInfo.getIconUrl() fills
     * gameUrl only when gameUrl is empty, and fills the "app_name" statistic only when none is
     * stored yet, so an earlier value always wins.
     */
    private void fillAppNameForStats() {
        if (gameInfo == null) {
            return;
        }
        StatisticInfo statisticInfoProvider = (StatisticInfo) ProviderManager.getDefault().getProvider("StatisticInfoProvider");
        String appNameForStats = gameInfo.getIconUrl();
        if (TextUtils.isEmpty(gameUrl)) {
            gameUrl = appNameForStats;
        }
        if (TextUtils.isEmpty(statisticInfoProvider.getString("app_name", null))) {
            // statistics needs appname
            statisticInfoProvider.putString("app_name", appNameForStats);
        }
    }

    /**
     * Both keyguard flags are added only when the "show_when_locked" extra is true; a missing
     * extra counts as false.
     */
    private void applyShowWhenLocked(Intent intent) {
        boolean showWhenLocked = intent.getBooleanExtra("show_when_locked", false);
        if (showWhenLocked) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    /**
     * Reads every launch parameter, then reports launch statistics and ends with connectEngine.
     * gameId is read first because the data directory, statistics and launch-source report are all
     * keyed by it, and startTime measures how long this method took up to the span report.
     */
    private void handleExtras(Bundle extras, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        // A missing id becomes the empty string, not null, so later TextUtils checks and keyed
        // calls get a non-null value.
        gameId = extras.getString("EXTRA_APP", "");
        WebViewUtils.setGameDataDirectory(gameId);
        forceUpdate = extras.getBoolean("FORCE_UPDATE", false);
        extras.getBoolean("fetch_pkg_info", false);
        autoExit = extras.getBoolean("key_is_restart_game", false);
        String sessionId = extras.getString("session_id");
        // A saved hash that is non-zero and differs from this instance's means the activity was
        // recreated. For example, saved 0x1a2b and current 0x3c4d gives a new random session id,
        // while a saved 0 keeps the intent's id.
        if (savedInstanceState != null) {
            int hashCode = savedInstanceState.getInt("kEY_GAME_ACTIVITY_HASH_CODE", 0);
            if (hashCode != 0 && hashCode != activityHashCode) {
                sessionId = UUID.randomUUID().toString();
                QGLog.debug("H5GameActivity","handleExtras; reCreate activity so set new session id " + sessionId);
            }
        }
        ValueAccessor sessionAccessor = (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");
        // When the session id is empty or the provider is missing, the stored session is left
        // untouched and only a log line is written.
        if (!TextUtils.isEmpty(sessionId) && sessionAccessor != null) {
            sessionAccessor.setValue(sessionId);
            QGLog.debug("H5GameActivity","set session id  success, value = " + sessionId);
        } else {
            QGLog.debug("H5GameActivity","set session id  fail, on game process");
        }
        // 统计，上报包名
        GameStatisticsManager.getInstance().putSharedInfo("pkg", gameId);
        GameUtil.reportLaunchFrom(gameId, extras);
        useAltLoader = extras.getBoolean(ToolkitPrefs.keyValue, false);
        // System UI hiding and the fullscreen flags are set here, before setContentView in
        // onCreate.
        GameUtil.hideSystemUi(this, true);
        setFullScreen();
        QGLog.debug("H5GameActivity","handleExtras callPkg=" + extras.getString("EXTRA_CALLING_PKG") + ", origin=" + extras.getString(
                "EXTRA_ORIGIN"));
        onBeforeExit();
        Bundle extendParams = extras.getBundle("extend_params");
        if (extendParams != null) {
            extraParam = extendParams.getString("launch_from");
            QGLog.debug("H5GameActivity","handleExtras launch from:" + extraParam);
        }
        // A timestamp of 0 means the extra was not supplied, so the launch is stamped with the
        // current time instead.
        long launchTimestamp = extras.getLong("hap_launch_time", 0);
        if (launchTimestamp == 0) {
            launchTimestamp = System.currentTimeMillis();
        }
        GameStatisticsManager.getInstance().onLaunch(gameId, launchTimestamp);
        // 获取session结束，得到耗时
        GameStatisticsManager.getInstance().reportLaunchSpan(gameId, startTime, System.currentTimeMillis());
        // Runs last, after the session and launch statistics are in place.
        connectEngine();
    }

    /**
     * True only when the "ftc" extra equals "0", ignoring case; a missing intent or extra gives
     * false.
     */
    private boolean isFtcLaunch() {
        Intent intent = this.getIntent();
        if (intent != null) {
            String ftc = intent.getStringExtra("ftc");
            if ("0".equalsIgnoreCase(ftc)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks intent, extras, "extend_params" and "launch_from" in turn. A null or empty value at
     * any level returns false; otherwise it compares with APK_HALL ignoring case.
     */
    private boolean isApkHallLaunch() {
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Bundle child = extras.getBundle("extend_params");
                if (child != null) {
                    String launchFrom = child.getString("launch_from");
                    if (!TextUtils.isEmpty(launchFrom)) {
                        return APK_HALL.equalsIgnoreCase(launchFrom);
                    }
                }
            }
        }
        return false;
    }

    /**
     * The session for a re-delivered intent comes from the intent's "session_id", unless this same
     * instance has saved state before, in which case the stored session is kept. Whatever happens,
     * the provider ends up holding a non-empty id, and a random UUID is used when none is set.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QGLog.debug("H5GameActivity","onNewIntent:" + getClass().getSimpleName());
        ValueAccessor sessionAccessor = (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");
        String sessionId;
        if (intent != null) {
            sessionId = intent.getStringExtra("session_id");
            // same activity instance restored: keep the current session
            if (lastActivityHashCode != 0
                    && lastActivityHashCode == activityHashCode && sessionAccessor != null) {
                sessionId = sessionAccessor.getValue();
            }
            // An empty incoming id does not overwrite the stored session.
            if (!TextUtils.isEmpty(sessionId) && sessionAccessor != null) {
                sessionAccessor.setValue(sessionId);
            }
        }
        // Guarantees a non-empty session even when the intent is null or carried no id.
        if (sessionAccessor != null) {
            if (TextUtils.isEmpty(sessionAccessor.getValue())) {
                sessionAccessor.setValue(UUID.randomUUID().toString());
            }
        } else {
            QGLog.debug("H5GameActivity","onNewIntent; session provider = null ");
        }
    }

    /**
     * Fires on every focus change (gain or loss) until it is removed. focusHandled stops any
     * repeat launch that comes in between H5Runtime.launch and its callback removing the listener.
     */
    private ViewTreeObserver.OnWindowFocusChangeListener focusListener
                    = new ViewTreeObserver.OnWindowFocusChangeListener() {
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            if (focusHandled) {
                // only handle the first focus change
                return;
            }
            if (!fetchOnFocus) {
                return;
            }
            //init h5 engine
            H5Runtime.launch(H5GameActivity.this, gameId, useAltLoader, forceUpdate, new H5Runtime.LaunchCallback() {
                @Override
                public void onError(int code) {
                    rootLayout.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
                    showLaunchError(code);
                    QGLog.error("H5GameActivity","fetchRemoteAppInfo failed:" + code);
                }

                @Override
                public void onReady(H5Runtime runtime, RemoteAppInfo info) {
                    rootLayout.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
                    H5GameActivity.this.runtime = runtime;
                    H5GameActivity.this.remoteAppInfo = info;
                    if (info != null) {
                        // These fields feed the splash, the task description and
                        // buildShortcutInfo, and appVersionCode locates the entry file for
                        // shortcuts.
                        gameUrl = remoteAppInfo.getName();
                        gameName = remoteAppInfo.getIconUrl();
                        appVersionCode = remoteAppInfo.getVId();
                        QGLog.debug("H5GameActivity", "game name = " + gameUrl + ", icon url " + gameName);
                        updateSplashInfo("h5 game activity", gameUrl, gameName);
                        StatisticInfo statisticInfoProvider
                                = (StatisticInfo) ProviderManager.getDefault()
                                .getProvider("StatisticInfoProvider");
                        if (statisticInfoProvider != null) {
                            statisticInfoProvider.setGameId(gameId);
                        }
                    }
                    // A null runtime is reported as error code 12, even when remote info arrived.
                    if (H5GameActivity.this.runtime != null) {
                        QGLog.debug("H5GameActivity", "runtime prepare core start");
                        updateTaskDescription();
                        // This is the first call to requestGamePackage; the only other call is the
                        // reload button on the error screen.
                        requestGamePackage();
                    } else {
                        showLaunchError(12);
                    }
                }
            });
            focusHandled = true;
        }
    };

    /**
     * Called after launch and again in runGame. The icon loads asynchronously, and when loading
     * fails or yields no bitmap the task description falls back to the name only.
     */
    private void updateTaskDescription() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // TaskDescription requires API 21
            return;
        }

        if ((remoteAppInfo == null)) {
            return;
        }
        String name = remoteAppInfo.getName();
        String url = remoteAppInfo.getIconUrl();
        ImageLoader2.loadBitmap(this, url, new ImageLoader2.ImageCallback() {
            @TargetApi(21)
            @Override
            public void onResult(boolean success, Bitmap bmp) {
                String logStr = "setGameTaskDescription name=" + name + ", bmp=" + bmp;
                ActivityManager.TaskDescription description;
                if (success && bmp != null) {
                    description = new ActivityManager.TaskDescription(name, bmp);
                } else {
                    description = new ActivityManager.TaskDescription(name);
                }
                setTaskDescription(description);
            }
        });
    }

    /**
     * Assigns the inherited splashController over rootLayout using the current gameUrl and
     * gameName. It is called only from onCreate, so the later splash updates depend on this having
     * run.
     */
    private void showSplash() {
        splashController = SplashLimiter.createSplashController(this, rootLayout, gameId, gameUrl, gameName);
    }

    /**
     * Used by reload. showLaunchError replaced the content view, so rootLayout is put back and the
     * splash re-attached before loading is shown again.
     */
    private void showLoading() {
        setContentView(rootLayout);
        splashController.reattachToLayout();
        splashController.showLoading();
    }

    public void endLoading() {
        QGLog.debug("H5GameActivity", "endLoading");
        splashController.onLoadingFinished();
    }

    private void hideLoading() {
        QGLog.debug("H5GameActivity", "hideLoading");
        splashController.releaseLoading();
    }

    /**
     * Values outside 0..100 are dropped, so 150 or -1 leave the splash unchanged, and so does a
     * missing splash controller.
     */
    public void updateLoadingProgress(int progress) {
        if (progress < 0 || progress > 100) {
            return;
        }
        if (splashController == null) {
            return;
        }
        splashController.showLoading();
        splashController.setLoadingProgress(progress);
    }

    /**
     * Loading is shown only when both name and logo are non-empty, but the loading info is updated
     * in either case.
     */
    public void updateSplashInfo(String click, String appName, String logoUrl) {
        if (splashController == null) {
            return;
        }
        if (!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(logoUrl)) {
            splashController.showLoading();
        }
        splashController.setLoadingInfo(appName, logoUrl);
    }

    /**
     * Accepts only values greater than the last accepted one and within 0..100. For example, 30
     * then 20 leaves 30, and since the start is 0 a report of 0 is never applied; reaching 100
     * releases the loading view.
     */
    public void updateCpProgress(int cpProgress) {
        QGLog.debug("H5GameActivity", "updateCpProgress:" + cpProgress);
        if (cpProgress > this.cpProgress && splashController != null) {
            if (cpProgress >= 0 && cpProgress <= 100) {
                this.cpProgress = cpProgress;
                splashController.onProgressChanged(cpProgress);
                if (cpProgress == 100) {
                    // hide loading after launch splash finished
                    hideLoading();
                }
            }
        }
    }

    /**
     * The installer reports progress through onStatus into the splash, then calls either onReady,
     * which continues to runGame, or onError, which shows the failure screen.
     */
    private void requestGamePackage() {
        if (loader == null) {
            if (useAltLoader) {
                loader = new H5AutotestInstaller();
            } else {
                loader = new H5GpkInstaller();
            }
        }
        loader.install(this, remoteAppInfo, gameId, new H5Installer.InstallCallback() {
            @Override
            public void onStatus(int progress) {
                H5GameActivity.this.updateLoadingProgress(progress);
            }

            @Override
            public void onReady(GameInstallInfo info) {
                // When launch produced no remote info, it is read back from the download store
                // under the installed game's key.
                if (remoteAppInfo == null) {
                    remoteAppInfo = DownloadStoreManager.getInstance().getBlock(info.getGameKey());
                    QGLog.error("H5GameActivity","requestGamePackage; mRemoteAppInfo is null ,so get from db when request success");
                }
                runGame(info);
            }

            @Override
            public void onError(int code) {
                QGLog.error("H5GameActivity","requestGamePackage failed:" + code);
                showLaunchError(code);
            }
        });
    }

    /**
     * The exiting flag works as a run guard here: it is set before loading and cleared only by
     * onLoadError, so a second runGame is ignored unless the previous load failed.
     */
    public void runGame(GameInstallInfo gameInfo) {
        if (isExiting()) {
            QGLog.error("H5GameActivity","runGame gameIsRunning!");
            return;
        }
        QGLog.error("H5GameActivity","runGame:" + gameId + ", info=" + gameInfo);
        setExiting(true);
        this.gameInfo = gameInfo;
        // 设置游戏的名称
        fillAppNameForStats();

        // Forces the splash to full progress with a timeout of 5 before the runtime starts
        // loading.
        splashController.showLoading();
        splashController.setLoadingProgress(100);
        splashController.setLoadingTimeout(5);
        //更新任务栏图标
        updateTaskDescription();
        ContextHelper.recordEvent(this, "runGame", gameId);
        // SDK pre-run failures are caught and logged so the game load below still proceeds; a null
        // manifest is passed as the empty string.
        try {
            GamePackageInfo manifest = gameInfo.getManifest();
            InstantGameSdk.onPreGameRun(this, AppContextHolder.isSplashEnabled(this), autoExit,
                    manifest == null ? "" : manifest.toJson());
        } catch (Exception e) {
            QGLog.error("H5GameActivity","runGame playSdk error:" + e.getMessage());
            e.printStackTrace();
        }

        // Captured before loadGame so that onLoaded reports the whole load span.
        long sessionStartTime = System.currentTimeMillis();

        runtime.loadGame(this, this.gameInfo, new H5Runtime.GameLoadListener() {
            @Override
            public void onProgress(int p) {
                // The first non-negative progress marks the run as started: the SDK is initialised
                // once, the quit-dialog callback is installed, and success statistics are
                // reported. Negative values and any later progress are ignored.
                if (runSucceeded || p < 0) {
                    return;
                }
                runSucceeded = true;
                InstantGameService instantGameService = new InstantGameService();
                HostBridge.GameInfo hostGameInfo = GameInfoFactory.create(H5GameActivity.this);
                instantGameService.initSdk(H5GameActivity.this, hostGameInfo,
                        InstantSdkManager.getInstance(H5GameActivity.this).getBridge());
                // onEngineReady uses this callback on back; it receives the battle-game flag, and
                // a false result means the game exits.
                setEngineCallback(new BooleanPredicate() {
                    @Override
                    public boolean test(boolean fromBack) {
                        return InstantGameSdk.showQuitDialog(H5GameActivity.this, fromBack);
                    }
                });
                GameStatisticsManager.getInstance().reportLoadFailure(gameId, true, null);
                GameStatisticsManager.getInstance().reportH5Statistic(gameInfo, H5GameActivity.this);
                GameStatisticsManager.getInstance().onLoadingEnd(gameId, 1);
            }

            @Override
            public void onTitle(String title) {
                endLoading();
            }

            // Every load error code is shown as 104. Clearing the exiting flag lets a reload call
            // runGame again, and runFailed suppresses the game-start report in onResume.
            @Override
            public void onLoadError(int code) {
                QGLog.error("H5GameActivity", "runGame failed=" + code);
                showLaunchError(104);
                setExiting(false);
                GameStatisticsManager.getInstance().reportLoadFailure(gameId, false, null);
                runFailed = true;
            }

            // The WebView is added full size to rootLayout after the splash, so it sits on top of
            // it.
            @Override
            public void onLoaded(WebViewHolder view) {
                QGLog.debug("H5GameActivity", "runGame success");
                gameView = view;
                rootLayout.addView(gameView.getView(), new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                foreground = true;
                GameStatisticsManager.getInstance().reportSessionSpan(gameId, sessionStartTime, System.currentTimeMillis());
                runFailed = false;
                GameStatisticsManager.getInstance().onProgress(gameId);
            }
        });

        // Reported right after loadGame returns, before any of the listener callbacks above may
        // have fired.
        GameStatisticsManager.getInstance().onRunStart(gameId);
        GameProviderUtil.resetLaunchTimeRecord(this, this.gameId, IntentUtil.getCallingPkg(getIntent()), IntentUtil.getOrigin(getIntent()));
    }

    /**
     * 0 requests sensor landscape and 1 requests portrait; any other value throws
     * UnsupportedOperationException.
     */
    public void setOrientation(int orientation) {
        switch (orientation) {
            case 0:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case 1:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            default:
                throw new UnsupportedOperationException(String.format(Locale.US,
                        "unsupported screen orientation %d", orientation));
        }
    }

    /**
     * The game view is paused only once it has loaded, and the failure animation is paused only
     * while it is visible and running.
     */
    @Override
    protected void onPause() {
        super.onPause();
        QGLog.debug("H5GameActivity","onPause:" + getClass().getSimpleName() + ", hash=" + hashCode());
        if (gameView != null) {
            gameView.pause();
        }
        InstantSdkManager.getInstance(this).resumeSdk();
        stopFailAnimation();
    }

    /**
     * The lifecycle work is wrapped in a try block so an exception there does not skip the start
     * report below, which fires only after a successful first progress and no later load error.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
            QGLog.debug("H5GameActivity", "H5GameActivity#onResume:" + getClass().getSimpleName() + ", hash=" + hashCode());
            if (gameView != null) {
                gameView.resume();
            }
            InstantSdkManager.getInstance(this).startSdk();
            resumeFailAnimation();
            GameLauncherUtil.activeGame(this, gameId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (runSucceeded && !runFailed) {
            GameStatisticsManager.getInstance().onGameStart(false, gameId, 1);
        }
    }

    private void stopFailAnimation() {
        LottieAnimationView tvFail = findViewById(com.nearme.instant.core.R.id.ivFailImage);
        if (tvFail != null && tvFail.getVisibility() == View.VISIBLE) {
            if (tvFail.isAnimating()) {
                tvFail.pauseAnimation();
            }
        }
    }

    private void resumeFailAnimation() {
        LottieAnimationView tvFail = findViewById(com.nearme.instant.core.R.id.ivFailImage);
        if (tvFail != null && tvFail.getVisibility() == View.VISIBLE) {
            tvFail.resumeAnimation();
        }
    }

    /**
     * Stores the hash only when non-zero. Marking lastActivityHashCode lets onNewIntent recognise
     * that the same instance has saved state before.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        QGLog.debug("H5GameActivity", "onSaveInstanceState");
        if (activityHashCode != 0) {
            outState.putInt("kEY_GAME_ACTIVITY_HASH_CODE", activityHashCode);
        }
        lastActivityHashCode = activityHashCode;
        super.onSaveInstanceState(outState);
    }

    /**
     * Destroys the WebView only if one was loaded, then marks the game inactive for gameId.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        QGLog.debug("H5GameActivity","onDestroy:" + getClass().getSimpleName() + ", hash=" + hashCode());
        if (gameView != null) {
            gameView.destroy();
        }
        InstantSdkManager.getInstance(this).pauseSdk();
        GameLauncherUtil.inactiveGame(this, gameId);
    }

    /**
     * Kills the whole process as soon as the window detaches, so nothing from this game keeps
     * running in the process afterwards.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Only the ACTION_DOWN of BACK is consumed here; the up event still goes to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * super is never called, so back never finishes the activity by default; all exits go through
     * onEngineReady.
     */
    @Override
    public void onBackPressed() {
        onEngineReady();
    }

    /**
     * Without a callback, a battle game retries every 500 ms until runGame installs one or the
     * activity is finishing or destroyed, while other games exit at once. With a callback, a false
     * result exits the game and true leaves it running.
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
        if (this.engineCallback == null) {
            QGLog.debug("H5GameActivity","backPressListener = null");
            if (isBattleGame) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onEngineReady();
                    }
                }, 500L);
            } else {
                exitGame(null);
            }
        } else {
            boolean res = this.engineCallback.test(isBattleGame);
            if (!res) {
                QGLog.debug("H5GameActivity","backPressListener.onBackPress =false");
                this.exitGame(null);
            }
        }
    }

    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From API 28, the window may draw into the short-edge display cutout so the game fills
        // the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Four subclasses with identical behaviour, each usable as a separate activity class;
     * getClass() keeps their last-launch records apart.
     */
    public static class H5Launcher0 extends H5GameActivity {
    }

    public static class H5Launcher1 extends H5GameActivity {
    }

    public static class H5LandscapeLauncher0 extends H5GameActivity {
    }

    public static class H5LandscapeLauncher1 extends H5GameActivity {
    }

    /**
     * Builds the shortcut request keyed by gameId. A non-empty gameName is parsed as the icon URI;
     * otherwise, when the stored record's icon URL is empty too, the local entry file for gameId
     * and appVersionCode is used if it exists. The title comes from gameInfo and is null before
     * runGame.
     */
    @Override
    protected ShortcutHelper.ShortcutRequest buildShortcutInfo(Identifier launchSource) {
        ShortcutHelper.ShortcutRequest.Builder builder = new ShortcutHelper.ShortcutRequest.Builder();
        builder.setGameId(gameId);
        builder.setExtraData("2");
        builder.setPackageName(gameId);
        // 图标优先级：当前图标地址 > 数据库中的图标地址 > 本地入口文件
        String gameShortName = gameName;
        if (TextUtils.isEmpty(gameName)) {
            RemoteAppInfo remoteAppInfo = DownloadStoreManager.getInstance().getBlock(gameId);
            gameShortName = remoteAppInfo.getIconUrl();
            if (TextUtils.isEmpty(gameShortName)) {
                File file = GameInfoUtil.getEntryFile(gameId, appVersionCode);
                if (file != null) {
                    builder.setIconUri(Uri.fromFile(file));
                }
            }
        } else {
            builder.setIconUri(Uri.parse(gameShortName));
        }
        QGLog.debug("H5GameActivity","game short icon uri is " + gameShortName);
        builder.setTitle(gameInfo == null ? null : gameInfo.getIconUrl());
        builder.setStats(launchSource);
        builder.setLabelResId(ShortcutHelper.createShortcutsResId);
        builder.setLightGame(true);
        return builder.build();
    }

    @Override
    public void createShortcut(final boolean interactive, String shortLabel, boolean isInstant,
                               boolean force) {
        // Mode-one games load their icon from the entry URL. The bitmap is compressed except on
        // low-end devices, a compression failure keeps the original, and a failed load shows a
        // toast instead of creating the shortcut.
        if (gameInfo.isModeOne()) {
            ImageLoader2.loadBitmap(this, gameInfo.getEntryUrl(), new ImageLoader2.ImageCallback() {
                @Override
                public void onResult(boolean success, Bitmap bitmap) {
                    // Drops the result if the activity went away while the bitmap loaded.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    Bitmap shorCutIcon = bitmap;
                    boolean isLowEnd = DeviceUtil.isLowEnd();
                    if (!isLowEnd && bitmap != null) {
                        try {
                            shorCutIcon = BitmapUtils.compressBitmap(H5GameActivity.this, bitmap);
                        } catch (Exception e) {
                            // keep the original icon
                        }
                    }
                    if (success && shorCutIcon != null) {
                        H5GameActivity.this.createShortcutAsync(interactive, shortLabel, isInstant, force, shorCutIcon);
                    } else {
                        ToastUtil.showToast(H5GameActivity.this, getResources().getString(R.string.get_icon_bitmap_failed));
                    }
                }
            });
        } else {
            super.createShortcut(interactive, shortLabel, isInstant, force);
        }
    }

    /**
     * Pins the font scale to 1 before the framework applies the new configuration, so the system
     * font size does not change this activity's layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null && newConfig.fontScale != 1.0F) {
            newConfig.fontScale = 1.0F;
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.fontScale != 1.0F) {
                configuration.fontScale = 1.0F;
            }
        }
        return resources;
    }


    private static final String APK_HALL = "apk_hall";

    /**
     * Resets and releases the splash loading, then replaces the whole content with the failure
     * layout; this detaches rootLayout, which is why showLoading sets it again. Code 15 goes to a
     * separate engine-update screen. Otherwise, for example, 104 from a load error falls to the
     * default "unavailable" text with no reload button.
     */
    public void showLaunchError(int code) {
        if (splashController != null) {
            splashController.resetLoadingProgress();
        }
        hideLoading();

        setContentView(R.layout.engine_layout_load_fail);
        // From API 23, a light status bar is requested so the icons stay readable over the failure
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                int option = decorView.getSystemUiVisibility();
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
        }
        LinearLayout llBackArea = findViewById(R.id.llBackArea);
        llBackArea.setVisibility(View.VISIBLE);
        if (llBackArea != null) {
            ImageView ivArrow = findViewById(R.id.ivArrow);
            if (ivArrow != null) {
                ivArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Launches from the hall or with ftc "0" go back to the hall before
                        // exiting.
                        if (isApkHallLaunch() || isFtcLaunch()) {
                            InstantGameSdk.goToApkHall(H5GameActivity.this);
                        }
                        exitGame(null);
                    }
                });
            }
        }
        getString(R.string.game_start_fail);
        String msg;
        boolean showBtnReload;
        // Codes 7, 3, 6, 8, 9, 10 and 11 are retryable and show the reload button; 5, 16 and every
        // unlisted code are not.
        switch (code) {
            // 游戏没有发布
            case 5: {
                msg = getString(R.string.engine_text_game_not_publish);
                showBtnReload = false;
                break;
            }
            // 游戏下载失败
            case 7: {
                msg = getString(R.string.package_download_fail);
                showBtnReload = true;
                break;
            }
            // engine引擎需要更新
            case 15: {
                showEngineUpdateError();
                return;
            }
            case 16: {
                msg = getString(R.string.engine_text_game_resource_error);
                showBtnReload = false;
                break;
            }
            // 游戏的安装失败的错误
            case 3:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11: {
                msg = getString(R.string.package_install_fail);
                showBtnReload = true;
                break;
            }
            default: {
                msg = getString(R.string.game_unavaliable);
                showBtnReload = false;
                break;
            }
        }

        // The failure layout has two panes: llContainer1 is shown only for the engine-update case,
        // and clContainer2 holds the error text and reload button.
        View llContainer1 = findViewById(R.id.llContainer1);
        llContainer1.setVisibility(View.GONE);
        View clContainer2 = findViewById(R.id.clContainer2);
        clContainer2.setVisibility(View.VISIBLE);

        // 加载失败信息
        TextView tvError = (TextView) findViewById(R.id.tvErrorInfo);
        tvError.setText(msg);

        // 重新加载
        final View btnReload = findViewById(R.id.btReload);
        if (showBtnReload) {
            btnReload.setVisibility(View.VISIBLE);
            btnReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止多次连续点击
                    btnReload.setOnClickListener(null);
                    // Reload restores the splash in rootLayout and reinstalls through the same
                    // loader, reusing the runtime and remote info from the first launch.
                    showLoading();
                    requestGamePackage();
                }
            });
        } else {
            btnReload.setVisibility(View.GONE);
        }

        clearLoadingState();
        //不存在游戏
        if (getString(R.string.engine_text_game_not_publish).equals(msg)) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            if (isApkHallLaunch() || isFtcLaunch()) {
                InstantGameSdk.goToApkHall(H5GameActivity.this);
            }
            exitGame(null);
        }
    }

    private void clearLoadingState() {
    }

    /**
     * Shows the engine-update pane with a looping failure animation. Its button sends an upgrade
     * host event with reason 111 when a global host bridge exists; otherwise it hands this
     * activity to the "update_provider" interceptor.
     */
    private void showEngineUpdateError() {
        View llContainer1 = findViewById(R.id.llContainer1);
        llContainer1.setVisibility(View.VISIBLE);
        View clContainer2 = findViewById(R.id.clContainer2);
        clContainer2.setVisibility(View.GONE);

        TextView tvContent = findViewById(R.id.tv_content_message);
        if (tvContent != null) {
            tvContent.setText(R.string.engine_text_engine_need_update);
        }

        LottieAnimationView ivFailImage = findViewById(R.id.ivFailImage);
        if (ivFailImage != null) {
            ivFailImage.setVisibility(View.VISIBLE);
            // A repeat count of Integer.MAX_VALUE keeps the animation looping; onPause and
            // onResume pause and resume it while it is visible.
            ivFailImage.setRepeatCount(Integer.MAX_VALUE);
            ivFailImage.setPerformanceTrackingEnabled(true);
            ivFailImage.setDrawingCacheEnabled(true);
            ivFailImage.setSafeMode(true);
            ivFailImage.playAnimation();
        }

        final Button btnFailClick = findViewById(R.id.btnFailClick);
        if (btnFailClick != null) {
            btnFailClick.setVisibility(View.VISIBLE);
            btnFailClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HostBridge hostBridge = InstantSdkManager.getGlobalBridge();
                    if (hostBridge != null) {
                        QGLog.debug("H5GameActivity", " go into oversea hall activity");
                        JSONObject jsonObj = new JSONObject();
                        try {
                            jsonObj.put("upgrade_reason", 111);
                        } catch (JSONException ex) {
                            //ignore
                        }
                        hostBridge.sendHostEvent(AppContextHolder.getContext(), "call_oversea_hall_upgrade", jsonObj.toString(), null);
                    } else {
                        QGLog.debug("H5GameActivity", " go into engine update activity");
                        //进行引擎更新流程
                        LaunchInterceptor interceptor = (LaunchInterceptor) ProviderManager.getDefault().getProvider("update_provider");
                        interceptor.onActivityReady(H5GameActivity.this);
                    }
                }
            });
        }
    }
}
