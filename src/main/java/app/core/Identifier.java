package app.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Where a game launch comes from: the launching package, the source type, the caller's own source
 * and extra text, plus free entries. It travels as JSON in the EXTRA_SOURCE string of the launch
 * intent and is read back with parse.
 */
public class Identifier {
    private static final String KEY_PACKAGE = "packageName";
    private static final String KEY_TYPE = "type";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_EXTRA = "extra";
    private static final String KEY_EXTRAS = "extras";

    private final JSONObject json;

    public Identifier() {
        this(new JSONObject());
    }

    private Identifier(JSONObject json) {
        this.json = json;
    }

    /** The identifier written in source, or null when source is empty or not a JSON object. */
    public static Identifier parse(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        try {
            return new Identifier(new JSONObject(source));
        } catch (JSONException e) {
            return null;
        }
    }

    public void setPackageName(String packageName) {
        put(KEY_PACKAGE, packageName);
    }

    public void setType(String type) {
        put(KEY_TYPE, type);
    }

    public void setSource(String source) {
        put(KEY_SOURCE, source);
    }

    public void setExtra(String extra) {
        put(KEY_EXTRA, extra);
    }

    public void put(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // only a null key is refused
        }
    }

    public void putExtra(String key, String value) {
        try {
            JSONObject extras = json.optJSONObject(KEY_EXTRAS);
            if (extras == null) {
                extras = new JSONObject();
                json.put(KEY_EXTRAS, extras);
            }
            extras.put(key, value);
        } catch (JSONException ignored) {
            // only a null key is refused
        }
    }

    /** The whole identifier as JSON; its toString is the EXTRA_SOURCE text. */
    public JSONObject getSource() {
        return json;
    }

    public JSONObject getValue() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
