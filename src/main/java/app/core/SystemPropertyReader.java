/*
 * Reads an Android system property by calling the hidden SystemProperties.get(key, default)
 * through reflection, looking the Method up once and caching it.
 */
package app.core;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    private static volatile Method cachedGetMethod;

    public static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // Double-checked locking; volatile makes the cached Method visible to other threads
            // once it is set.
            if (cachedGetMethod == null) {
                synchronized (SystemPropertyReader.class) {
                    if (cachedGetMethod == null) {
                        Class c = Class.forName("android.os.SystemProperties");
                        cachedGetMethod = c.getDeclaredMethod("get", String.class, String.class);
                    }
                }
            }
            value = (String) cachedGetMethod.invoke(null, key, defaultValue);
        } catch (Throwable e) {
            DiagnosticLog.e(e.toString());
        }
        return value;
    }
}
