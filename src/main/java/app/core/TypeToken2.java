/*
 * Captures a generic Java type as a value, either from an explicit Type or Class or from the type
 * argument of an anonymous subclass. The type is canonicalized with Gson internals, and the raw
 * class and hash code are computed once at construction. Equality compares types structurally, so
 * tokens built in different ways for the same type are equal, and hashCode returns the stored
 * value.
 */
package app.core;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken2<T> {

    public static <T> TypeToken2<T> of(Class<T> type) {
        return new TypeToken2<>(type);
    }

    public static TypeToken2<?> fromType(Type superclass) {
        return new TypeToken2<>(superclass);
    }

    final int hashCode;
    final Class<? super T> rawType;
    final Type type;

    /**
     * For subclasses such as new TypeToken2<List<String>>(){}; the type is read from the generic
     * superclass of the runtime class.
     */
    protected TypeToken2() {
        this.type = getSuperclassTypeArgument(getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    TypeToken2(Type type) {
        $Gson$Preconditions.checkNotNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    static Type getSuperclassTypeArgument(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A subclass whose superclass is not parameterized yields a plain Class here and is
        // rejected.
        if (superclass instanceof Class)
            throw new RuntimeException("Missing type parameter.");
        // Takes only the first type argument of the direct superclass.
        return $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TypeToken2 && $Gson$Types.equals(this.type, ((TypeToken2)o).type));
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
