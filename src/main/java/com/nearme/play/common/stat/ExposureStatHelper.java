package com.nearme.play.common.stat;

import android.text.TextUtils;

/**
 * Finishes and sends one resource exposure event: adds the trace and delivery fields of the
 * exposed item and its extension data, if any.
 */
public class ExposureStatHelper {

    public static void report(StatAgent statAgent, ExposureContext exposureContext, String extra, StatPositionData data) {
        if (statAgent == null) {
            return;
        }
        if (data != null) {
            statAgent.putValue("trace_id", data.getTraceId());
            statAgent.putValue("ods_id", data.getOdsId());
        }
        if (!TextUtils.isEmpty(extra)) {
            statAgent.putValue("ext", extra);
        }
        statAgent.send();
    }
}
