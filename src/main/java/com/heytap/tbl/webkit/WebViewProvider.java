package com.heytap.tbl.webkit;

/**
 * The per-WebView provider of the TBL core: the platform provider plus the calls only the TBL
 * core offers.
 */
public interface WebViewProvider extends android.webkit.WebViewProvider {

    void setFlingFriction(float friction);

    void updateForceDarkAllowed();

    void setStatisticClient(StatisticClient statisticClient);
}
