package app.core;

import android.content.Intent;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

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
    private final Map<String, Map<String, String>> putValues = new ConcurrentHashMap<>();

    public void markMiniGame(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        miniGames.add(pkg);
        currentPackage = pkg;
    }

    /**
     * Takes the game a launch intent names ("app_package", with "app_type" "2" for a mini game) as
     * the current package; an intent without it changes nothing.
     */
    public void attachIntent(Intent intent) {
        String pkg = intent == null ? null : intent.getStringExtra("app_package");
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        if (TYPE_MINI_GAME.equals(intent.getStringExtra("app_type"))) {
            markMiniGame(pkg);
        } else {
            setGameId(pkg);
        }
    }

    /** Makes pkg the current package without marking it a mini game. */
    public void setGameId(String pkg) {
        if (!TextUtils.isEmpty(pkg)) {
            currentPackage = pkg;
        }
    }

    /** Keeps a value of the current package; getString returns it for keys not computed here. */
    public void putString(String key, String value) {
        String pkg = currentPackage;
        if (TextUtils.isEmpty(pkg) || key == null || value == null) {
            return;
        }
        Map<String, String> values = putValues.get(pkg);
        if (values == null) {
            synchronized (putValues) {
                values = putValues.get(pkg);
                if (values == null) {
                    values = new ConcurrentHashMap<>();
                    putValues.put(pkg, values);
                }
            }
        }
        values.put(key, value);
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
            default: {
                Map<String, String> values = putValues.get(pkg);
                String value = values == null ? null : values.get(key);
                return value == null ? defValue : value;
            }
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
