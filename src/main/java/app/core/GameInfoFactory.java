/*
 * Builds a GameInfo for the game shown by a game activity and picks the path by runtime type. H5
 * activities read their own RemoteAppInfo and install manifest, while native ones look the package
 * up in DownloadStoreManager and GameCacheManager. Both paths start from an empty GameInfo and
 * fill it field by field, using empty-string or zero defaults for missing data. Any play type
 * other than 2 becomes 1. Two unrelated helpers convert dp to pixels and run a Runnable as a
 * TransactionManager transaction.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.h5.GameInstallInfo;
import com.nearme.instant.quickgame.h5.GamePackageInfo;
import com.nearme.instant.quickgame.h5.H5GameActivity;
import com.nearme.play.sdk.HostBridge.GameInfo;
import com.nearme.transaction.BaseTransaction;
import com.nearme.transaction.TransactionManager;

import java.io.File;

/**
 * 从 GameActivity 中创建出 GameInfo
 */

public class GameInfoFactory {

    public static GameInfo create(AbsGameActivity absGameActivity) {
        // The H5 type is tested first, so an activity that is an instance of both takes the H5
        // path. Any other activity, or null, yields null.
        if (absGameActivity instanceof H5GameActivity) {
            H5GameActivity activity = (H5GameActivity) absGameActivity;
            return createFromH5Game(activity);
        } else if (absGameActivity instanceof GameActivity) {
            GameActivity activity = (GameActivity) absGameActivity;
            return createFromGame(activity);
        } else {
            return null;
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    //构造 GameInfo for GameActivity
    private static GameInfo createFromGame(GameActivity activity) {
        GameInfo gameInfo = new GameInfo();
        String pkgName = activity.gameId;
        if (pkgName == null) {
            pkgName = "";
        }
        gameInfo.setPkgName(pkgName);

        String gameId = "";
        RemoteAppInfo appInfo = DownloadStoreManager.getInstance().getBlock(pkgName);
        // Without a stored RemoteAppInfo the game id stays empty and the mode falls back to 0. The
        // play type is also 0, which becomes 1 below.
        gameId = appInfo != null ? String.valueOf(appInfo.getId()) : "";
        Integer gameMode = appInfo != null ? appInfo.getResourceType() : null;
        int playType = appInfo != null ? appInfo.getAppGameType() : 0;

        gameInfo.setGameId(gameId);
        gameInfo.setGameMode(gameMode == null ? 0 : gameMode);

        AppManifest appInfo2 = activity.gameInfo;

        String verName = appInfo2 != null ? appInfo2.getVersionName() : "";
        gameInfo.setAppVersion(verName);
        // Only a play type of exactly 2 is kept; every other value, including the 0 used when no
        // app info exists, is reported as 1.
        gameInfo.setPlayType(playType == 2 ? 2 : 1);

        String appKey = activity.gameUrl;
        // With no game URL, the installed URI cached for the package is used instead, and an empty
        // string when neither exists.
        if (appKey == null) {
            Object installedUri = GameCacheManager.getInstance().getInstalledUri(pkgName);
            appKey = installedUri != null ? installedUri.toString() : null;
        }
        gameInfo.setAppKey(appKey != null ? appKey.toString() : "");

        // gameName is used as the name, and the manifest app name only when gameName is empty.
        String appTitle = activity.gameName;
        if (TextUtils.isEmpty(appTitle)) {
            appTitle = appInfo2 != null ? appInfo2.getAppName() : "";
        }
        gameInfo.setGameName(appTitle);
        return gameInfo;
    }

    //构造 GameInfo for H5游戏
    private static GameInfo createFromH5Game(H5GameActivity activity) {
        GameInfo gameInfo = new GameInfo();
        String pkgName = activity.gameId;
        if (pkgName == null) {
            pkgName = "";
        }
        gameInfo.setPkgName(pkgName);

        RemoteAppInfo appInfo = activity.remoteAppInfo;
        int playType = appInfo != null ? appInfo.getAppGameType() : 0;

        // "0" is the game id when the activity carries no RemoteAppInfo; otherwise the info's id
        // replaces it.
        gameInfo.setGameId("0");
        if (appInfo != null) {
            gameInfo.setGameId(String.valueOf(appInfo.getId()));
            gameInfo.setVid(appInfo.getVId());
            if (!TextUtils.isEmpty(appInfo.getIconUrl())) {
                gameInfo.setIconUrl(appInfo.getIconUrl());
            }
            gameInfo.setGameMode(appInfo.getResourceType() == null ? 0 : appInfo.getResourceType());
        }

        GamePackageInfo manifest = activity.gameInfo == null ? null : activity.gameInfo.getManifest();
        if (manifest != null) {
            gameInfo.setAppVersion(manifest.getVersionName());

            gameInfo.setGameName(manifest.getName());
            try {
                // The manifest icon path is resolved inside the cached version directory for this
                // package and vid. Only an existing file becomes the app key, and any exception is
                // printed without stopping the rest of the method.
                File baseDir = GameCacheManager.getInstance().getVersionDir(gameInfo.getPkgName(), gameInfo.getVid());
                File iconFile = manifest.getIcon() != null ? new File(baseDir, manifest.getIcon()) : null;
                if (null != iconFile && iconFile.exists()) {
                    gameInfo.setAppKey(android.net.Uri.fromFile(iconFile).toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        gameInfo.setPlayType(playType == 2 ? 2 : 1);

        String appTitle = activity.gameUrl;

        if (TextUtils.isEmpty(appTitle)) {

            GameInstallInfo installInfo = activity.gameInfo;
            appTitle = installInfo != null ? installInfo.getIconUrl() : "";

        }
        // This runs after the manifest name set above, so it is the value the caller gets: the
        // game URL, or the install info's icon URL when the game URL is empty.
        gameInfo.setGameName(appTitle);
        return gameInfo;
    }

    public static void runOnSubThread(final Runnable runnable) {
        // A null runnable is ignored. Otherwise it runs inside a BaseTransaction started through
        // TransactionManager, and the task returns null.
        if (runnable == null) {
            return;
        }
        String logContent = "runOnSubThread: " + runnable;

        BaseTransaction<Void> transation = new BaseTransaction<Void>() {

            @Override
            protected Void onTask() {
                String logContent = "runOnSubThread: start:" + runnable;
                runnable.run();
                logContent = "runOnSubThread: end:" + runnable;
                return null;
            }
        };
        TransactionManager.getInstance().startTransaction(transation);
    }
}
