/*
 * Keeps an ordered in-memory log of stage timings and sends stage events to NearX track.
 * recordStat, resetStats and dumpStats share the stats map and synchronize on it. sendStat logs
 * each event, and commitTrackEvent builds and commits it under category "10000_10" with names
 * "100" to "103".
 */
package app.core;

import android.content.Context;

import com.heytap.nearx.track.TrackContext;
import com.heytap.nearx.track.api.gen.stat_lib.TrackApi_20063;
import com.heytap.nearx.track.event.TrackEvent;
import com.nearme.play.log.QGLog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StatAgent {

    /**
     * Insertion order is kept. Re-recording a key replaces its value but keeps its original
     * position.
     */
    private static Map<String, String> stats = new LinkedHashMap<>();
    /**
     * This stays 0 until resetStats runs, so earlier records store raw epoch milliseconds as the
     * offset.
     */
    private static long startTime;

    public static String dumpStats() {
        StringBuilder sb = new StringBuilder();
        synchronized (stats) {
            for (Map.Entry<String, String> entry : stats.entrySet()) {
                // The output looks like "load:ok#350;init:true#820;".
                sb.append(entry.getKey()).append(":").append(entry.getValue()).append(";");
            }
        }
        return sb.toString();
    }

    /**
     * 上报统计数据
     *
     * @param context  context
     * @param category category
     * @param name     name
     * @param map      map
     */
    static void sendStat(Context context, String category, String name, Map<String, String> map) {
        // Exceptions are printed and never reach the caller.
        try {
            if (map == null) {
                map = new HashMap<>();
            }
            commitTrackEvent(category, name, map);
            StringBuilder result = new StringBuilder();
            result.append("category=").append(category).append(", name=").append(name).append(", ").append("map={");
            for (Map.Entry<String, String> entry : map.entrySet()) {
                result.append(entry.getKey()).append("=").append(entry.getValue()).append(", ");
            }
            result.append("}");
            // A null map is logged as "map={}".
            QGLog.debug("StatAgent.send", result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报event
     *
     * @param category category
     * @param name     name
     * @param map      map
     */
    static void commitTrackEvent(String category, String name, Map<String, String> map) {
        try {
            if (map == null) {
                map = new HashMap<>();
            }
            //初始化配置
            TrackApi_20063.setConfig(new TrackContext.ContextConfig.Builder().build());
            //初始化事件
            TrackEvent trackEvent = TrackApi_20063.NearxTrack.obtain(category, name);
            //添加规定字段
            Set<String> keys = map.keySet();
            if (keys != null && keys.size() > 0) {
                for (String key : keys) {
                    trackEvent.add(key, map.get(key));
                }
            }
            //执行上报操作
            trackEvent.commit(TrackContext.get(20263L));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void recordStat(String key, Object value) {
        synchronized (stats) {
            // The value is stored as value + "#" + milliseconds since resetStats. For example,
            // recordStat("init", true) 350 ms after a reset stores "true#350".
            stats.put(key, value + "#" + (System.currentTimeMillis() - startTime));
        }
    }

    public static void resetStats() {
        synchronized (stats) {
            // Resetting the start time and clearing the map under one lock means a concurrent
            // recordStat sees either the old log or the new one.
            startTime = System.currentTimeMillis();
            stats.clear();
        }
    }

    public static void reportStageStart(Context context) {
        sendStat(context, "10000_10", "102", null);
    }

    public static void reportStageResult(Context context, boolean result, String infoExtraStr) {
        Map<String, String> map = new HashMap<>();
        // "0" marks success. Failure adds "1" and copies errorMsg as given, even when it is null.
        if (result) {
            //成功
            map.put("result", "0");
        } else {
            //失败
            map.put("result", "1");
            map.put("errorMsg", infoExtraStr);
        }
        sendStat(context, "10000_10", "103", map);
    }


    public static void reportStageOpen(Context context) {
        sendStat(context, "10000_10", "100", null);
    }


    public static void reportStageOutcome(Context context, boolean result, String infoExtraStr) {
        Map<String, String> map = new HashMap<>();
        // This uses the same result encoding as reportStageResult but event name "101" instead of
        // "103".
        if (result) {
            //成功
            map.put("result", "0");
        } else {
            //失败
            map.put("result", "1");
            map.put("errorMsg", infoExtraStr);
        }
        sendStat(context, "10000_10", "101", map);
    }


}
