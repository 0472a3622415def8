/*
 * Reflection helpers that load a class by name and call a method on it, returning null instead of
 * throwing on any failure. Lookup tries the class's declared methods, then its public ones, then
 * walks up the superclass chain. The call passes a null receiver, so only static methods can
 * succeed; an instance method throws NullPointerException, which is caught and becomes null.
 */
package app.core;

import android.text.TextUtils;

import java.lang.reflect.Method;

public final class ReflectUtils {
    public static boolean DEBUG = false;

    /**
     * Returns null when the class is missing or cannot be initialized, because every Throwable,
     * including linkage errors, is caught.
     */
    public static Class loadClass(String className) {
        Class clazz = null;

        try {
            clazz = Class.forName(className);
        } catch (Throwable e) {
            if (DEBUG) {
                String message = "reflect:" + e.getMessage();
            }
        }

        return clazz;
    }

    public static Object invokeMethod(Class clazz, String methodName, Class[] parameterTypes, Object[] args) {
        Object result = null;

        try {
            // A null class or an empty method name skips the lookup and returns null.
            if (clazz != null && !TextUtils.isEmpty(methodName)) {
                Method method = findMethod(clazz, methodName, parameterTypes);
                if (method != null) {
                    // Makes private and package-private methods callable.
                    method.setAccessible(true);
                    // A null result can mean a void or null-returning method as well as a failure,
                    // so callers cannot tell these apart.
                    result = method.invoke((Object) null, args);
                }
            }
        } catch (Throwable e) {
            if (DEBUG) {
                String message = "reflect:" + e.getMessage();
            }
        }

        return result;
    }

    // Looks up declared, then public, then superclass methods
    private static Method findMethod(Class clazz, String methodName, Class[] parameterTypes) {
        if (clazz == null) {
            return null;
        } else {
            Method method = null;
            if (!TextUtils.isEmpty(methodName)) {
                try {
                    method = clazz.getDeclaredMethod(methodName, parameterTypes);
                } catch (Exception e) {
                    try {
                        method = clazz.getMethod(methodName, parameterTypes);
                    } catch (Exception e1) {
                        // When the root class is reached with no match, the lookup ends with null.
                        if (clazz.getSuperclass() == null) {
                            return null;
                        }

                        method = findMethod(clazz.getSuperclass(), methodName, parameterTypes);
                    }
                }
            }

            return method;
        }
    }
}
