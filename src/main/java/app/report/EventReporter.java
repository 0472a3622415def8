package app.report;

import com.heytap.tbl.webkit.TBLSdkConfig;
import com.oplus.tbl.webview.sdk.a_2;
import com.oplus.tbl.webview.sdk.w;

import java.util.HashMap;

/**
 * @description : TblWebView事件上报工具类
 *
 */
public class EventReporter {

    public static void report(int eventId, String info) {
        if (TBLSdkConfig.getReportCallback() == null) {
            a_2.a("TBLSdk.Reporter", "No report callback, eventId: " + eventId);
            return;
        }
        w.a().b(new Runnable() {
            @Override
            public void run() {
                sendReport(eventId, info);
            }
        });
    }

    private static void sendReport(int eventId, String info) {
        TBLSdkConfig.TBLReportCallback callback = TBLSdkConfig.getReportCallback();
        if (callback == null) {
            a_2.f("TBLSdk.Reporter", "Report callback is null");
            return;
        }
        try {
            callback.reportInfo(eventId, info);
        } catch (Exception e) {
            a_2.d("TBLSdk.Reporter", "reportInfoImpl exception: " + e);
        }
    }

    static {
        new HashMap<>();
    }
}
