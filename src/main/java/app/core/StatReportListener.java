/*
 * Callback for sending one statistics report for a given channel and report type.
 */
package app.core;

import android.content.Context;

import java.util.Map;

public interface StatReportListener {

    void report(Context context, String channel, String keyExposureVal, Map<String, String> consumeToken, int reportType);

}
