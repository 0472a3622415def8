/*
 * Packs a block report into a string map and hands it to the app's statistics component under
 * fixed event ids. The three flag fields are encoded as "1" or "0" under the keys rf, if and cf at
 * send time, so a flag set before a report shows up in it.
 */
package com.nearme.profile;

import app.core.StatisticsComponent;

import java.util.HashMap;
import java.util.Map;

public class AnrStats {

    // report anr log
    public static void reportAnr(long delayLevel, String cpuInfo, String mainThreadTrace, String memoryInfo){
        Map<String, String> params = new HashMap<>();
        params.put("delay_level", String.valueOf(delayLevel));
        params.put("cpu_info", cpuInfo);
        params.put("main_thread_trace", mainThreadTrace);
        params.put("memory_info", memoryInfo);
        params.put("rf", mainThreadBlocked ? "1" : "0");
        params.put("if", inForeground ? "1" : "0");
        params.put("cf", crashFlag ? "1" : "0");
        reportEvent("10007", "799", params);

    }

    private static boolean mainThreadBlocked = false;
    private static boolean inForeground = false;
    private static boolean crashFlag = false;


    public static void reportEvent(String category, String key, Map<String, String> params){
        StatisticsComponent.getInstance().onEvent(category, key, 0, params);
    }

    /**
     * This is the only writer of the flag sent as rf, and nothing here clears it, so every later
     * report carries "1".
     */
    public static void markAnrReported(){
        mainThreadBlocked = true;
    }

}
