package com.heytap.tbl.webkit;

/**
 * Receives the TBL core's page statistics; hosts subclass it and pass it to
 * WebView.setStatisticClient.
 */
public class StatisticClient {
}
