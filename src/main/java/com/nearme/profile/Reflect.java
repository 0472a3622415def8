/*
 * Small reflection helpers that search a class and its superclasses for a field or method by name,
 * make it accessible, and read, write or invoke it. Most failures come back as null or as no
 * effect rather than an exception, so a null result can mean either a failure or a real null
 * value.
 */
package com.nearme.profile;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflect {
    public static boolean DEBUG = false;

    /**
     * Tries the class's own declared field, then a public one it can see, including inherited
     * ones, then recurses into the superclass. This finds private fields of ancestors and returns
     * null once the chain runs out.
     */
    public static Field findField(Class clazz, String name){
        if(clazz == null || TextUtils.isEmpty(name)){
            return null;
        }

        Field f = null;
        try{
            f = clazz.getDeclaredField(name);
        }catch (NoSuchFieldException e) {
            try{
                f = clazz.getField(name);
            }catch (NoSuchFieldException ex) {
                if(clazz.getSuperclass() == null){
                    return null;
                }else {
                    f = findField(clazz.getSuperclass(), name);
                }
            }
        }
        return f;
    }

    /**
     * With receiver null, clazz names the owner of a static field; otherwise receiver's runtime class is
     * searched and clazz is ignored. Failure returns null, the same as a null field value.
     */
    public static Object getFieldValue(Class clazz, Object receiver, String name){
        if((receiver == null && clazz ==null) || TextUtils.isEmpty(name)){
            return null;
        }
        Field field = findField(receiver != null ? receiver.getClass() : clazz, name);
        if(field == null){
            return null;
        }
        field.setAccessible(true);
        try {
            return field.get(receiver);
        }catch (Throwable e) {
            if (DEBUG){
                String message = "reflect:" + e.getMessage();
            }
            return null;
        }

    }

    /**
     * Uses the same search order as findField. paramType must match the declared parameter types
     * exactly, with no overload resolution or boxing.
     */
    public static Method findMethod(Class clazz, String name, Class[] paramType){
        if(clazz == null || TextUtils.isEmpty(name)){
            return null;
        }

        Method m = null;

        try {
            m = clazz.getDeclaredMethod(name, paramType);
        }catch (Exception e){
            try{
                m = clazz.getMethod(name, paramType);
            }catch (Exception ex){
                if(clazz.getSuperclass() == null){
                    return null;
                }else{
                    m = findMethod(clazz.getSuperclass(),name, paramType);
                }
            }
        }

        return m;
    }

    /**
     * Looks up the method on the receiver's runtime class, so static methods can't be reached
     * without a receiver. A null result also comes from a void method, a missing method, or any
     * exception thrown by the call.
     */
    public static Object invokeMethod(Object receiver, String methodName, Class[] paramType, Object[] params){
        if(receiver == null || TextUtils.isEmpty(methodName)){
            return null;
        }
        Method method = null;
        Object result = null;
        Class receiverClass = receiver.getClass();
        try {
            method = findMethod(receiverClass,methodName, paramType);
            if(method == null){
                return null;
            }
            method.setAccessible(true);
            result = method.invoke(receiver, params);
        } catch (Throwable e) {
            if(DEBUG){
                String message = "reflect:" + e.getMessage();
            }
            return null;
        }

        return result;
    }

    /**
     * A null receiver means a static field on clazz. Exceptions, including a value of the wrong
     * type, are printed and swallowed, so a caller must read the field back to learn whether the
     * write happened.
     */
    public static void setFieldValue(Class clazz, Object receiver, String name, Object value){
        try {
            if((receiver == null && clazz ==null) || TextUtils.isEmpty(name)){
                return;
            }
            Field field = findField(receiver != null ? receiver.getClass() : clazz, name);
            if(field == null){
                return;
            }
            field.setAccessible(true);
            field.set(receiver, value);
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
