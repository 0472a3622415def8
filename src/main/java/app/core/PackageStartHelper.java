package app.core;

import android.content.ContentValues;

/**
 * Records a game start in the localApp table (the play history that RecordProvider serves): the
 * start time, the kind of game (1 package game, 2 light H5 game) and the uri that opens it again,
 * with the name, version and icon known for the package.
 */
public class PackageStartHelper {

    private static final int APP_TYPE_RPK = 1;
    private static final int APP_TYPE_H5 = 2;

    private PackageStartHelper() {
    }

    public static void handleRpk(String pkg, String channel) {
        record(pkg, APP_TYPE_RPK, "xgame://game/" + pkg, channel);
    }

    public static void handleH5(String pkg, String channel) {
        record(pkg, APP_TYPE_H5, "xgame://lg/" + pkg, channel);
    }

    private static void record(String pkg, int appType, String launchUri, String channel) {
        ContentValues values = new ContentValues();
        values.put("pkg", pkg);
        values.put("lts", System.currentTimeMillis());
        values.put("app_type", appType);
        values.put("hide_from_history", 0);
        values.put("launch_uri", launchUri);
        RemoteAppInfo remote = UpdateManager.getInstance().findBlock(pkg);
        AppManifest manifest = appType == APP_TYPE_RPK ? GameCacheManager.getInstance().getGameInfo(pkg) : null;
        if (remote != null) {
            values.put("name", remote.getName());
            values.put("vid", remote.getVId());
            values.put("icon", remote.getIconUrl());
        } else if (manifest != null) {
            values.put("name", manifest.getAppName());
            values.put("vid", manifest.getVersionCode());
        }
        try {
            AppInfoContentRouter provider = AppInfoContentRouter.getInstance();
            provider.insert(provider.getLocalAppUri(), values);
            GameRuntimeLogger.debug("PackageStartHelper", "start recorded: " + pkg + ", channel=" + channel);
        } catch (RuntimeException e) {
            GameRuntimeLogger.error("PackageStartHelper", "fail to record start of " + pkg + ": " + e.getMessage());
        }
    }
}
