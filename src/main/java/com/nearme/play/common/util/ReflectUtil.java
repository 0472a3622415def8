package com.nearme.play.common.util;

import android.text.TextUtils;

import com.nearme.play.log.QGLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {
    private static String TAG = "ReflectHelp";
    public static boolean debugEnabled = false;

    /**
     * Find the target {@code fieldName} on the given {@code source} object
     * (or in the source object's superclass)
     *
     * @param source   the object to search
     * @param fieldName the name of the Field
     */
    public static Field findField(Class source, String fieldName) {
        if (source == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        Field field = null;
        try {
            field = source.getDeclaredField(fieldName);
        } catch (NoSuchFieldException ex) {
            try {
                field = source.getField(fieldName);
            } catch (NoSuchFieldException e2) {
                // try super class
                if (source.getSuperclass() == null) {
                    return null;
                } else {
                    return findField(source.getSuperclass(), fieldName);
                }
            }
        }
        return field;
    }

    /**
     * Get the value of a field using reflection.
     *
     * @param source    the object to reflect
     * @param fieldName the field to get
     * @return Object or <code>null</code> on fail
     */
    public static Object getFieldValue(Class clazz, Object source, String fieldName) {
        Object value = null;
        if ((source == null && clazz == null) || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        Class reflectClass = null;
        if (source != null) {
            reflectClass = source.getClass();
        } else if (clazz != null) {
            reflectClass = clazz;
        }
        Field field = findField(reflectClass, fieldName);
        if (field != null) {
            field.setAccessible(true);
            try {
                value = field.get(source);
            } catch (Throwable th) {
                if (debugEnabled) {
                    QGLog.warn(TAG, "reflect:" + th.getMessage());
                }
            }
        }
        return value;
    }

    /**
     * Get the value of a field using reflection.
     *
     * @param source    the object to reflect
     * @param fieldName the field to get
     * @return Object or <code>null</code> on fail
     */
    public static Object getDeclaredFieldValue(Object source, String fieldName) {
        Class reflectClass = source.getClass();
        Object value = null;
        try {
            Field field = reflectClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(source);
        } catch (Throwable th) {
            if (debugEnabled) {
                QGLog.warn(TAG, "reflect:" + th.getMessage());
            }
        }
        return value;
    }

    /**
     * Find the target {@code methodName} on the given {@code source} object
     * (or in the source object's superclass)
     *
     * @param source         the object to search
     * @param methodName     the name of the method
     * @param parameterTypes the staticTypes of the parameters to the method
     */
    public static Method findMethod(Class source, String methodName, Class[] parameterTypes) {
        if (source == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        Method method = null;
        try {
            method = source.getDeclaredMethod(methodName, parameterTypes);
        } catch (Exception ex) {
            try {
                method = source.getMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e2) {
                // try super class
                if (source.getSuperclass() == null) {
                    return null;
                } else {
                    return findMethod(source.getSuperclass(), methodName, parameterTypes);
                }
            }
        }
        return method;
    }

    /**
     * Invoke the specified {@link Method} against the supplied target object
     * with the supplied arguments.
     *
     * @param target     the target object to invoke the method on
     * @param methodName the method to invoke the method
     * @param parameters the invocation arguments (maybe <code>null</code>)
     * @return Object or <code>null</code> when invoke exception
     */
    public static Object invokeMethod(Object target, String methodName,
                                      Class[] parameterTypes, Object[] parameters) {

        Object result = null;
        if (target == null || TextUtils.isEmpty(methodName)) {
            return result;
        }
        Class source = target.getClass();
        try {
            Method method = findMethod(source, methodName, parameterTypes);
            if (method != null) {
                method.setAccessible(true);
                result = method.invoke(target, parameters);
            }
        } catch (Throwable th) {
            if (debugEnabled) {
                QGLog.warn(TAG, "reflect:" + th.getMessage());
            }
        }
        return result;
    }

    /**
     * Sets a field found on the target's class or its superclasses (on clazz when target is null,
     * for a static field). Failures are ignored.
     */
    public static void setFieldValue(Class clazz, Object target, String fieldName, Object value) {
        if ((target == null && clazz == null) || TextUtils.isEmpty(fieldName)) {
            return;
        }
        Field field = findField(target != null ? target.getClass() : clazz, fieldName);
        if (field == null && clazz != null) {
            field = findField(clazz, fieldName);
        }
        if (field != null) {
            field.setAccessible(true);
            try {
                field.set(target, value);
            } catch (Throwable th) {
                if (debugEnabled) {
                    QGLog.warn(TAG, "reflect:" + th.getMessage());
                }
            }
        }
    }

    /**
     * A new instance of the named class made with the constructor of the given parameter types, or
     * null when the class or constructor is missing or the constructor throws.
     */
    public static Object newInstance(String className, Class[] parameterTypes, Object[] parameters) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            java.lang.reflect.Constructor constructor = Class.forName(className).getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(parameters);
        } catch (Throwable th) {
            if (debugEnabled) {
                QGLog.warn(TAG, "reflect:" + th.getMessage());
            }
            return null;
        }
    }

    public static Object invoke(Object target, String methodName, Class[] parameterTypes, Object[] parameters) {
        return invokeMethod(target, methodName, parameterTypes, parameters);
    }
}
