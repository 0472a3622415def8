package com.nearme.play.module.others.mask;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * The mmkv store kept in memory: its native library is built for Android devices and can't load on
 * the test JVM. Only the store's native calls are replaced (values by store and key); the library's
 * own Java code (parcel packing of stored objects) runs as it is.
 */
@Implements(MMKV.class)
public class MmkvShadow {
    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    /** The library's loading and native set-up are skipped; the directory is returned as it is. */
    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
                                         MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        return rootDir;
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID) {
        long handle = HANDLES.computeIfAbsent(mmapID, id -> HANDLES.size() + 1L);
        STORES.computeIfAbsent(handle, h -> new HashMap<>());
        return ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, handle));
    }

    private static boolean put(long handle, String key, Object value) {
        if (value == null) {
            STORES.get(handle).remove(key);
        } else {
            STORES.get(handle).put(key, value);
        }
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object value = STORES.get(handle).get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        Object value = STORES.get(handle).get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        Object value = STORES.get(handle).get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : null;
    }

    /** No string set is kept here: the caller's default is returned. */
    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        return null;
    }

    @Resetter
    public static void reset() {
        HANDLES.clear();
        STORES.clear();
    }
}
