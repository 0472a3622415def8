/*
 * Writes watchdog output to the configured sink, always under the tag "anr_tracker".
 */
package com.nearme.profile;

public class AnrLog {


    public static void logAnr(String message){
        AnrConfig.getInstance().getLogger().log("anr_tracker", message);

    }

    /**
     * Makes one sink call per field, five in all, so a sink that prints lines keeps the report's
     * parts apart.
     */
    public static void logAnrDetails(long threshold, String cpu, String stackTrace, String memory){
        LogSink logger = AnrConfig.getInstance().getLogger();
        logger.log("anr_tracker","possible ANR : ");
        logger.log("anr_tracker","threshHold : " + threshold);
        logger.log("anr_tracker","cpuinfo : " + cpu);
        logger.log("anr_tracker","memoryInfo : " + memory);
        logger.log("anr_tracker","stackTrace : " + stackTrace);
    }

}
