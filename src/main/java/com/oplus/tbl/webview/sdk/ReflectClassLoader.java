package com.oplus.tbl.webview.sdk;

import app.core.GameRuntimeLogger;

/**
 * Loads the TBL core's classes: through the core's class loader once one is installed, otherwise
 * through the SDK's own. Returns null for a class that cannot be loaded.
 */
public final class ReflectClassLoader {

    private static volatile ClassLoader coreClassLoader;

    private ReflectClassLoader() {
    }

    static void setCoreClassLoader(ClassLoader classLoader) {
        coreClassLoader = classLoader;
    }

    public static Class<?> loadClass(String className) {
        ClassLoader loader = coreClassLoader != null ? coreClassLoader : ReflectClassLoader.class.getClassLoader();
        try {
            return Class.forName(className, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            GameRuntimeLogger.warn("TBLSdk.ReflectClassLoader", "Class not found: " + className);
            return null;
        }
    }
}
