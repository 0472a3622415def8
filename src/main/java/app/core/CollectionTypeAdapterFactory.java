/*
 * A Gson factory that supplies CollectionAdapter for every Collection type. It resolves the
 * element type, asks Gson for that element's adapter and takes a constructor from
 * ConstructorConstructor.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;
import java.util.Collection;
import com.google.gson.reflect.TypeToken;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        TypeAdapter<T> result;
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        // Returning null for types that are not collections lets Gson try its other factories.
        if (!Collection.class.isAssignableFrom(rawType)) {
            result = null;
        } else {
            // The element type is taken from the generic type, so List<String> gives String.
            Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
            TypeAdapter adapter = gson.getAdapter(TypeToken.get(elementType));
            ObjectConstructor<T> constructor = this.constructorConstructor.get(typeToken);
            result = (TypeAdapter<T>) new CollectionAdapter(gson, elementType, adapter, constructor);
        }
        return result;
    }
}
