/*
 * Sends one key-value event to the track SDK under the same fixed app id that StatHelper.initNew
 * sets as default and initialises. Each map entry is copied into a JSONObject, which becomes the
 * body of the track call.
 */
package com.nearme.stat;

import android.content.Context;

import com.nearme.stat.config.Config;
import com.nearme.stat.config.TrackLogger;
import com.oplus.nearx.track.TrackApi;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PlatformStatHelper {

    private static final String TAG_HEYFUN_STAT = "logMap";

   
    /**
     * A null map becomes empty, so an event with no fields is still tracked with an empty JSON
     * body. Any exception, including one from the SDK, is printed and dropped, so callers never
     * see a failure.
     */
    static void onKVEventNew(Context context, String event, String key, Map<String, String> map) {
        try {
            if (map == null) {
                map = new HashMap<>();
            }
            TrackApi trackApi;
            trackApi = TrackApi.getInstance(20263L);
            trackApi.checkEvent(event, key);
            JSONObject jsonObject = new JSONObject();
            Set<String> keySet = map.keySet();
            if (keySet != null && keySet.size() > 0) {
                for (String mapKey : keySet) {
                    jsonObject.put(mapKey, map.get(mapKey));
                }
            }
            trackApi.track(event, key, jsonObject);
            TrackLogger.getInstance().d(TAG_HEYFUN_STAT,
                    "Config.APP_CODE------->" + Config.APP_CODE
                            + " ,id = " + TrackApi.getInstance(20263L).getAppId()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
