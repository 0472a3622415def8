/*
 * Gson TypeAdapter that writes each value with an adapter chosen from its runtime class, while
 * reads always go through the delegate built for the declared type. write asks resolveRuntimeType
 * whether the value's class should replace the declared type, and if so fetches that adapter from
 * the Gson instance.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import com.google.gson.reflect.TypeToken;

final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type declaredType;

    RuntimeTypeAdapter(Gson gson, TypeAdapter<T> typeAdapter, Type type) {
        this.gson = gson;
        this.delegate = typeAdapter;
        this.declaredType = type;
    }

    @Override
    public void write(JsonWriter jsonWriter, T t) throws IOException {
        TypeAdapter typeAdapter = this.delegate;
        Type resolveRuntimeType = resolveRuntimeType(this.declaredType, t);
        // Identity comparison: when the value's class is the declared class itself, the delegate
        // is kept without any lookup.
        if (resolveRuntimeType != this.declaredType) {
            typeAdapter = this.gson.getAdapter(TypeToken.get(resolveRuntimeType));
            // prefer a non-reflective declared adapter over a reflective runtime one
            if ((typeAdapter instanceof GsonReflectiveAdapterFactory.FieldAdapter) && !(this.delegate instanceof GsonReflectiveAdapterFactory.FieldAdapter)) {
                typeAdapter = this.delegate;
            }
        }
        typeAdapter.write(jsonWriter, t);
    }

    @Override
    public T read(JsonReader jsonReader) throws IOException {
        return this.delegate.read(jsonReader);
    }

    /**
     * Keeps the declared type for a null value, or for a declared type that is not Object, a
     * TypeVariable or a Class (such as a parameterized List<String>). Otherwise a declared
     * Animal.class holding a Dog resolves to Dog.class.
     */
    private Type resolveRuntimeType(Type type, Object obj) {
        if (obj == null) {
            return type;
        }
        if (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class)) {
            return obj.getClass();
        }
        return type;
    }
}
