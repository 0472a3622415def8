/*
 * Forwards an event id and text to the callback registered in TBLSdkConfig, making the call on
 * TblThreadPool so the caller is not blocked.
 */
package app.report;

import com.heytap.tbl.webkit.TBLSdkConfig;
import com.nearme.play.log.Logger;
import com.oplus.tbl.webview.sdk.TblThreadPool;

import java.util.HashMap;

/**
 * @description : TblWebView事件上报工具类
 *
 */
public class EventReporter {

    public static void report(int eventId, String info) {
        // With no callback registered, no task is queued; the event is only logged and dropped.
        if (TBLSdkConfig.getReportCallback() == null) {
            Logger.info("TBLSdk.Reporter", "No report callback, eventId: " + eventId);
            return;
        }
        TblThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                sendReport(eventId, info);
            }
        });
    }

    private static void sendReport(int eventId, String info) {
        // The callback is read again on the pool thread because it may have been cleared after
        // report queued this task. Exceptions from it are logged, not rethrown.
        TBLSdkConfig.TBLReportCallback callback = TBLSdkConfig.getReportCallback();
        if (callback == null) {
            Logger.warn("TBLSdk.Reporter", "Report callback is null");
            return;
        }
        try {
            callback.reportInfo(eventId, info);
        } catch (Exception e) {
            Logger.error("TBLSdk.Reporter", "reportInfoImpl exception: " + e);
        }
    }

    static {
        new HashMap<>();
    }
}
