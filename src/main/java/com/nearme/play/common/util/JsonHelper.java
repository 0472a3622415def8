/*
 * Wraps one shared Gson instance and org.json parsing behind static helpers that never throw.
 * Every parse failure prints its stack trace. The Gson-based methods and toJsonObject then return
 * null, while the two array helpers return an empty JSONArray. Callers therefore check for null or
 * zero length instead of catching exceptions.
 */
package com.nearme.play.common.util;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonHelper {

    /**
     * One Gson instance is shared by every helper method.
     */
    static Gson gson = new Gson();


    /**
     * Each value is kept as text: a number or boolean as written, a nested object or array as its
     * JSON, so a caller reading a value as a String gets one.
     */
    public static Map<String, String> fromJsonToMap(String json) {
        try {
            Map<String, String> map = new HashMap<>();
            // The top level must be a JSON object; an array or malformed text throws, and the
            // method returns null.
            for (Map.Entry<String, JsonElement> entry : gson.fromJson(json, JsonObject.class).entrySet()) {
                JsonElement value = entry.getValue();
                map.put(entry.getKey(), value.isJsonNull() ? null
                        : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static JsonElement fromJsonToElement(String json) {
        try {
            return gson.fromJson(json, JsonElement.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static JSONObject toJsonObject(String serviceJson) {
        try {
            return new JSONObject(serviceJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isValidJson(String json) {
        // Relies on fromJsonToElement turning any parse failure into null.
        return fromJsonToElement(json) != null;
    }

    public static <T> T fromJson(String json, Class<T> t) {
        try {
            return gson.fromJson(json, t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJsonWithType(String json, Type t) {
        try {
            return gson.fromJson(json, t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Map<String, String> fromJsonToStringMap(String json) {
        try {
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            // Unlike fromJsonToMap, Gson must read each value as a String, so a nested object or
            // array value fails the whole call and returns null.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static JSONArray toJsonArray(String jsonData) {
        try {
            return new JSONArray(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed input gives an empty array rather than null, so callers that iterate it
            // simply see zero elements.
            return new JSONArray();
        }
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        try {
            // getString also returns the JSON text of an embedded array, so both a real array and
            // a string holding array JSON are reparsed; a missing key gives an empty array.
            String js = json.getString(key);
            return new JSONArray(js);
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    public static <T> String toJson(T t) {
        return gson.toJson(t);
    }

}
