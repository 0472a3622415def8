// Stands in for the ad SDK's statistics of ads of a mediated network: obtain gives the reporter of one ad.
package com.ixtavio.mobad.api.stat;

public interface IStatService {
    IStatService obtain();

    void prepare();

    void reportLoadSuccess(String posId, String requestId, long costMs, int ecpm);

    void reportLoadFail(String posId, String requestId, int code, long costMs);

    void reportLoadFail(String posId, String requestId, int code, long costMs, String msg);

    void reportShow(String posId, String requestId, boolean first);

    void reportShowFail(String posId, String requestId, int code, String msg);

    void reportClick(String posId, String requestId, String extra, boolean first);

    void reportClose(String posId, String requestId);
}
