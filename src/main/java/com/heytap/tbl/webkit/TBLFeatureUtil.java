package com.heytap.tbl.webkit;

import com.oplus.tbl.webview.sdk.ReflectClassLoader;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Whether the loaded TBL core offers a method: it is looked up by name on the core's provider and
 * reflection classes. Answers are cached per name.
 */
final class TBLFeatureUtil {

    private static final String[] CORE_CLASSES = {
            "com.heytap.tbl.chromium.WebViewChromiumFactoryProvider",
            "com.heytap.tbl.chromium.TBLReflection"
    };

    private static final ConcurrentHashMap<String, Boolean> supported = new ConcurrentHashMap<>();

    private TBLFeatureUtil() {
    }

    static boolean isMethodSupportted(String methodName) {
        Boolean known = supported.get(methodName);
        if (known != null) {
            return known;
        }
        boolean found = false;
        for (String className : CORE_CLASSES) {
            Class<?> klass = ReflectClassLoader.loadClass(className);
            if (klass == null) {
                continue;
            }
            for (Method method : klass.getMethods()) {
                if (method.getName().equals(methodName)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                break;
            }
        }
        supported.put(methodName, found);
        return found;
    }
}
