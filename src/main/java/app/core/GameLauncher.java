package app.core;

import android.app.Activity;
import android.content.Context;

import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.game.start.starter.entity.GameSceneInfo;
import com.nearme.play.module.game.start.starter.entity.GameStartBundle;
import com.nearme.play.module.game.start.starter.entity.GameTypeEnum;

/**
 * Starts a game once the start checks have passed: a battle game starts matching, any
 * other game is started by the app's game launcher (ContextActionProvider).
 */
public class GameLauncher {

    private static final String TAG = "gameStart";

    /** The launcher answers 0 when the game was started. */
    private static final int LAUNCHED = 0;

    public void launch(Context context, GameTypeEnum typeEnum, GameStartBundle startBundle) {
        GameSceneInfo sceneInfo = startBundle.getSceneInfo();
        GameSceneInfo.GameSceneExtra extra = sceneInfo == null ? null : sceneInfo.getSceneExtra();
        GameInfo gameInfo = extra == null ? null : extra.getGameInfo();
        String pkgName = extra == null ? null : extra.getPkgName();
        if (pkgName == null && gameInfo != null) {
            pkgName = gameInfo.getPkgName();
        }
        QGLog.debug(TAG, "launch type=" + typeEnum + " pkgName=" + pkgName);
        if (typeEnum == GameTypeEnum.BattleGame) {
            // The game lifecycle enters its match state, which sends the match request and opens
            // the match screen (GameLifecycleActivityManager).
            ServiceLocatorHolder.get(GameDetailView.class).showMessage(pkgName);
        } else if (gameInfo != null) {
            start(context, gameInfo);
        } else {
            QGLog.error(TAG, "launch: no game info for " + pkgName);
        }
    }

    /** Starts the game; false when it could not be started. */
    public static boolean launchGame(Activity activity, GameInfo gameInfo) {
        return gameInfo != null && start(activity, gameInfo);
    }

    public static void launch(Activity activity, GameInfo gameInfo) {
        launchGame(activity, gameInfo);
    }

    /** True while the game's package is being downloaded. */
    public static boolean isDownloading(String pkgName) {
        RemoteAppInfo task = DownloadStoreManager.getInstance().getBlock(pkgName);
        return task != null && task.isDownloading();
    }

    private static boolean start(Context context, GameInfo gameInfo) {
        int status = App.getApp().getStatManager().checkStatus(context, gameInfo);
        QGLog.debug(TAG, "start " + gameInfo.getPkgName() + " status=" + status);
        return status == LAUNCHED;
    }
}
