/*
 * Turns a query string into a key/value map, and reports whether a URL contains ".gif" anywhere.
 */
package com.nearme.play.common.util;

import android.text.TextUtils;

import java.util.HashMap;

public class UrlUtils {
    public UrlUtils() {
        super();
    }

    public static HashMap<String, String> parseQuery(String query) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(((CharSequence) query))) {
            // Without "&", the whole string is treated as one pair.
            if (query.indexOf("&") != -1) {
                String[] pairs = query.split("&");
                if (pairs.length >= 0) {
                    for (String pair : pairs) {
                        if (pair.indexOf("=") != -1) {
                            // Text after a second "=" is dropped, so "a=b=c" maps a to b. "a="
                            // splits into one part and is skipped, and a repeated key keeps its
                            // last value.
                            String[] keyValue = pair.split("=");
                            if (keyValue.length >= 2) {
                                params.put(keyValue[0], keyValue[1]);
                            }
                        }
                    }
                }
            } else if (query.indexOf("=") != -1) {
                String[] keyValue = query.split("=");
                if (keyValue.length >= 2) {
                    params.put(keyValue[0], keyValue[1]);
                }
            }
        }

        return params;
    }

    public static boolean isGifUrl(String url) {
        // This is a substring test, so ".gif" anywhere, including in a query or in ".gifv",
        // matches.
        return !TextUtils.isEmpty(((CharSequence) url)) && url.contains(".gif");
    }

}
