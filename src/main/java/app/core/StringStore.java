/*
 * Process-wide singleton map of string values, created eagerly. get returns the stored value, or
 * ChannelUtils' channel when the key is missing or maps to an empty string. put overwrites any
 * previous value.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.play.common.util.ChannelUtils;

import java.util.HashMap;
import java.util.Map;

public class StringStore {
    private static final StringStore instance = new StringStore();
    private Map<String, String> cache;

    private StringStore() {
        this.cache = new HashMap<>();
    }

    public static StringStore getInstance() {
        return instance;
    }

    public String get(String key) {
        String cachedValue = this.cache.get(key);
        return TextUtils.isEmpty(cachedValue) ? ChannelUtils.getChannel() : cachedValue;
    }

    public void put(String key, String value) {
        this.cache.put(key, value);
    }
}
