/*
 * Static wrappers that forward tagged messages to QGLog. logError writes at QGLog's warn level.
 */
package com.nearme.network.util;

import com.nearme.play.log.QGLog;

public class LogUtility {
    public static void logDebug(String tag, String info){
        QGLog.debug(tag,info);
    }

    public static void logInfo(String tag, String info){
        QGLog.info(tag,info);
    }

    public static void logError(String tag, String info){
        QGLog.warn(tag,info);
    }
}
