// Stands in for the ad SDK's reporter of one ad's events (load, show, click, close, reward).
package com.ixtavio.mobad.api.report;

public interface AdEventReporter {
    void reportLoadStart();

    void reportLoadSuccess(String posId, String requestId, long costMs, int ecpm);

    void reportLoadError(String posId, String requestId, int code, long costMs);

    void reportShow(String posId, String requestId, boolean first);

    void reportShowError(String posId, String requestId, int code, String msg);

    void reportClick(String posId, String requestId, String extra, boolean first);

    void reportClose(String posId, String requestId);

    void reportReward(String posId, String requestId);
}
