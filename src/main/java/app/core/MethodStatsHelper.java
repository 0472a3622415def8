/*
 * Counts calls per key and method name on a dedicated HandlerThread and serializes the totals as
 * JSON. init starts that thread asynchronously through GameInfoFactory.runOnSubThread; until that
 * finishes, recordCallAsync drops calls and toJson returns an empty string. Counts live in
 * statsByKey, which recordCall writes on the handler thread and toJson reads, both synchronized on
 * the singleton.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;

import org.json.JSONObject;

public class MethodStatsHelper implements Handler.Callback {
    private static MethodStatsHelper instance;
    private volatile boolean initialized = false;

    /**
     * The outer map is keyed by the caller's key and the inner map by method name; entries are
     * created lazily and no code here removes them.
     */
    private HashMap<String, HashMap<String, MethodStat>> statsByKey = new HashMap<>();
    private HandlerThread statsThread = null;
    private Handler statsHandler = null;

    /**
     * Lazily creates the single instance with a check, a class lock and a second check, so
     * concurrent first calls build only one instance.
     */
    public static MethodStatsHelper getInstance() {
        if (instance == null) {
            synchronized (MethodStatsHelper.class) {
                if (instance == null) {
                    instance = new MethodStatsHelper();
                }
            }
        }
        return instance;
    }

    private MethodStatsHelper() {
    }

    /**
     * The first call for a pair creates its MethodStat with count 0 and increments it to 1; later
     * calls only increment.
     */
    private synchronized void recordCall(String key, String methodName) {
        HashMap<String, MethodStat> map = statsByKey.get(key);
        if (map == null) {
            map = new HashMap<>();
            statsByKey.put(key, map);
        }
        MethodStat methodStat = map.get(methodName);
        if (methodStat == null) {
            methodStat = new MethodStat(key, methodName);
            map.put(methodName, methodStat);
        }
        methodStat.increment();
    }

    public static class MethodStat {
        public String className;
        public String methodName;
        public int callCount = 0;

        public MethodStat(String className, String methodName) {
            this.className = className;
            this.methodName = methodName;
        }

        public void increment() {
            this.callCount++;
        }
    }

    public void init() {
        // Skips posting when already initialized. The second check under the instance lock stops
        // init calls made before the first task runs from creating more than one thread.
        // initialized is set last, and because it is volatile, a thread that reads true also sees
        // the handler.
        if (!initialized) {
            GameInfoFactory.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    synchronized (MethodStatsHelper.this) {
                        if (!initialized) {
                            statsThread = new HandlerThread("MethodStatistics");
                            statsThread.start();
                            statsHandler = new Handler(statsThread.getLooper(), MethodStatsHelper.this);
                            initialized = true;
                            UpdateLogger.debug("MethodStatisticsHelper", "init end");
                        }
                    }
                }
            });
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        String key;
        String methodName;
        // Only what 291 with a String array of at least two elements is recorded; extra elements
        // and other messages are ignored, and every message is reported as handled.
        if (msg.what == 291) {
            Object obj = msg.obj;
            if (obj instanceof String[]) {
                String[] objStr = (String[]) obj;
                if (objStr != null && objStr.length >= 2) {
                    key = objStr[0];
                    methodName = objStr[1];
                    recordCall(key, methodName);
                }
            }
        }
        return true;
    }

    public void recordCallAsync(String key, String methodName) {
        // Calls made before init completes are dropped rather than queued.
        if (initialized) {
            statsHandler
                    .obtainMessage(
                            291,
                            new String[]{key, methodName})
                    .sendToTarget();
        }
    }

    /**
     * Builds one JSON object per key that maps method names to counts: two calls of start and one
     * of stop under Game give {"Game":{"start":2,"stop":1}}. Any exception is logged and yields an
     * empty string.
     */
    public synchronized String toJson() {
        if (!initialized) {
            return "";
        }

        if (statsByKey.isEmpty()) {
            return "";
        }

        try {
            JSONObject json = new JSONObject();
            for (String key : statsByKey.keySet()) {
                HashMap<String, MethodStat> map = statsByKey.get(key);
                if (map == null) {
                    continue;
                }
                JSONObject jsonItem = new JSONObject();
                for (String methodName : map.keySet()) {
                    MethodStat methodStat = map.get(methodName);
                    if (methodStat != null) {
                        jsonItem.put(methodStat.methodName, methodStat.callCount);
                    }
                }
                json.put(key, jsonItem);
            }
            return json.toString();
        } catch (Exception ex) {
            UpdateLogger.error("MethodStatisticsHelper", "toJson ex=" + ex.getMessage());
            ex.printStackTrace();
        }
        return "";
    }
}
