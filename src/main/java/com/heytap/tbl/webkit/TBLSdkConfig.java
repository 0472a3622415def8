package com.heytap.tbl.webkit;

/**
 * Host settings of the web view SDK: the callback that receives the SDK's event reports (load,
 * unpack and init timings, error codes). Without one, reports are only logged.
 */
public final class TBLSdkConfig {

    /** Receives one SDK event: its id and a value such as a duration or an error code. */
    public interface TBLReportCallback {
        void reportInfo(int eventId, String info);
    }

    private static volatile TBLReportCallback reportCallback;

    private TBLSdkConfig() {
    }

    public static TBLReportCallback getReportCallback() {
        return reportCallback;
    }

    public static void setReportCallback(TBLReportCallback callback) {
        reportCallback = callback;
    }
}
