/*
 * Launches an instant game after a chain of gate checks, and separately prepares game resources
 * for download. The instance start methods all go through startGameInternal. It stores the context
 * weakly, along with the listener and processor, then checks network, login and an expired-id
 * list. Only then does it build a GameStartBundle and hand it to GameLauncher. When login is still
 * pending, loginCallback later reads those stored fields to retry from the normal scene, so one
 * instance carries the state of its latest start request. The static methods check for a
 * foreground game process and drive downloads through InstantAppLauncher and EventBus.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.GameResEvent;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.PreLoginCallBackDtoRepository;
import com.nearme.play.module.game.start.starter.entity.GameStartBundle;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameStarter {

    /**
     * Weak so a pending login retry does not keep the Context alive; loginCallback skips the retry
     * once it has been collected.
     */
    private WeakReference<Context> contextRef;

    private GameStartListener startListener;
    private GameLauncher starter = new GameLauncher();

    /**
     * Start processor of the latest request, handed back to startFromNormalScene by loginCallback.
     */
    private GameStartProcesser sceneInfo;

    /**
     * Only overwritten by a non-null GameInfo, so a null argument leaves the previous request's
     * game for the login retry.
     */
    private GameInfo gameInfo;

    private void startGameInternal(Context context,
                                   boolean fromH5Activity,
                                   String pkgName,
                                   GameInfo gameInfo,
                                   String activityId,
                                   String gameBackUrl,
                                   GameStartListener startListener,
                                   GameStartProcesser startProcesser) {

        contextRef = new WeakReference<>(context);
        this.startListener = startListener;
        this.sceneInfo = startProcesser;

        if (gameInfo != null) {
            this.gameInfo = gameInfo;
        }

        // Without a network it passes the no-internet string resource to ContextSettingsUtils and
        // returns without calling the listener.
        if (!NetworkUtil2.isNetworkConnected(App.getApp())) {
            ContextSettingsUtils.setIntValue(R.string.common_tips_no_internet);
            return;
        }
        final UserService loginService = ServiceLocator.get(UserService.class);
        boolean isSpecial = false;
        if (gameInfo != null) {
            isSpecial = CommonUtils.isSpecialType(gameInfo);
        }
        // The login gate applies when config requires login for instant games or the game is of
        // the special type; otherwise login is not checked at all.
        if (CommonConfigUtil.isInstantGameNeedLogin() || isSpecial) {
            if (PlatformAccountManager.isAccountAllowed(context, pkgName)) {
                // With an oversea account enabled the start fails at once and no login is
                // attempted.
                if (PlatformAccountManager.isOverseaAccountEnabled()) {
                    if (startListener != null)
                        startListener.onGameStartFail(new GameStartListener.GameStartFailure("没有登录acme账号，无法启动游戏, 执行登录"));
                    return;
                }
                // 未登录大厅
                if (!PlatformAccountManager.isPlatformLoggedIn()) {
                    // Clears any older saved request before storing this one, so the repository
                    // keeps only the latest parameters for after login.
                    PreLoginCallBackDtoRepository.clearInstance();
                    PreLoginCallBackDtoRepository.getInstance().setCallBackData(new RequestParams(fromH5Activity, pkgName, gameInfo, activityId, gameBackUrl, startListener, startProcesser));
                    LoginBusinessState.handleClickType = 1006;
                    loginService.login();
                    if (PlatformAccountManager.isAccountDisabled()) {
                        // With a disabled account the loading screen opens with loginCallback,
                        // which can retry the start on success, while the listener is still told
                        // of the failure below.
                        LoadingHelper.openLoading(context, loginCallback);
                    }
                    if (startListener != null) {
                        startListener.onGameStartFail(new GameStartListener.GameStartFailure("没有登录大厅, 执行登录"));
                    }
                    return;
                } else {
                    // Logged in but the connection not yet in LOGINED state: loading opens with
                    // loginCallback and the listener gets no call.
                    if (ServiceLocator.get(ConnectionHandler.class).getConnectionState() != ConnectionState.LOGINED) {
                        LoadingHelper.openLoading(context, loginCallback);
                        return;
                    }
                }
            }
        }
        // The expired-id check runs only in builds that are neither dev nor test, and an empty or
        // null id list skips it.
        if (!BuildFlavor.isDevBuild() && !BuildFlavor.isTestBuild()) {
            List<String> gameIds = ServiceLocator.get(SelectionView.class).getIds();
            if (gameIds != null && gameIds.size() > 0) {
                if (gameIds.contains(pkgName)) {
                    Toast.makeText(context, R.string.tip_msg_game_expired, Toast.LENGTH_SHORT).show();
                    if (startListener != null) {
                        startListener.onGameStartFail(new GameStartListener.GameStartFailure("游戏已下载架"));
                    }
                    return;
                }
            }
        }

        GameStartBundle.Builder builder = new GameStartBundle.Builder();
        builder.setH5Activity(fromH5Activity);
        builder.setPkgName(pkgName);
        builder.setGameInfo(gameInfo);
        builder.setActivityId(activityId);
        builder.setGameBackUrl(gameBackUrl);
        builder.setStartProcesser(startProcesser);
        GameStartBundle startBundle = builder.build();
        QGLog.debug("gameStart", "startFromSceneInner GameStartBundle=" + startBundle.toString());
        // The launch route is chosen from the bundle's type enum.
        starter.launch(context, startBundle.getTypeEnum(), startBundle);
    }

    /**
     * Retries only when login succeeded, the Context is still alive and gameInfo is set. It goes
     * through startFromNormalScene, so the first attempt's H5 flag, activity id and back url are
     * not carried over.
     */
    private FutureCallback<Boolean> loginCallback = new FutureCallback<Boolean>() {
        @Override
        public void onSuccess(Boolean isSuccess) {
            if (isSuccess) {
                if (contextRef != null && contextRef.get() != null) {
                    if (gameInfo != null) {
                        startFromNormalScene(contextRef.get(), gameInfo, startListener, sceneInfo);
                    }
                }
            }
        }

        @Override
        public void onFailure(Throwable throwable) {

        }
    };


    /**
     * Same flow with fromH5Activity set to true and no start processor.
     */
    public void startFromH5Activity(Context context, String pkgName, GameInfo gameInfo, String activityId, String gameBackUrl, GameStartListener startListener) {
        QGLog.debug("gameStart", "startFromH5ActivityScene ");
        startGameInternal(context, true, pkgName, gameInfo, activityId, gameBackUrl, startListener, null);
    }

    /**
     * Starts the game from an ordinary screen, with no listener and the default start steps.
     */
    public static void startGame(Context context, GameInfo gameInfo) {
        new GameStarter().startFromNormalScene(context, gameInfo, null, null);
    }

    public void startFromNormalScene(Context context, GameInfo gameInfo, GameStartListener startListener, GameStartProcesser startProcesser) {
        QGLog.debug("gameStart", "startFromNormalScene ");
        // A null gameInfo gives an empty package name, and this scene always passes a null
        // activity id and an empty back url.
        String packageName = gameInfo != null ? gameInfo.getPkgName() : "";
        startGameInternal(context, false, packageName, gameInfo, null, "", startListener, startProcesser);
    }

    /**
     * True while a game process (":game0", ":game1") is in the foreground, i.e. the user is
     * playing a single-player game.
     */
    public static boolean isSinglePlayer() {
        Context context = App.getApp();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null; a missing ActivityManager and a null list both
        // give false.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A process counts only if GameLauncherUtil recognizes its name as a game process and
            // it is at foreground importance.
            if (process.processName != null && GameLauncherUtil.isGameProcess(context, process.processName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the game's resources ready through InstantAppLauncher and reports to the callback, keyed
     * by package name: onSuccess at once when they are ready, else onStart, then onProgress and
     * onSuccess or onFailed from the GameResEvents; no network fails with code 19.
     */
    public static void startDownload(GameInfo gameInfo, final GameDownloadViewModel.DownloadCallback callback) {
        // gameInfo must be non-null; its package name keys every callback.
        final String pkgName = gameInfo.getPkgName();
        if (!NetworkUtil2.isNetworkConnected(App.getApp())) {
            callback.onFailed(pkgName, 19);
            return;
        }
        // The game is stored in GameStoreApi before prepare runs, even if prepare then fails.
        ServiceLocatorHolder.get(GameStoreApi.class).insertGame(gameInfo);
        int result = InstantAppLauncher.getInstance().prepare(gameInfo);
        if (result == InstantAppLauncher.RESULT_READY) {
            callback.onSuccess(pkgName);
        } else if (result == InstantAppLauncher.RESULT_LOADING) {
            // Each loading call registers a new watcher, so two calls for one package give two
            // watchers, each forwarding the same events.
            EventBusUtil.registerSafely(new DownloadWatcher(pkgName, callback));
            callback.onStart(pkgName);
        } else {
            callback.onFailed(pkgName, result);
        }
    }

    /** Passes the GameResEvents of one package to its callback until the download ends. */
    public static final class DownloadWatcher {
        private final String pkgName;
        private final GameDownloadViewModel.DownloadCallback callback;

        DownloadWatcher(String pkgName, GameDownloadViewModel.DownloadCallback callback) {
            this.pkgName = pkgName;
            this.callback = callback;
        }

        /**
         * Runs on the main thread. Status 1 forwards the code as progress and keeps listening.
         * Status 0 means success, and any other status is a failure with the event code. In both
         * of those cases the watcher unregisters first, so no later event reaches the callback.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventGameResArrived(GameResEvent event) {
            if (event == null || !pkgName.equals(event.getPkgName())) {
                return;
            }
            if (event.getStatus() == 1) {
                callback.onProgress(pkgName, event.getCode());
                return;
            }
            EventBusUtil.unregister(this);
            if (event.getStatus() == 0) {
                callback.onSuccess(pkgName);
            } else {
                callback.onFailed(pkgName, event.getCode());
            }
        }
    }
}
