/*
 * Stand-in for the game platform server: reflective access to the app's DTO classes that the
 * sources do not hold yet (found by name at run time, so the stand-in compiles without them).
 * Fields are set by name, converting the value to the field's type; a class or field that does
 * not exist is skipped and logged once.
 */
package standin.server;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

final class Dto {
    private static final Map<String, Class<?>> CLASSES = new ConcurrentHashMap<>();
    private static final Set<String> REPORTED = ConcurrentHashMap.newKeySet();
    private static final Class<?> ABSENT = Void.class;

    private Dto() {
    }

    /** The class of that name, or null when the app does not hold it. */
    static Class<?> type(String name) {
        Class<?> found = CLASSES.computeIfAbsent(name, n -> {
            try {
                return Class.forName(n, true, Dto.class.getClassLoader());
            } catch (Throwable e) {
                return ABSENT;
            }
        });
        if (found == ABSENT) {
            report("class " + name + " is missing");
            return null;
        }
        return found;
    }

    /** A new instance of the named class, or null when the class is missing. */
    static Object make(String className) {
        Class<?> type = type(className);
        if (type == null) {
            return null;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Throwable e) {
            report("cannot create " + className + ": " + e);
            return null;
        }
    }

    /** A new instance with the given field/value pairs set. */
    static Object make(String className, Object... pairs) {
        Object dto = make(className);
        for (int i = 0; dto != null && i + 1 < pairs.length; i += 2) {
            set(dto, (String) pairs[i], pairs[i + 1]);
        }
        return dto;
    }

    /** Sets the field (or calls the setter) of that name; returns the dto. */
    static Object set(Object dto, String name, Object value) {
        if (dto == null) {
            return null;
        }
        Field field = field(dto.getClass(), name);
        try {
            if (field != null) {
                field.setAccessible(true);
                field.set(dto, convert(value, field.getType()));
                return dto;
            }
            Method setter = setter(dto.getClass(), name);
            if (setter != null) {
                setter.setAccessible(true);
                setter.invoke(dto, convert(value, setter.getParameterTypes()[0]));
                return dto;
            }
            report(dto.getClass().getName() + " has no field " + name);
        } catch (Throwable e) {
            report("cannot set " + dto.getClass().getName() + "." + name + ": " + e);
        }
        return dto;
    }

    /** Sets the field when the class has it; an absent optional field is skipped without a log. */
    static Object setIf(Object dto, String name, Object value) {
        if (dto != null && (field(dto.getClass(), name) != null || setter(dto.getClass(), name) != null)) {
            set(dto, name, value);
        }
        return dto;
    }

    /** Sets the first of the named fields that the class has (e.g. "isDraw" or "draw"). */
    static Object setFirst(Object dto, Object value, String... names) {
        if (dto == null) {
            return null;
        }
        for (String name : names) {
            if (field(dto.getClass(), name) != null || setter(dto.getClass(), name) != null) {
                return set(dto, name, value);
            }
        }
        return set(dto, names[0], value);
    }

    /** The value of the field of that name (or its getter), null when absent. */
    static Object get(Object dto, String name) {
        if (dto == null) {
            return null;
        }
        Field field = field(dto.getClass(), name);
        try {
            if (field != null) {
                field.setAccessible(true);
                return field.get(dto);
            }
            String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (String prefix : new String[]{"get", "is"}) {
                try {
                    Method getter = dto.getClass().getMethod(prefix + cap);
                    return getter.invoke(dto);
                } catch (NoSuchMethodException ignored) {
                    // try the next form
                }
            }
        } catch (Throwable e) {
            report("cannot read " + dto.getClass().getName() + "." + name + ": " + e);
        }
        return null;
    }

    static String str(Object dto, String name) {
        Object value = get(dto, name);
        return value == null ? null : String.valueOf(value);
    }

    static long num(Object dto, String name, long fallback) {
        Object value = get(dto, name);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(String.valueOf(value).trim());
            } catch (NumberFormatException ignored) {
                // fall through
            }
        }
        return fallback;
    }

    /**
     * The value that an enum constant of the app reports through the given getter (for example
     * PageRspCodeEnum.CHANGE.getCode()), or the fallback when the enum is not there.
     */
    static Object constant(String enumClass, String constant, String getter, Object fallback) {
        Class<?> type = type(enumClass);
        if (type == null) {
            return fallback;
        }
        try {
            Object value = type.getField(constant).get(null);
            if (getter == null) {
                return value;
            }
            return type.getMethod(getter).invoke(value);
        } catch (Throwable e) {
            report("cannot read " + enumClass + "." + constant + ": " + e);
            return fallback;
        }
    }

    static List<Object> list(Object... items) {
        List<Object> out = new ArrayList<>();
        for (Object item : items) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (!Modifier.isStatic(f.getModifiers())) {
                    return f;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the parent
            }
        }
        return null;
    }

    private static Method setter(Class<?> type, String name) {
        String wanted = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : type.getMethods()) {
            if (m.getParameterCount() == 1 && m.getName().equalsIgnoreCase(wanted)) {
                return m;
            }
        }
        return null;
    }

    /** Converts a value to the declared type of a field (numbers, strings, collections, dates). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object value, Class<?> target) {
        if (value == null) {
            return target.isPrimitive() ? convert(0, target) : null;
        }
        if (target.isInstance(value)) {
            return value;
        }
        if (target == String.class) {
            return String.valueOf(value);
        }
        if (target == boolean.class || target == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        }
        if (target == io.protostuff.ByteString.class && value instanceof byte[]) {
            return io.protostuff.ByteString.copyFrom((byte[]) value);
        }
        if (target == io.protostuff.ByteString.class && value instanceof String) {
            return io.protostuff.ByteString.copyFromUtf8((String) value);
        }
        if (target.isEnum()) {
            for (Object constant : target.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(String.valueOf(value))) {
                    return constant;
                }
            }
            return null;
        }
        if (target == Date.class && value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        if (Number.class.isAssignableFrom(box(target)) || target.isPrimitive()) {
            BigDecimal n = value instanceof Number ? new BigDecimal(value.toString())
                    : new BigDecimal(String.valueOf(value).trim().isEmpty() ? "0" : String.valueOf(value).trim());
            Class<?> t = box(target);
            if (t == Integer.class) return n.intValue();
            if (t == Long.class) return n.longValue();
            if (t == Short.class) return n.shortValue();
            if (t == Byte.class) return n.byteValue();
            if (t == Double.class) return n.doubleValue();
            if (t == Float.class) return n.floatValue();
            if (t == BigDecimal.class) return n;
        }
        if (value instanceof Collection) {
            Collection source = (Collection) value;
            if (SortedSet.class.isAssignableFrom(target)) return new TreeSet(source);
            if (Set.class.isAssignableFrom(target)) return target.isAssignableFrom(HashSet.class) ? new HashSet(source) : new LinkedHashSet(source);
            if (List.class.isAssignableFrom(target) || target == Collection.class) return new ArrayList(source);
        }
        if (value instanceof Map && Map.class.isAssignableFrom(target)) {
            return target.isAssignableFrom(HashMap.class) ? new HashMap((Map) value) : new LinkedHashMap((Map) value);
        }
        return value;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        return type;
    }

    static void report(String what) {
        if (REPORTED.add(what)) {
            Log.info("dto: " + what);
        }
    }
}
