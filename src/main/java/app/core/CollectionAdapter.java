/*
 * Converts Gson JSON arrays to and from a collection. It builds the collection with the supplied
 * constructor and passes each element through an element adapter. JSON null and a null collection
 * map to each other.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class CollectionAdapter<E> extends TypeAdapter<Collection<E>> {
    private final ObjectConstructor<? extends Collection<E>> collectionConstructor;
    private final TypeAdapter<E> elementTypeAdapter;

    public CollectionAdapter(Gson context, Type type, TypeAdapter<E> elementAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
        // The element adapter is wrapped in RuntimeTypeAdapter together with the declared element
        // type, so every element read or written goes through that wrapper.
        this.elementTypeAdapter = new RuntimeTypeAdapter<>(context, elementAdapter, type);
        this.collectionConstructor = constructor;
    }

    @Override
    public Collection<E> read(JsonReader reader) throws IOException {
        Collection<E> collection;
        // A JSON null is consumed and yields null. An empty array "[]" yields an empty, non-null
        // collection.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            collection = null;
        } else {
            Collection<E> newCollection = this.collectionConstructor.construct();
            reader.beginArray();
            while (reader.hasNext()) {
                newCollection.add(this.elementTypeAdapter.read(reader));
            }
            reader.endArray();
            collection = newCollection;
        }
        return collection;
    }

    @Override
    public void write(JsonWriter out, Collection<E> collection) throws IOException {
        // A null collection is written as a JSON null, not as an empty array.
        if (collection == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (E element : collection) {
            this.elementTypeAdapter.write(out, element);
        }
        out.endArray();
    }
}
