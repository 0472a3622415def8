package app.core;

import android.app.Activity;

import com.nearme.instant.distribution.PackageUpdateInfo;

/**
 * Knows which games are installed in the game cache, and starts a game from a list with the
 * install checks and dialogs that come first.
 */
public class GameInstaller {

    private static volatile GameInstaller instance;

    public static GameInstaller getInstance() {
        if (instance == null) {
            synchronized (GameInstaller.class) {
                if (instance == null) {
                    instance = new GameInstaller();
                }
            }
        }
        return instance;
    }

    /** True when the game's manifest is in the game cache and no forced update is asked for. */
    public boolean isInstalled(PackageUpdateInfo info) {
        return info != null && info.getPkg() != null && !info.isForceUpdate()
                && GameCacheManager.getInstance().hasManifest(info.getPkg());
    }

    public static void startGameWithDialog(Activity activity, GameInfo gameInfo, GameStartProcesser extraParams) {
        GameStartUtil.startGameWithDialog(activity, gameInfo, extraParams);
    }
}
