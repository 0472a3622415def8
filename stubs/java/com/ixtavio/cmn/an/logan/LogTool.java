// Stands in for the maker's ad-SDK log tool: lines go to logcat under the configured base tag
// when their level reaches the console level set by init (android.util.Log levels; -1 = off).
package com.ixtavio.cmn.an.logan;

import android.util.Log;

import com.ixtavio.cmn.an.logan.api.LogInitParams;

public final class LogTool {

    private static volatile int consoleLevel = Log.DEBUG;
    private static volatile String baseTag = "";

    private LogTool() {
    }

    public static void init(LogInitParams params) {
        if (params != null) {
            consoleLevel = params.consoleLogLevel;
            baseTag = params.baseTag == null ? "" : params.baseTag;
        }
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        print(Log.DEBUG, tag, msg + (tr == null ? "" : "\n" + Log.getStackTraceString(tr)));
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        print(Log.INFO, tag, msg + (tr == null ? "" : "\n" + Log.getStackTraceString(tr)));
    }

    public static void w(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        print(Log.WARN, tag, msg + (tr == null ? "" : "\n" + Log.getStackTraceString(tr)));
    }

    private static void print(int level, String tag, String msg) {
        if (consoleLevel < 0 || level < consoleLevel) {
            return;
        }
        String t = baseTag.isEmpty() ? tag : baseTag + "." + tag;
        Log.println(level, t, String.valueOf(msg));
    }
}
