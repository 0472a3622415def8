// Stands in for the OAPS SDK's parser of call parameters: an oaps URI ("oaps://host/path?k=v")
// gives its scheme, host and path (BaseParams keys) and its query values; a bare query string
// ("k=v&k2=v2") gives its values.
package com.fenrenia.oaps;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ParamsParser {
    public static Map<String, Object> parse(String params) {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(params)) {
            return map;
        }
        Uri uri = Uri.parse(params.contains("://") ? params : "oaps://x?" + params);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                map.put(name, uri.getQueryParameter(name));
            }
        }
        if (params.contains("://")) {
            BaseParams.wrap(map).setScheme(uri.getScheme()).setHost(uri.getHost()).setPath(uri.getPath());
        }
        return map;
    }
}
