/*
 * Wraps one named SharedPreferences file, picking the typed getter or putter from the runtime type
 * of the value given and writing each put to storage synchronously with commit.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public SharedPrefs(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        // One editor is created up front and reused by every put.
        editor = prefs.edit();
    }

    /**
     * The default's type picks the getter, e.g. a default of 0 (an Integer) reads with getInt; a
     * null default or an unsupported type reads as a string with a null default. A stored value of
     * another type makes the typed getter throw ClassCastException.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof String)
            return prefs.getString(key, (String) defaultValue);
        else if (defaultValue instanceof Integer)
            return prefs.getInt(key, (int) defaultValue);
        else if (defaultValue instanceof Boolean)
            return prefs.getBoolean(key, (boolean) defaultValue);
        else if (defaultValue instanceof Float)
            return prefs.getFloat(key, (float) defaultValue);
        else if (defaultValue instanceof Long)
            return prefs.getLong(key, (long) defaultValue);
        else
            return prefs.getString(key, null);
    }

    /**
     * Stores a preference value and commits it.
     *
     * @param key   The name of the preference to modify
     * @param value The new value for the preference
     */
    public void put(String key, Object value) {
        // Unsupported types are stored as their toString form; a null value reaches
        // value.toString() and throws NullPointerException.
        if (value instanceof String)
            editor.putString(key, (String) value);
        else if (value instanceof Integer)
            editor.putInt(key, (int) value);
        else if (value instanceof Boolean)
            editor.putBoolean(key, (boolean) value);
        else if (value instanceof Float)
            editor.putFloat(key, (float) value);
        else if (value instanceof Long)
            editor.putLong(key, (long) value);
        else
            editor.putString(key, value.toString());
        // commit blocks until the write finishes; its success flag is ignored.
        editor.commit();
    }
}
