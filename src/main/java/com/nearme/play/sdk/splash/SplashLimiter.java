/*
 * Keeps splash-ad show history in the "loader_ad" preferences and decides whether a new
 * SplashAdController may show an ad. History is a JSON object under "show_total" that maps each
 * package to an array of show timestamps in milliseconds. recordShow appends to it, and
 * getShowCounts prunes it to the last showIntervalMillis and counts what is left.
 * createSplashController compares those counts with the stored per-game and total limits. The
 * interval lives only in a static field, while limits and the first launch time are stored in
 * preferences.
 */
package com.nearme.play.sdk.splash;

import app.core.PrefsHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashLimiter {

    /**
     * Defaults to 24 hours; a value set through setShowIntervalMillis lasts only for the current
     * process.
     */
    private static long showIntervalMillis = 24 * 60 * 60 * 1000;//开屏广告展示时间间隔

    /**
     * 记录广告展示
     */
    public static void recordShow(Context context, String pkg, long ts) {
        String m = "添加开屏记录:pkg=" + pkg + ", ts=" + ts;
        String show_total = PrefsHelper.getString(context, "loader_ad", "show_total", "");
        JSONObject map;
        try {
            // Unreadable stored history is replaced by an empty map, so the write below overwrites
            // it with just this show.
            map = new JSONObject(show_total);
        } catch (Exception ignored) {
            map = new JSONObject();
        }
        JSONArray value = map.optJSONArray(pkg);
        if (value == null) {
            value = new JSONArray();
        }
        // Timestamps are appended as they come; pruning of old entries happens only in
        // getShowCounts.
        value.put(ts);
        try {
            map.put(pkg, value);
        } catch (JSONException ignored) {
        }
        PrefsHelper.putStringAsync(context, "loader_ad", "show_total", map.toString());
    }

    /**
     * 创建开屏广告控制器
     *
     * @param activity          游戏Activity
     * @param loadingView       其父布局用于添加loading的View
     * @param pkg               游戏包名
     * @param gameName          游戏名称
     * @param gameIcon          游戏图标地址
     * @return 开屏广告控制器
     */
    public static SplashAdController createSplashController(Activity activity, View loadingView, String pkg, String gameName, String gameIcon) {
        // first is shows across all games and second is shows of this package, both counted within
        // the current interval.
        Pair<Integer, Integer> counts = getShowCounts(activity, pkg);
        String m = "已展示开屏:当前游戏=" + counts.second + ", 总=" + counts.first;

        int gameLimit = getGameLimit(activity);
        int totalLimit = getTotalLimit(activity);
        m = "开屏限制:单游戏=" + gameLimit + ", 总=" + totalLimit + ", 时间间隔=" + showIntervalMillis / 1000 + "秒";

        // An ad is allowed only when both counts are under their limits. With the defaults 1 and
        // 4, a game that showed once in the last 24 hours gets none.
        boolean needShowAd = counts.second < gameLimit;
        if (needShowAd) {
            needShowAd = counts.first < totalLimit;
        }

        //初始化app启动时间
        initLaunchTime(activity);

        return new SplashAdController(activity, loadingView, pkg, gameName, gameIcon, needShowAd);
    }

    /**
     * 获取SDK启动时间
     *
     * @return 首次启动时间(毫秒)
     */
    public static long getLaunchTime(Context context) {
        // The first call with no stored value saves the current time, so later calls return that
        // first launch time.
        long launchTime = PrefsHelper.getLong2(context, "loader_ad", "launch_time", -1);
        if (launchTime <= 0) {
            launchTime = System.currentTimeMillis();
            PrefsHelper.putLongAsync(context, "loader_ad", "launch_time", launchTime);
        }
        String m = "getFirstLaunchTime=" + launchTime;
        return launchTime;
    }

    /**
     * 单个游戏开屏展示次数限制
     */
    public static int getGameLimit(Context context) {
        int gameLimit;
        try {
            // Defaults to 1 when nothing is stored, and falls back to 1 when reading throws.
            gameLimit = PrefsHelper.getInt2(context, "loader_ad", "game_limit", 1);
        } catch (Exception e) {
            gameLimit = 1;
        }
        return gameLimit;
    }

    /**
     * 获取开屏广告展示次数
     *
     * @param pkg 游戏包名
     * @return 总开屏展示次数, 当前游戏开屏展示次数 (first: 总次数; second: 当前游戏次数)
     */
    public static Pair<Integer, Integer> getShowCounts(Context context, String pkg) {
        // Reads the history, keeps only recent timestamps, writes the pruned map back and returns
        // (total, this package's count).
        String show_total = PrefsHelper.getString(context, "loader_ad", "show_total", "");
        String m = "本地记录:整理前=" + show_total;
        JSONObject map;
        try {
            map = new JSONObject(show_total);
        } catch (Exception ignored) {
            map = new JSONObject();
        }
        long ts = System.currentTimeMillis();
        int total = 0;
        JSONObject newMap = new JSONObject();
        Iterator<String> keys = map.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            JSONArray value = map.optJSONArray(key);
            if (value == null) {
                continue;
            }
            JSONArray newValue = new JSONArray();
            for (int i = 0; i < value.length(); i++) {
                long vts = value.optLong(i, -1);
                // Uses the absolute difference, so a timestamp up to one interval in the future
                // also counts, while zero, negative or non-numeric entries are dropped.
                if (vts > 0 && Math.abs(ts - vts) < showIntervalMillis) {
                    newValue.put(vts);
                }
            }
            // Packages with no recent shows are left out of the saved map entirely.
            if (newValue.length() == 0) {
                continue;
            }
            total += newValue.length();
            try {
                newMap.put(key, newValue);
            } catch (JSONException ignored) {
            }
        }
        JSONArray curArr = newMap.optJSONArray(pkg);
        int cur = curArr != null ? curArr.length() : 0;
        String m2 = newMap.toString();
        m = "本地记录:整理后=" + m2;
        // The pruned map replaces the stored one, so entries dropped under a short interval cannot
        // come back if the interval is lengthened later.
        PrefsHelper.putStringAsync(context, "loader_ad", "show_total", m2);
        return new Pair<>(total, cur);
    }

    /**
     * 开屏广告总展示次数限制
     */
    public static int getTotalLimit(Context context) {
        int totalLimit;
        try {
            // Defaults to 4 when nothing is stored, and falls back to 4 when reading throws.
            totalLimit = PrefsHelper.getInt2(context, "loader_ad", "total_limit", 4);
        } catch (Exception e) {
            totalLimit = 4;
        }
        return totalLimit;
    }

    /**
     * 初始化启动时间
     */
    public static void initLaunchTime(Context context) {
        long launchTime = PrefsHelper.getLong2(context, "loader_ad", "launch_time", -1);
        if (launchTime <= 0) {
            PrefsHelper.putLongAsync(context, "loader_ad", "launch_time", System.currentTimeMillis());
        }
    }

    /**
     * 设置单个游戏开屏展示次数限制
     */
    public static void setGameLimit(Context context, int num) {
        // Negative values become 0, and a limit of 0 blocks all ads, since no count is below 0.
        num = Math.max(0, num);
        String m = "配置更新:单游戏限制=" + num;
        PrefsHelper.putIntAsync(context, "loader_ad", "game_limit", num);
    }

    /**
     * 设置开屏广告展示时间间隔
     */
    public static void setShowIntervalMillis(long ms) {
        // Not stored in preferences; it affects only getShowCounts calls made later in this
        // process.
        showIntervalMillis = ms;
        String m = "设置开屏广告时间间隔=" + showIntervalMillis / 1000 + "秒";
    }

    /**
     * 设置开屏广告总展示次数限制
     */
    public static void setTotalLimit(Context context, int num) {
        num = Math.max(0, num);
        String m = "配置更新:总限制=" + num;
        PrefsHelper.putIntAsync(context, "loader_ad", "total_limit", num);
    }

}
