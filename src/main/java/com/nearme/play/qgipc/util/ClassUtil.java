/*
 * Reflection helpers for the IPC layer. forName turns class names back into Class objects,
 * including primitive names, through a shared cache. findMethod picks a public method whose
 * parameter list accepts the given types, treating a primitive and its wrapper as interchangeable.
 * checkInterface guards registration so that only interfaces are accepted.
 */
package com.nearme.play.qgipc.util;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class ClassUtil {

    /**
     * Shared across threads and keyed by the exact name passed to forName. Only successful loads
     * are stored, so a missing class is looked up again on each call.
     */
    private static final ConcurrentHashMap<String, Class<?>> classCache = new ConcurrentHashMap<>();

    /**
     * Returns the first public method, inherited ones included, whose name matches and whose
     * parameters accept args. Because getMethods has no fixed order, the overload chosen among
     * several that accept the types is not determined. A null class, null args or an empty name
     * returns null.
     */
    public static Method findMethod(Class<?> cClass, String methodName, Class<?>[] args) {
        if (cClass == null || args == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        Method[] methods = cClass.getMethods(); //过滤出参数列表一致的Method
        for (Method method : methods) {
            if (method.getName().equals(methodName) && matchesParams(method, args)) {
                return method;
            }
        }
        return null;
    }

    // 根据参数名称创建Class
    public static Class<?> forName(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        Class<?> clazz = classCache.get(className);
        if (clazz != null) {
            return clazz;
        }
        // Primitive names are mapped by hand because Class.forName does not resolve names such as
        // "int".
        if (className.equals("boolean")) {
            clazz = boolean.class;
        } else if (className.equals("byte")) {
            clazz = byte.class;
        } else if (className.equals("char")) {
            clazz = char.class;
        } else if (className.equals("short")) {
            clazz = short.class;
        } else if (className.equals("int")) {
            clazz = int.class;
        } else if (className.equals("long")) {
            clazz = long.class;
        } else if (className.equals("float")) {
            clazz = float.class;
        } else if (className.equals("double")) {
            clazz = double.class;
        } else if (className.equals("void")) {
            clazz = void.class;
        } else {
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                LogUtil.error("QGIPC", "class not found:" + className);
                e.printStackTrace();
                return null;
            }
        }
        // If two threads load the same name at once, putIfAbsent keeps the first Class cached.
        classCache.putIfAbsent(className, clazz);
        return clazz;
    }

    /**
     * Returns true when both sides are the same primitive, or when one side is a primitive and the
     * other its wrapper, in either order. The swap below puts the wrapper first, so (int.class,
     * Integer.class) becomes (Integer.class, int.class) and matches. Two reference types give
     * false, and the caller then falls through to isAssignableFrom.
     */
    private static boolean isPrimitiveMatch(Class<?> boxedMethodArgument, Class<?> methodArgument) {
        if (boxedMethodArgument.isPrimitive() || methodArgument.isPrimitive()) {
            if (boxedMethodArgument == methodArgument) {
                return true;
            }
            if (boxedMethodArgument.isPrimitive() && !methodArgument.isPrimitive()) {
                return isPrimitiveMatch(methodArgument, boxedMethodArgument);
            }
            if (boxedMethodArgument == Boolean.class && methodArgument == boolean.class) {
                return true;
            }
            if (boxedMethodArgument == Byte.class && methodArgument == byte.class) {
                return true;
            }
            if (boxedMethodArgument == Character.class && methodArgument == char.class) {
                return true;
            }
            if (boxedMethodArgument == Short.class && methodArgument == short.class) {
                return true;
            }
            if (boxedMethodArgument == Integer.class && methodArgument == int.class) {
                return true;
            }
            if (boxedMethodArgument == Long.class && methodArgument == long.class) {
                return true;
            }
            if (boxedMethodArgument == Float.class && methodArgument == float.class) {
                return true;
            }
            if (boxedMethodArgument == Double.class && methodArgument == double.class) {
                return true;
            }
            if (boxedMethodArgument == Void.class && methodArgument == void.class) {
                return true;
            }
        }
        return false;
    }

    public static void checkInterface(Class clz) {
        if (clz == null || !clz.isInterface()) {
            throw new IllegalArgumentException("clz cannot be null and clz must be a interface");
        }
    }

    /**
     * The lengths must be equal, and a null entry in args fails. Otherwise each declared parameter
     * must match by the primitive rule or be a supertype of the given type. For example,
     * foo(Object, long) accepts {String.class, Long.class}.
     */
    private static boolean matchesParams(Method method, Class<?>[] args) {
        Class<?>[] methodArguments = method.getParameterTypes();
        if (methodArguments.length != args.length) {
            return false;
        }
        for (int i = 0; i < methodArguments.length; i++) {
            if (args[i] == null) {
                return false;
            }
            if (isPrimitiveMatch(methodArguments[i], args[i])) {
                continue;
            }
            if (!methodArguments[i].isAssignableFrom(args[i])) {
                return false;
            }
        }
        return true;
    }
}
