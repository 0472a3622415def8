/*
 * Static string helpers: appending and reading URL query parameters, counting GBK bytes, and
 * formatting player counts and durations for display.
 */
package com.nearme.play.common.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class StringUtils {

    public static String appendQuery(final String url, final String query) {
        // Example: "a?x=1" with "y=2" gives "a?x=1&y=2", and "a" gives "a?y=2"; the query is
        // appended as given, without encoding.
        if (url.contains("?")) {
            return url + "&" + query;
        } else {
            return url + "?" + query;
        }
    }

    public static int gbkByteLength(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        int byteSize = 0;
        try {
            // In GBK, each ASCII character takes 1 byte and each Chinese character takes 2, so
            // "ab中" gives 4.
            byteSize = value.getBytes("gbk").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return byteSize;
    }

    public static String formatPlayerCount(long playerCount) {
        // Counts of 10000 and above are shown in units of ten thousand with one truncated decimal.
        // For example, 12345 gives "1.2", 20000 gives "2" and 10500 gives "1.0".
        if (playerCount >= 10000) {
            long wan = playerCount / 10000;
            long wanRemaining = playerCount % 10000;

            if (wanRemaining == 0) {
                return wan + " 万人在玩";
            } else {
                return wan + "." + wanRemaining / 1000 + " 万人在玩";
            }
        } else {
            return Long.toString(playerCount) + " 人在玩";
        }
    }

    public static String getQueryParam(final String url, final String key) {
        // Without "?", indexOf returns -1 and the whole URL is parsed as the query.
        int start = url.indexOf("?");
        String query = url.substring(start + 1);
        String[] params = query.split("&");

        for (String param : params) {
            // Returns the first matching value exactly as it appears, or "" when the key is
            // absent.
            if (param.startsWith(key + "=")) {
                return param.substring(key.length() + 1);
            }
        }

        return "";
    }

    public static String formatDuration(int durationMillis) {
        // Example: 3725000 ms is 3725 s, giving hour 1, minute 2 and second 5.
        int durationSeconds = durationMillis / 1000;

        int second = durationSeconds % 60;
        int minute = (durationSeconds / 60) % 60;
        int hour = durationSeconds / 3600;

        String timestamp;
        // The hour field appears only for an hour or more, so 3725000 ms gives "1:02:05" and 65000
        // ms gives "01:05".
        if (hour > 0) {
            timestamp = String.format(Locale.getDefault(), "%d:%02d:%02d", hour, minute, second);
        } else {
            timestamp = String.format(Locale.getDefault(), "%02d:%02d", minute, second);
        }
        return timestamp;
    }

}
