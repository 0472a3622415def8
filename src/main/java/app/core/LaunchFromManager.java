/*
 * Tracks where each game package was launched from as a per-package string map that is later used
 * for statistics. createLaunchFrom merges the extras JSON, a derived enter_id and validated URI
 * parameters, stores the result through the registered LaunchFromProvider and returns it as JSON.
 * setLaunchFromMap and setLaunchFromJson overwrite a package's map in place, and getStatMap
 * returns a prefixed copy for reporting. All map access locks on launchFromMaps. The "unknow"
 * entry points to the most recently created package map and serves lookups with an empty package
 * name.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.brivirel.runtime.ProviderManager;
import org.json.JSONException;
import org.json.JSONObject;

import com.nearme.common.util.AppContextHolder;

public class LaunchFromManager implements LaunchFromProvider {
    private static String LOG_TAG = "launch_from";

    public static String deepLinkExtraKey = "EXTRA_IS_DEEP_LINK";

    public static String[] statKeys = {
            "session_id",
            "enter_id",
            "enter_mod",
            "mod_id",
            "page_id",
            "card_id",
            "card_pos",
            "res_pos",
            "pre_enter_id",
            "pre_enter_mod",
            "click_id"
    };
    /**
     * Limits used by parseUriParams: keys and values longer than 32 characters are dropped, and
     * more than 10 entries rejects the whole set.
     */
    private static int maxKeyLength = 32;
    private static int maxValueLength = 32;
    private static int maxEntries = 10;
    /**
     * Maps each package name to its launch-from map. It is also the lock for every read and write
     * of these maps.
     */
    private final ArrayMap<String, ArrayMap<String, String>> launchFromMaps = new ArrayMap<>();
    /**
     * String form of the last map built by getStatMap, shared across all packages. It is used only
     * to avoid logging the same map twice in a row.
     */
    private String lastStatMap = "";

    /**
     * Returns null for empty input, for an empty parsed map or for more than 10 entries, so 11
     * pairs are rejected whole even if some of them would be filtered out. Otherwise it removes
     * entries with an empty or over-long key or value and returns the rest, which may leave an
     * empty map.
     */
    private ArrayMap<String, String> parseUriParams(Intent intent, String data, String callingPkg) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        ArrayMap<String, String> params = JsonMapUtil.parseJsonToMap(data);
        if (params.size() > 0) {
            if (params.size() > maxEntries) {
                return null;
            }

            // iterate over a copy so removals do not skip entries
            for (String k : new ArrayList<>(params.keySet())) {
                String v = params.get(k);
                if (TextUtils.isEmpty(k) || k.length() > maxKeyLength) {
                    params.remove(k);
                }

                if (TextUtils.isEmpty(v) || v.length() > maxValueLength) {
                    params.remove(k);
                }
            }
        } else {
            return null;
        }
        return params;
    }

    /**
     * Creates an empty map for a package on first use. A new package's map is also stored under
     * "unknow", so later calls with an empty package name read and write that same map. Calls for
     * an already known package do not move the alias.
     */
    private ArrayMap<String, String> getOrCreateMap(String pkg) {
        synchronized (launchFromMaps) {
            ArrayMap<String, String> result;
            if (TextUtils.isEmpty(pkg)) {
                result = launchFromMaps.get("unknow");
                if (result == null) {
                    result = new ArrayMap<>();
                    launchFromMaps.put("unknow", result);
                }
            } else {
                result = launchFromMaps.get(pkg);
                if (result == null) {
                    result = new ArrayMap<>();
                    launchFromMaps.put(pkg, result);

                    launchFromMaps.remove("unknow");
                    launchFromMaps.put("unknow", result);
                }
            }

            return result;
        }
    }

    /**
     * Builds enter_id as three fields joined by "#01": launch type, detail and calling package. A
     * set flag bit 0x100000 is checked first, then a desktop shortcut, then an "fApp" key in the
     * EXTRA_FROM JSON. Otherwise, for example, data uri "x" from package "com.a" gives
     * "app#01x#01com.a".
     */
    private String buildSourceId(Intent intent, String callingPkg) {
        String et;
        if ((intent.getFlags() & 0x100000) != 0) {
            et = "recent_task#01null#01null";
        } else if (!TextUtils.isEmpty(intent.getStringExtra("EXTRA_FROM_SHORTCUT"))) {
            et = "desktop_shortcut#01" + intent
                    .getStringExtra("EXTRA_APP") + "#01null";
        } else {
            String from = intent.getStringExtra("EXTRA_FROM");
            Map<String, String> fromMap = JsonMapUtil.parseJsonToMap(from);
            if (fromMap != null && fromMap.containsKey("fApp")) {
                et = "fApp#01" + fromMap.get("fApp") + "#01null";
            } else {
                et = "app#01" + (intent.getData() != null ? intent
                        .getData().toString() : "null") + "#01" + callingPkg;
            }

        }

        return et;
    }

    /**
     * Returns the package of the activity that resolves the home intent. It returns null when
     * there is no app context, when nothing resolves, or when the match belongs to the "android"
     * package.
     */
    private static String getLauncherPackage() {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        final Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return null;
        }
        final ResolveInfo res = context.getPackageManager()
                .resolveActivity(intent, 0 /* noFlags */);
        if (res == null) {
            return null;
        }
        if (res.activityInfo == null) {
            return null;
        }
        if ("android".equals(res.activityInfo.packageName)) {
            return null;
        }
        return res.activityInfo.packageName;
    }

    /**
     * Returns a new mutable map, which is empty when EXTRA_FROM is absent.
     */
    @Override
    public Map<String, String> getExtraFromMap(Intent intent) {
        Map<String, String> map = new HashMap<>();
        String from = intent.getStringExtra("EXTRA_FROM");
        if (!TextUtils.isEmpty(from)) {
            map.putAll(JsonMapUtil.parseJsonToMap(from));
        }
        return map;
    }

    @Override
    public void setLaunchFromMap(String pkg, ArrayMap<String, String> launchFromMap) {
        GameRuntimeLogger.info(LOG_TAG, "setLaunchFromMap(in main); pkg = " + pkg + ", map = " + launchFromMap
                .toString());
        synchronized (launchFromMaps) {
            ArrayMap<String, String> map = getOrCreateMap(pkg);
            // Clearing and refilling the existing map, rather than replacing it, keeps maps
            // already handed out by getLaunchFromMap in step.
            map.clear();
            map.putAll(launchFromMap);
        }
    }

    @Override
    public String createLaunchFrom(String pkg, Intent intent, String intentExtend, String uriParams,
                    String callingPkg,
                    String callingSignature) {
        GameRuntimeLogger.info(LOG_TAG,
                "createLaunchFrom; callingPkg = " + callingPkg + ", origin = " + callingSignature);
        ArrayMap<String, String> callingPkgData;
        if (TextUtils.isEmpty(intentExtend)) {
            GameRuntimeLogger.info(LOG_TAG, "createLaunchFrom; from intent extend from params = null ");
            callingPkgData = new ArrayMap<>();
        } else {
            GameRuntimeLogger.info(LOG_TAG, "createLaunchFrom; from intent extend from params = " + intentExtend);

            callingPkgData = JsonMapUtil.parseJsonToMap(intentExtend);
        }

        // calling_pkg is set to the caller unless this app launched itself and the extras already
        // carry a value.
        if (!AppContextHolder.getAppContext().getPackageName().equals(callingPkg) || !callingPkgData
                .containsKey("calling_pkg")) {
            callingPkgData.put("calling_pkg", callingPkg);
        }

        // enter_id is always replaced here, though the URI parameters merged next can still
        // override it and calling_pkg.
        callingPkgData.put("enter_id",
                buildSourceId(intent, callingPkg));

        GameRuntimeLogger.info(LOG_TAG, "createLaunchFrom; from uri _fs_ params = " + uriParams);
        ArrayMap<String, String> params = parseUriParams(intent, uriParams, callingSignature);
        if (params != null) {
            callingPkgData.putAll(params);
        }

        // Stores the map through whichever provider is registered as "LaunchFromProvider", which
        // need not be this instance.
        LaunchFromProvider launchFromProvider = (LaunchFromProvider) ProviderManager.getDefault()
                .getProvider("LaunchFromProvider");
        launchFromProvider.setLaunchFromMap(pkg, callingPkgData);
        return JsonMapUtil.toJson(callingPkgData);
    }

    @Override
    public void setLaunchFromJson(String pkg, String json) {
        GameRuntimeLogger.info(LOG_TAG, "setLaunchFromJson(in game); pkg = " + pkg + ", json = " + json);
        synchronized (launchFromMaps) {
            ArrayMap<String, String> map = getOrCreateMap(pkg);
            map.clear();
            map.putAll(JsonMapUtil.parseJsonToMap(json));
        }
    }

    /**
     * Marks the intent as a launcher start by writing EXTRA_FROM JSON with enter_mod and, when it
     * is known, the home package. getExtraFromMap reads this back.
     */
    @Override
    public void putLauncherFrom(String pkg, Intent intent) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("enter_mod", "launcher");
            String launcherPkg = getLauncherPackage();
            if (!TextUtils.isEmpty(launcherPkg)) {
                jsonObject.put("E_source_calling_pkg", launcherPkg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.putExtra("EXTRA_FROM", jsonObject.toString());
    }

    /**
     * Returns the stored map itself, not a copy, so any change the caller makes alters the stored
     * state.
     */
    @Override
    public ArrayMap<String, String> getLaunchFromMap(String pkg) {
        synchronized (launchFromMaps) {
            return getOrCreateMap(pkg);
        }
    }

    @Override
    public ArrayMap<String, String> getStatMap(String pkg) {
        synchronized (launchFromMaps) {
            ArrayMap<String, String> source = getOrCreateMap(pkg);

            ArrayMap<String, String> target = new ArrayMap<>();


            // Keys that already start with "E_source_" or "pre_E_source_" are kept as they are.
            // Other keys gain the prefix, so "enter_id" becomes "E_source_enter_id".
            final String preHeader = "pre_" + "E_source_";
            for (String k : source.keySet()) {
                String v = source.get(k);
                if (k.startsWith(preHeader) || k.startsWith("E_source_")) {
                    target.put(k, v);
                } else {
                    target.put("E_source_" + k, v);
                }
            }

            String sm = target.toString();
            // Logs only when the map differs from the last one logged, ignoring case.
            if (!lastStatMap.equalsIgnoreCase(sm)) {
                lastStatMap = sm;
                GameRuntimeLogger.info(LOG_TAG, "getStatMap; pkg = " + pkg + ", map = " + lastStatMap);
            }
            return target;
        }
    }
}
