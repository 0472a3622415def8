/*
 * Singleton that caches Class.forName lookups and public Method lookups in a static map keyed by
 * class name. Classes enter the cache only through loadClass with caching enabled. getCachedMethod
 * stores a method only when its class already has an entry; otherwise it looks the method up on
 * every call. The holder idiom creates the instance on the first getInstance call.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ReflectionCache {
    public static HashMap<String, ReflectCacheEntry> classCache;

    private final String tag = "ReflectionCache";

    private static class Holder {
        private static final ReflectionCache INSTANCE = new ReflectionCache();
    }

    public static final ReflectionCache getInstance() {
        return ReflectionCache.Holder.INSTANCE;
    }

    private ReflectionCache() {
        // The static map is null until the holder first creates the instance, so direct use of
        // classCache before getInstance sees null.
        classCache = new HashMap<>();
    }

    private ReflectCacheEntry getCachedClass(String className) {
        return classCache.get(className);
    }

    private void putCachedClass(String className, ReflectCacheEntry cacheEntry) {
        classCache.put(className, cacheEntry);
    }

    public Class<?> loadClass(String className) throws ClassNotFoundException {
        return loadClass(className, Boolean.TRUE);
    }

    public Class<?> loadClass(String className, Boolean enableCache) throws ClassNotFoundException {
        // With caching off, the class is looked up every time and the cache is neither read nor
        // filled.
        if (enableCache) {
            ReflectCacheEntry cacheEntry = getCachedClass(className);
            if (cacheEntry != null) {
                return (Class<?>) cacheEntry.clazz;
            } else {
                Class<?> clazz = Class.forName(className);
                ReflectCacheEntry newCacheEntry = new ReflectCacheEntry(clazz, className);
                putCachedClass(className, newCacheEntry);
                return clazz;
            }
        } else {
            return Class.forName(className);
        }
    }

    public Method getCachedMethod(Class<?> clazz, String methodName, Class... args) throws NoSuchMethodException {
        ReflectCacheEntry cacheEntry = getCachedClass(clazz.getName());
        // The key is the method name followed by each parameter class's toString; for example
        // "setText" with String.class gives "setTextclass java.lang.String".
        StringBuilder key = new StringBuilder(methodName);
        int size = args.length;
        for (int i = 0; i < size; i++) {
            key.append(args[i].toString());
        }
        if (cacheEntry != null) {
            Method cachedMethod = cacheEntry.getMethod(key.toString());
            if (cachedMethod != null) {
                return cachedMethod;
            } else {
                // getMethod finds public methods only, including inherited ones. It throws
                // NoSuchMethodException when the method is absent, so nothing is cached on
                // failure.
                Method newMethod = clazz.getMethod(methodName, args);
                cacheEntry.putMethod(key.toString(), newMethod);
                return newMethod;
            }
        } else {
            return clazz.getMethod(methodName, args);
        }
    }
}
