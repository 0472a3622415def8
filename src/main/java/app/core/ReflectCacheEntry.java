package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One loaded class in ReflectionCache, with the methods already looked up on it by key.
 */
class ReflectCacheEntry {
    final Class<?> clazz;
    final String className;
    private final HashMap<String, Method> methods = new HashMap<>();

    ReflectCacheEntry(Class<?> clazz, String className) {
        this.clazz = clazz;
        this.className = className;
    }

    Method getMethod(String key) {
        return methods.get(key);
    }

    void putMethod(String key, Method method) {
        methods.put(key, method);
    }
}
