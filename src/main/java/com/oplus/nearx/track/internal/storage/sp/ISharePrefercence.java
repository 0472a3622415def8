/*
 * Writes go through the apply overloads, one for each value type, and reads go through typed
 * getters that each take a fallback defVal. removeKey deletes one key and clear deletes them all.
 */
package com.oplus.nearx.track.internal.storage.sp;

import java.util.Set;

/**
 * Key-value store of the tracking SDK, in the value types SharedPreferences supports.
 */
public interface ISharePrefercence {
    void apply(String key, String value);

    void apply(String key, Set<String> value);

    void apply(String key, long value);

    void apply(String key, int value);

    void apply(String key, float value);

    void apply(String key, boolean value);

    void removeKey(String key);

    void clear();

    String getString(String key, String defVal);

    Set<String> getStringSet(String key, Set<String> defVal);

    long getLong(String key, long defVal);

    int getInt(String key, int defVal);

    float getFloat(String key, float defVal);

    boolean getBoolean(String key, boolean defVal);
}
