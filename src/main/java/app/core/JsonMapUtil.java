package app.core;

import android.util.ArrayMap;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between a flat JSON object and a map of strings; values that are not strings are kept
 * in their JSON text form.
 */
public final class JsonMapUtil {

    private JsonMapUtil() {
    }

    /** The entries of the JSON object; empty (never null) for empty or malformed text. */
    public static ArrayMap<String, String> parseJsonToMap(String json) {
        ArrayMap<String, String> map = new ArrayMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            GameRuntimeLogger.error("JsonMapUtil", "parseJsonToMap: not a JSON object: " + json);
        }
        return map;
    }

    /** The map as a JSON object; "{}" for a null map. */
    public static String toJson(Map<String, String> map) {
        JSONObject object = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                try {
                    object.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    GameRuntimeLogger.error("JsonMapUtil", "toJson: bad key " + entry.getKey());
                }
            }
        }
        return object.toString();
    }
}
