package com.nearme.play.common.util;

import org.json.JSONArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ad position ids from the server config (key adPosId); each new config replaces the earlier
 * list.
 */
public final class MobAdUtil {
    private static final List<String> adPosIds = new CopyOnWriteArrayList<>();

    private MobAdUtil() {
    }

    public static void parseConfig(JSONArray jsonArray) {
        adPosIds.clear();
        if (jsonArray == null) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            String id = jsonArray.optString(i, null);
            if (id != null && !id.isEmpty()) {
                adPosIds.add(id);
            }
        }
    }
}
