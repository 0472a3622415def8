/*
 * Reads Android system properties by calling SystemProperties.get through reflection. The given
 * default is returned when any step fails.
 */
package app.core;

import java.lang.reflect.Method;

public class SystemProperty {

    public static String getProperty(String name, String defaultValue) {
        String property = defaultValue;
        try {
            // Double-checked locking on a volatile field, so the reflective Method lookup runs
            // only once across threads.
            if (methodCache == null) {
                synchronized (SystemProperty.class) {
                    if (methodCache == null) {
                        Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                        methodCache = systemProperties.getDeclaredMethod("get",String.class, String.class);
                    }
                }
            }
            // The invoke receiver is null because get is static. The default is passed on too, so
            // the platform returns it for an unset property.
            property = (String) methodCache.invoke(null, name, defaultValue);
        } catch (Throwable th) {
            DebugLogger.d(th.toString());
        }
        return property;
    }

    private static volatile Method methodCache;
}
