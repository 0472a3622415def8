/*
 * Routes game launch requests through a shared GameStarter and a download step. startGameWithCheck
 * may stop at the instant platform check. Otherwise it starts a download whose callbacks go first
 * to an optional GameStartProcesser. When the processer neither intercepts nor consumes success,
 * onDownloadComplete looks the game up again and calls startGame. loadAndStart resolves a package
 * name asynchronously and hands the GameInfo to a LaunchCallback service on the main thread, while
 * startGameFromPkg launches web-page games, by URL alone when no package is given.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonAppPkg;
import com.nearme.play.common.util.DialogUtil;
import com.nearme.play.common.util.GamePlatformUtil;
import com.nearme.play.common.util.ToastUtil;
import com.nearme.play.log.QGLog;

/**
 * All launch paths in this class share one GameStarter instance.
 */
public final class GameStartUtil {

    /**
     * Used by startGameFromPkg and startGame; downloads and the single-player check go through
     * GameStarter's static methods instead.
     */
    private static GameStarter starter = new GameStarter();

    /**
     * 下载完成，启动游戏
     */
    public static void onDownloadComplete(Context context, String pkgName) {
        // A download that finishes during single-player play does not pull the user into the
        // downloaded game.
        if (GameStarter.isSinglePlayer()) {
            QGLog.debug("game_download", "下载完成时正在玩单机游戏, 不进入游戏");
            return;
        }

        // Looked up again by package name, so a game the store no longer knows at completion time
        // only shows an error toast.
        GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(pkgName);
        if (gameInfo != null) {
            // Called with no listener and no processer, so failures on this path are only logged.
            startGame(context, gameInfo, null, null);
        } else {
            QGLog.debug("game_download", "GameStartUtil onComplete 下载完成但是找不到 gameInfo");
            ToastUtil.show(R.string.game_download_tips_download_game_error);
        }
    }


    public static void startGameFromPkg(final Context context, final JsonAppPkg pkg, final GameStartListener listener) {

        final String pkgName = pkg.getPkg();

        // With no package name the game is started from its URL alone, with an empty name and null
        // GameInfo.
        if (TextUtils.isEmpty(pkgName)) { // 启动一个通过url打开的游戏
            starter.startFromH5Activity(context, "", null, pkg.getActivityId(),
                    pkg.getUrl(), new GameStartListener() {
                        @Override
                        public void onGameStartFail(GameStartListener.GameStartFailure failure) {

                            QGLog.debug("gameStart", failure.message);

                            if (listener != null) {
                                listener.onGameStartFail(failure);
                            }
                        }
                    });
        } else {
            // No observeOn here, unlike loadAndStart, so the starter runs on whatever thread the
            // store emits on; a null GameInfo and a lookup error each reach the listener with
            // their own message.
            ServiceLocatorHolder.get(GameStoreApi.class)
                    .observeGame(pkgName)
                    .subscribe(gameInfo -> {
                        if (gameInfo != null) {
                            starter.startFromH5Activity(context, pkgName, gameInfo, pkg.getActivityId(),
                                    pkg.getUrl(), new GameStartListener() {
                                        @Override
                                        public void onGameStartFail(GameStartListener.GameStartFailure failure) {

                                            QGLog.debug("gameStart", failure.message);

                                            if (listener != null) {
                                                listener.onGameStartFail(failure);
                                            }
                                        }
                                    });
                        } else {
                            if (listener != null) {
                                listener.onGameStartFail(
                                        new GameStartListener.GameStartFailure("GameInfo为null"));
                            }
                        }
                    }, throwable -> {
                        if (listener != null) {
                            listener.onGameStartFail(
                                    new GameStartListener.GameStartFailure("GameInfo获取失败"));
                        }
                    });
        }
    }

    /**
     * 正式的启动游戏的地方
     */
    public static void startGame(Context context, GameInfo gameInfo, final GameStartListener listener, GameStartProcesser extraParams) {
        // Wraps the caller's listener so every failure is logged first; listener may be null, and
        // extraParams is passed through unchanged.
        starter.startFromNormalScene(context, gameInfo,
                new GameStartListener() {
                    @Override
                    public void onGameStartFail(GameStartListener.GameStartFailure failure) {

                        QGLog.debug("gameStart", failure.message);

                        if (listener != null) {
                            listener.onGameStartFail(failure);
                        }
                    }
                }, extraParams);
    }

    /**
     * 启动游戏的入口
     */
    public static void startGameWithDialog(Context context, GameInfo gameInfo, GameStartProcesser extraParams) {
        // This entry point always allows the install dialog.
        startGameWithCheck(context, gameInfo, extraParams, true);
    }

    public static void startGameWithCheck(final Context context, final GameInfo gameInfo, final GameStartProcesser extraParams, boolean needShowInstallDialog) {
        // Type 3 games need the instant platform. With the dialog allowed and the config check
        // enabled, a missing or outdated platform shows the install dialog and stops. Without the
        // dialog, the same platform state stops silently whatever the config flag says.
        if (gameInfo.getGameType() == 3 && needShowInstallDialog) {
            QGLog.debug("gameStart", "isInstantPlatformInstalled "
                    + GamePlatformUtil.isPlatformReady(context) + " isNeedUpdate "
                    + InstantPlatformUpdateChecker.isNeedUpdate());
            if (App.getApp().getNetworkConfig().isInstantPlatformCheckEnabled()
                    && (!GamePlatformUtil.isPlatformReady(context) || InstantPlatformUpdateChecker.isNeedUpdate())) {
                //安装、升级即时应用平台
                DialogUtil.showInstantPlatformInstallDialog(ActivityStack.getMainActivity());
                return;
            }
        } else if (gameInfo.getGameType() == 3) {
            if (!GamePlatformUtil.isPlatformReady(context) || InstantPlatformUpdateChecker.isNeedUpdate()) {
                return;
            }
        }
        // Orientation 1 wakes the sub process before the download begins.
        if (gameInfo != null && (gameInfo.getOrientation() == 1)) {
            //先唤醒子进程
            IpcUtil.wakeupSubProcess();
        }
        // In the progress, failure and success callbacks, extraParams acts first: updateProgress
        // records state, isIntercepted ends all handling, and a true return from the matching hook
        // means the event was handled. onStart only consults its hook.
        GameStarter.startDownload(gameInfo, new GameDownloadViewModel.DownloadCallback() {
            @Override
            public void onProgress(String pkgName, int progress) {
                QGLog.debug("game_download", "onProgress:" + pkgName);
                if (extraParams != null) {
                    extraParams.updateProgress(pkgName, progress);
                    if (extraParams.isIntercepted()) {
                        return;
                    }
                    if (extraParams.onProgress(pkgName, progress)) {
                        return;
                    }
                }

            }

            @Override
            public void onStart(String pkgName) {
                if (extraParams != null) {
                    if (extraParams.onStart(pkgName)) {
                        return;
                    }
                }
            }

            @Override
            public void onFailed(String pkgName, int errorCode) {
                QGLog.debug("game_download", "GameStartUtil onError errorCode:" + errorCode);
                if (extraParams != null) {
                    // A failure is recorded as progress 100, the same as success, before the
                    // processer decides.
                    extraParams.updateProgress(pkgName, 100);
                    if (extraParams.isIntercepted()) {
                        return;
                    }
                    if (extraParams.onError(pkgName, errorCode)) {
                        return;
                    }
                }
                // Error code 19 gets the no-internet toast; every other code gets the generic
                // download error toast.
                if (errorCode == 19) {
                    ToastUtil.show(R.string.common_tips_no_internet);
                } else {
                    ToastUtil.show(R.string.game_download_tips_download_game_error);
                }
            }

            @Override
            public void onSuccess(String pkgName) {
                QGLog.debug("game_download", "onComplete:" + pkgName);
                if (extraParams != null) {
                    extraParams.updateProgress(pkgName, 100);
                    if (extraParams.isIntercepted()) {
                        return;
                    }
                    if (extraParams.onComplete(pkgName)) {
                        return;
                    }
                }
                // Unhandled success launches through onDownloadComplete, which performs its own
                // lookup and passes no processer.
                onDownloadComplete(context, gameInfo.getPkgName());
            }
        });
    }

    /**
     * 启动游戏的入口
     */
    public static void loadAndStartGame(Context context, String pkgName) {
        // Shows the install dialog when needed, with no processer.
        loadAndStart(context, pkgName, null, true);
    }

    @SuppressLint("CheckResult")
    private static void loadAndStart(final Context context, String pkgName, final GameStartProcesser extraParams, final boolean needShowInstallDialog) {
        // Switches to the main thread before the launch callback; lookup errors are only logged,
        // with no feedback to the user.
        ServiceLocatorHolder.get(GameStoreApi.class).observeGame(pkgName).observeOn(SchedulerProvider.mainThread()).subscribe(
                gameInfo -> App.getApp().getSettings().getService(LaunchCallback.class).onLaunch(context, gameInfo, extraParams, needShowInstallDialog),
                e -> {
                    e.printStackTrace();
                    QGLog.error("", "load gameInfo error:" + e.getMessage());
                });
    }

    public static void startGameFromSplash(Context context, String pkgName) {
        QGLog.debug("InstantPlatform", "click splash, no InstantPlatform dialog");
        // Passes false so a splash launch never shows the instant platform dialog and stops
        // silently if the platform is not ready.
        loadAndStart(context, pkgName, null, false);
    }
}
