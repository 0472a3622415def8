/*
 * Reads Android system properties through reflection. The class is looked up once when this class
 * loads; if it is not found, every read returns the given default.
 */
package app.core;

import java.lang.reflect.Method;

public class SystemPropertiesReader {
    public static final SystemPropertiesReader INSTANCE = new SystemPropertiesReader();
    private static Class systemPropertiesClass;

    private SystemPropertiesReader() {
    }

    /**
     * Returns null instead of throwing when the class cannot be found.
     */
    private final Class loadClass(String className) {
        Class loadedClass;
        try {
            loadedClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.getMessage();
            loadedClass = (Class) null;
        }

        return loadedClass;
    }

    /**
     * Looks up the static get(String, String) method on each call and invokes it with a null
     * receiver; any failure, such as a missing method or a refused call, returns defaultValue.
     */
    public final String getProperty(String keyName, String defaultValue) {
        if (systemPropertiesClass != null) {
            try {
                Class propertiesClass = systemPropertiesClass;
                Object[] args = new Object[2];
                Class[] parameterTypes = new Class[2];
                parameterTypes[0] = String.class;
                parameterTypes[1] = String.class;
                Method getMethod = propertiesClass.getMethod("get", parameterTypes);
                args[0] = keyName;
                args[1] = defaultValue;
                return (String) getMethod.invoke((Object) null, args);
            } catch (Throwable e) {
                e.getMessage();
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    static {
        // INSTANCE already exists here because static initializers run in text order, so calling
        // loadClass on it is valid.
        systemPropertiesClass = INSTANCE.loadClass("android.os.SystemProperties");
    }
}
