/*
 * Reads fields out of the JSON messages a web page sends to native code. Typed getters share a few
 * private readers that treat a null message specially. Several keys, such as "target", "name" and
 * "url", are read in more than one form by different getters. Nested data arrives either as a JSON
 * object or as text that must be parsed again, which getJSONObject and the array getters handle.
 */
package com.nearme.play.view.component.webview.nativeapi;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {
    private static boolean getBoolean(JSONObject jsonObject, String key, boolean defaultValue) {
        return jsonObject != null ? jsonObject.optBoolean(key) : defaultValue;
    }

    /**
     * A null object gives -1, but a missing key gives optInt's 0, so a missing key looks the same
     * as an explicit 0.
     */
    private static int getInt(JSONObject jsonObject, String key) {
        if (jsonObject != null) {
            return jsonObject.optInt(key);
        }
        return -1;
    }

    /**
     * Same rule as getInt: -1 for a null object, 0 for a missing or non-numeric key.
     */
    private static long getLong(JSONObject jsonObject, String key) {
        if (jsonObject != null) {
            return jsonObject.optLong(key);
        }
        return -1L;
    }

    /**
     * A null object gives null, while a missing key gives the empty string from optString; a
     * number comes back in its text form.
     */
    private static String getString(JSONObject jsonObject, String key) {
        if (jsonObject != null) {
            return jsonObject.optString(key);
        }
        return null;
    }

    public static String getTypeStr(JSONObject jsonObject) {
        return getString(jsonObject, "type");
    }

    public static int getTypeInt(JSONObject jsonObject) {
        return getInt(jsonObject, "type");
    }

    public static String getIDStr(JSONObject jsonObject) {
        return getString(jsonObject, "id");
    }

    public static int getIDInt(JSONObject jsonObject) {
        return getInt(jsonObject, "id");
    }

    public static long getIDLong(JSONObject jsonObject) {
        return getLong(jsonObject, "id");
    }

    public static Object getIDOriginal(JSONObject jsonObject) {
        return getOriginal(jsonObject, "id");
    }

    /**
     * The "target" value as it was put, e.g. a callback object.
     */
    public static Object getTargetOriginal(JSONObject jsonObject) {
        return getOriginal(jsonObject, "target");
    }

    public static int getNameInt(JSONObject jsonObject) {
        return getInt(jsonObject, "name");
    }

    public static String getName(JSONObject jsonObject) {
        return getString(jsonObject, "name");
    }

    public static long getNameLong(JSONObject jsonObject) {
        return getLong(jsonObject, "name");
    }

    public static String getUrlStr(JSONObject jsonObject) {
        return getString(jsonObject, "url");
    }

    public static long getUrlLong(JSONObject jsonObject) {
        return getLong(jsonObject, "url");
    }

    public static String[] getUrlStrArray(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                // The cast succeeds only when a Java String[] was stored directly. A JSONArray or
                // a string fails the cast, which is swallowed and yields null, as does an empty
                // array.
                String[] urlArray = (String[]) jsonObject.opt("url");
                if (urlArray != null && urlArray.length > 0) {
                    return urlArray;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static String getPrepareUrl(JSONObject jsonObject) {
        return getString(jsonObject, "url");
    }

    /**
     * Reads "target" as a flag: optBoolean also accepts the text "true", and anything else,
     * including a missing key, gives false.
     */
    public static boolean getIsPlatformStat(JSONObject jsonObject) {
        return jsonObject != null && jsonObject.optBoolean("target");
    }

    public static String getTargetString(JSONObject jsonObject) {
        return getString(jsonObject, "target");
    }

    /**
     * A missing "target" becomes the empty string, which fails to parse and yields null.
     */
    public static JSONArray getTargetArray(JSONObject jsonObject) {
        try {
            return new JSONArray(getString(jsonObject, "target"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMsgStr(JSONObject jsonObject) {
        return getString(jsonObject, "msg");
    }

    public static String getBoardUrl(JSONObject jsonObject) {
        return getString(jsonObject, "boardUrl");
    }

    public static String getShareContent(JSONObject jsonObject) {
        // The text comes from the nested object under "json", not from the message itself; when
        // that object is absent the result is null.
        return getString(getJSONObject(jsonObject), "text");
    }

    /**
     * Example: {"json":{"imgUrl":"[\"a\",\"b\"]"}} gives [a, b]. The list is created only after
     * parsing succeeds, so a bad or missing imgUrl returns null, not an empty list.
     */
    public static ArrayList<String> getShareImgUrls(JSONObject jsonObject) {
        ArrayList<String> picUrls = null;
        JSONObject imgJson = getJSONObject(jsonObject);
        if (imgJson != null) {
            try {
                JSONArray picUrlsArray = new JSONArray(getString(imgJson, "imgUrl"));
                picUrls = new ArrayList<>();
                for (int i = 0; i < picUrlsArray.length(); i++) {
                    picUrls.add(picUrlsArray.optString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return picUrls;
    }

    public static ArrayList<String> getScreenshotUrls(JSONObject jsonObject) {
        try {
            // Screenshot URLs arrive as JSON array text under "name"; a missing key parses as the
            // empty string and returns null.
            JSONArray picUrlsArray = new JSONArray(getName(jsonObject));
            ArrayList<String> picUrls = new ArrayList<>();
            for (int i = 0; i < picUrlsArray.length(); i++) {
                picUrls.add(picUrlsArray.optString(i));
            }
            return picUrls;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static JSONArray getScreenshotWithZoomUrls(JSONObject jsonObject) {
        try {
            return new JSONArray(getUrlStr(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getNativeResName(JSONObject jsonObject) {
        Object original = getOriginal(jsonObject, "nativeResName");
        // The raw value must be a String; any other type throws an uncaught ClassCastException
        // here.
        return original != null ? (String) original : null;
    }

    public static float getActionbarAlpha(JSONObject jsonObject) {
        Object original = getOriginal(jsonObject, "actionbarAlpha");
        // Any JSON number is accepted and narrowed to float; an absent key gives -1.0f, the same
        // default that WebContentUiParams uses.
        return original != null ? ((Number) original).floatValue() : -1.0f;
    }

    /**
     * Tri-state result: 1 for true, 0 for false, -1 when the key is absent. The value must be a
     * real Boolean, because text such as "true" fails the cast.
     */
    public static int getShowActionbar(JSONObject jsonObject) {
        Object original = getOriginal(jsonObject, "showActionbar");
        if (original != null) {
            return ((Boolean) original).booleanValue() ? 1 : 0;
        }
        return -1;
    }

    /**
     * Same tri-state encoding as getShowActionbar.
     */
    public static int getUseActionbarTranslucent(JSONObject jsonObject) {
        Object original = getOriginal(jsonObject, "actionbarTranslucent");
        if (original != null) {
            return ((Boolean) original).booleanValue() ? 1 : 0;
        }
        return -1;
    }

    /**
     * Same tri-state encoding as getShowActionbar.
     */
    public static int getUseH5Title(JSONObject jsonObject) {
        Object original = getOriginal(jsonObject, "useH5Title");
        if (original != null) {
            return ((Boolean) original).booleanValue() ? 1 : 0;
        }
        return -1;
    }

    /**
     * Same tri-state encoding as getShowActionbar.
     */
    public static int getActionbarInverse(JSONObject jsonObject) {
        Object original = getOriginal(jsonObject, "actionbarInverse");
        if (original != null) {
            return ((Boolean) original).booleanValue() ? 1 : 0;
        }
        return -1;
    }

    private static Object getOriginal(JSONObject jsonObject, String key) {
        if (jsonObject != null) {
            return jsonObject.opt(key);
        }
        return null;
    }

    /**
     * The "json" field may hold an object or the text of one. An object with at least one key is
     * returned as is; otherwise its text form is parsed. So {"json":{}} yields a new empty object,
     * and {"json":"{\"text\":\"hi\"}"} yields {text: hi}. Malformed text, an empty value or a null
     * message give null.
     */
    public static JSONObject getJSONObject(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONObject ret = jsonObject.optJSONObject("json");
            if (ret == null || ret.length() <= 0) {
                String jsonStr = jsonObject.optString("json");
                if (!TextUtils.isEmpty(jsonStr)) {
                    try {
                        return new JSONObject(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
                return null;
            }
            return ret;
        }
        return null;
    }

    public static String getBottomBgColor(JSONObject jsonObject) {
        return getString(jsonObject, "bgColor");
    }

    public static String getBottomBtnColor(JSONObject jsonObject) {
        return getString(jsonObject, "btnColor");
    }

    public static String getBottomBtnText(JSONObject jsonObject) {
        return getString(jsonObject, "text");
    }

    public static String getBottomBtnTextColor(JSONObject jsonObject) {
        return getString(jsonObject, "btnTextColor");
    }

    public static String getBottomDownloadAppId(JSONObject jsonObject) {
        return getString(jsonObject, "appId");
    }

    public static String getBottomDownloadType(JSONObject jsonObject) {
        return getString(jsonObject, "downloadType");
    }

    /**
     * Callbacks arrive as JSON array text under "name" and are read the same way as in
     * getScreenshotUrls.
     */
    public static ArrayList<String> getBottomClickCallbacks(JSONObject jsonObject) {
        try {
            JSONArray array = new JSONArray(getName(jsonObject));
            ArrayList<String> callbacks = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                callbacks.add(array.optString(i));
            }
            return callbacks;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * optString turns a numeric id into text, so {"id":123} gives 123; a missing, empty or
     * non-numeric id gives -1.
     */
    public static long getAppPid(JSONObject jsonObject) {
        String appPid = getIDStr(jsonObject);
        if (!TextUtils.isEmpty(appPid)) {
            try {
                return Long.parseLong(appPid);
            } catch (Exception e) {
                e.printStackTrace();
                return -1L;
            }
        }
        return -1L;
    }

    public static int getLoadingStyle(JSONObject jsonObject) {
        String style = getString(jsonObject, "loadingStyle");
        // Only 1, 2 or 3 pass, as text or as a number that optString turns into text; anything
        // else, such as 0 or 4, gives -1.
        if (!TextUtils.isEmpty(style) && ("1".equals(style) || "2".equals(style) || "3".equals(style))) {
            return Integer.valueOf(style).intValue();
        }
        return -1;
    }
}
