/*
 * Turns content operations and URL requests into statistics events. Each public method picks an
 * event code and passes it to one of two builders: sendContentEvent flattens ContentValues into
 * one string, and sendUrlEvent records the URL, source and referer. Both builders drop events from
 * one specific client package and sanitize text into a parameter map. They report it under
 * category 2019 straight away when ReadyGate is ready, or hold it in a callback until it is.
 */
package app.core;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import com.nearme.instant.base.statis.StatisticsReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StatsReporter {

    public static String getSource(Map<String, String> extras) {
        // Null extras give an empty string, while a map without the f key gives null.
        return extras != null ? extras.get("f") : "";
    }

    public static void reportUpdate(String client, Uri uri, ContentValues values) {
        sendContentEvent("50001", client, uri, values, "");
    }

    public static void reportDelete(String client, Uri uri, ContentValues values) {
        sendContentEvent("50002", client, uri, values, "");
    }

    public static void reportRequest(String url, String client, String source, String referer) {
        sendUrlEvent("50003", url, client, source, referer, "");
    }

    public static void reportError(String client, Uri uri, ContentValues values, Throwable error) {
        // Error events carry the throwable's full stack trace as their remark.
        sendContentEvent("50004", client, uri, values, Log.getStackTraceString(error));
    }

    public static void reportInsert(String client, Uri uri, ContentValues values) {
        sendContentEvent("50000", client, uri, values, "");
    }

    public static void reportCallback(String url, String client, String source, String referer) {
        sendUrlEvent("50007", url, client, source, referer, "");
    }

    public static void reportCallbackWithRemark(String url, String client, String source, String referer, String remark) {
        sendUrlEvent("50008", url, client, source, referer, remark);
    }

    private static void sendContentEvent(final String code, String client, Uri uri, ContentValues values, String message) {
        // Events from this one client are dropped entirely.
        if ("com.oppo.market".equals(client)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (values != null) {
            Set<String> keySet = values.keySet();
            for (String key : keySet) {
                String dataStr = values.getAsString(key);
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                // Entries are joined as key=value with single spaces, in key set order; a null
                // value prints as key=null.
                sb.append(key + "=" + dataStr);
            }
        }
        final Map<String, String> params = new HashMap<>();
        params.put("E_s_package", client);
        params.put("E_uri", uri != null ? uri.toString() : "");
        // Quotes, equals signs, spaces and colons become # and braces are removed; for example,
        // name=a b becomes name#a#b.
        params.put("contentValues", sb.toString()
                .replace("\"", "#")
                .replace("=", "#")
                .replace(" ", "#")
                .replace("{", "")
                .replace("}", "")
                .replace(":", "#"));
        params.put("remark", message);
        // The map is complete before any deferral, so a queued report sends exactly these values.
        if (ReadyGate.getInstance().isReady()) {
            StatisticsReporter.reportEvent("2019", code, 0L, params);
        } else {
            ReadyGate.getInstance().whenReady(new ReadyGate.ReadyCallback() {
                @Override
                public void onReady() {
                    StatisticsReporter.reportEvent("2019", code, 0L, params);
                }
            });
        }
    }

    private static void sendUrlEvent(final String code, String url, String client, String source, String referer, String message) {
        if ("com.oppo.market".equals(client)) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        // The URL and source are stored unchanged and may be null.
        params.put("E_url", url);
        params.put("E_s_package", client);
        params.put("E_source", source);
        // The referer gets the same cleanup as content values except that spaces are kept, so
        // {"k":"v"} becomes #k###v#; a null referer becomes empty.
        params.put("E_from", referer != null ? referer.replace("\"", "#")
                .replace("=", "#")
                .replace("{", "")
                .replace("}", "")
                .replace(":", "#") : "");
        params.put("remark", message);
        if (ReadyGate.getInstance().isReady()) {
            StatisticsReporter.reportEvent("2019", code, 0L, params);
        } else {
            ReadyGate.getInstance().whenReady(new ReadyGate.ReadyCallback() {
                @Override
                public void onReady() {
                    StatisticsReporter.reportEvent("2019", code, 0L, params);
                }
            });
        }
    }
}
