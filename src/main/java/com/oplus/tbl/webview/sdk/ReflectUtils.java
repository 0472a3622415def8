package com.oplus.tbl.webview.sdk;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection helpers of the TBL SDK. Lookups make the member accessible.
 */
final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * Searches the class and its superclasses for a declared method; throws NoSuchMethodException
     * when none matches.
     */
    static Method findMethod(Class<?> klass, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = klass; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // try the superclass
            }
        }
        throw new NoSuchMethodException(name + " not found in " + klass);
    }

    /**
     * A public method of the class (inherited ones included).
     */
    static Method getMethod(Class<?> klass, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        Method method = klass.getMethod(name, parameterTypes);
        method.setAccessible(true);
        return method;
    }

    /**
     * The value of a field of the class (static when target is null); any failure becomes a
     * RuntimeException.
     */
    static Object getFieldValue(Class<?> klass, Object target, String fieldName) {
        for (Class<?> c = klass; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                // try the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("Field " + fieldName + " not found in " + klass);
    }
}
