/*
 * Turns a TaggedMessage into one pipe-separated text record and passes it to a LogSink under event
 * code 104. Only messages whose payload is a String are sent, and nothing is sent when the sink is
 * null. The record is an optional category, then the formatted extras, then the payload. report
 * and reportNow behave the same way.
 */
package app.core;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Map;

public final class DeviceInfoReporter implements LogReporter {

    private final LogSink listener;

    public DeviceInfoReporter(LogSink logSink) {
        listener = logSink;
    }

    /**
     * Input that cannot be parsed counts as 0 bytes. The value is divided by 1048576 to give
     * megabytes, and "##.##" drops trailing zeros, so "3221225472" gives "3072" and "1500000"
     * gives "1.43".
     */
    private static String formatMegabytes(String bytesString) {
        long bytes = 0;
        try {
            bytes = Long.parseLong(bytesString);
        } catch (Throwable th) {

        }
        DecimalFormat df = new DecimalFormat("##.##"); //格式化保留几位小数
        return df.format((float) bytes / 1048576);
    }

    private static String buildRecord(TaggedMessage d) {
        StringBuilder sb = new StringBuilder();
        // For example, category "boot" with extras {RAMSize=2097152} and payload "ok" gives
        // "boot|RAMSize:2MB|ok".
        if (!TextUtils.isEmpty(d.category)) {
            sb.append(d.category).append("|");
        }
        sb.append(buildExtras(d)).append(d.payload);
        return sb.toString();
    }

    private static String buildExtras(TaggedMessage d) {
        StringBuilder sb = new StringBuilder();
        // Entries with an empty key or value are skipped. A non-null map still ends with "|" even
        // when every entry is skipped, while a null map adds nothing.
        if (d.extras != null) {
            Iterator<Map.Entry<String, String>> iterator = d.extras.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> kv = iterator.next();
                String k = null;
                String v = null;
                try {
                    k = kv.getKey();
                    v = kv.getValue();
                } catch (Throwable th) {

                }
                if (TextUtils.isEmpty(k) || TextUtils.isEmpty(v)) {
                    continue;
                }
                // Only these two keys are converted from bytes to megabytes.
                if ("RAMSize".equals(k)) {
                    v = formatMegabytes(v) + "MB";
                }
                if ("InternalFreeSpace".equals(k)) {
                    v = formatMegabytes(v) + "MB";
                }
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(k).append(":").append(v);
            }
            sb.append("|");
        }
        return sb.toString();
    }

    @Override
    public final void report(TaggedMessage d) {
        if (listener == null || !(d.payload instanceof String)) {
            return;
        }
        listener.logEvent(
                d.name,
                buildRecord(d),
                d.priority,
                getEventCode());
    }

    @Override
    public final void reportNow(TaggedMessage d) {
        if (listener == null || !(d.payload instanceof String)) {
            return;
        }
        listener.logEvent(
                d.name,
                buildRecord(d),
                d.priority,
                getEventCode());
    }

    final public int getEventCode() {
        return 104;
    }
}
