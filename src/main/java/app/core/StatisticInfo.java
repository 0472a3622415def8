package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stat facts about a game package, registered as the "StatisticInfoProvider": its type (mini game
 * or not), and the id, version and name from its installed manifest. The package last marked as a
 * mini game is the current one.
 */
public class StatisticInfo {
    private static final String TYPE_MINI_GAME = "2";
    private static final String TYPE_GAME = "1";

    private final Set<String> miniGames = Collections.synchronizedSet(new HashSet<String>());
    private volatile String currentPackage = "";

    public void markMiniGame(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        miniGames.add(pkg);
        currentPackage = pkg;
    }

    /** A value of the current package. */
    public String getString(String key, String defValue) {
        return getValue(currentPackage, key, defValue);
    }

    public String getValue(String pkg, String key, String defValue) {
        if (TextUtils.isEmpty(pkg) || key == null) {
            return defValue;
        }
        switch (key) {
            case "app_package":
                return pkg;
            case "app_type":
                return miniGames.contains(pkg) ? TYPE_MINI_GAME : TYPE_GAME;
            case "app_id": {
                AppManifest manifest = manifest(pkg);
                return manifest == null || manifest.getPackageName() == null ? defValue : manifest.getPackageName();
            }
            case "app_ver": {
                AppManifest manifest = manifest(pkg);
                return manifest == null ? defValue : String.valueOf(manifest.getVersionCode());
            }
            default:
                return defValue;
        }
    }

    /** Adds the game's name from its manifest, when installed and not given already. */
    public void fillParams(String pkg, Map<String, String> params) {
        if (params == null || params.containsKey("app_name")) {
            return;
        }
        AppManifest manifest = manifest(pkg);
        if (manifest != null && manifest.getAppName() != null) {
            params.put("app_name", manifest.getAppName());
        }
    }

    private static AppManifest manifest(String pkg) {
        try {
            return GameCacheManager.getInstance().getGameInfo(pkg);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
