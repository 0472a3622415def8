/*
 * Sends IPC logging to QGLog. info messages are dropped until QGIPCFacade reports it is
 * initialized, and error is always written. info writes at QGLog's debug level, and debug writes
 * at QGLog's info level.
 */
package com.nearme.play.qgipc.util;

import com.nearme.play.log.QGLog;
import com.nearme.play.qgipc.QGIPCFacade;

public class LogUtil {

    public static void info(String tag, String msg) {
        if (QGIPCFacade.isInitialized()) {
            QGLog.debug(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        QGLog.error(tag, msg);
    }

    public static void debug(String tag, String msg) {
        QGLog.info(tag, msg);
    }
}
