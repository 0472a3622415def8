/*
 * Gson TypeAdapter that routes each direction through a user JsonSerializer or JsonDeserializer
 * when one is given, going through an in-memory JsonElement tree. When a callback is absent, it
 * uses the adapter Gson returns for the type with the given factory skipped. That delegate is
 * looked up on first need and cached. The inner context object lets the callbacks handle nested
 * values with the same Gson instance.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import com.google.gson.reflect.TypeToken;

/**
 * TYPE适配器
 *
 * @param <T> Adapter模板类级
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    private final TypeAdapterFactory factory;
    final Gson gson;

    private final JsonDeserializer<T> deserializer;
    private final JsonSerializer<T> serializer;
    private final TypeToken<T> typeToken;

    /**
     * Null until getDelegate first resolves it; reused afterwards.
     */
    private TypeAdapter<T> delegate;
    private final SerializerDeserializer boundAdapter = new SerializerDeserializer();

    /**
     * 构造函数
     *
     * @param serializer   序列化对象
     * @param deserializer 反序列化对象
     * @param gson         gson实例
     * @param typeToken    typeToken
     * @param factory      查找委托适配器时跳过的工厂
     */
    public TreeTypeAdapter(JsonSerializer<T> serializer,
                           JsonDeserializer<T> deserializer,
                           Gson gson,
                           TypeToken<T> typeToken,
                           TypeAdapterFactory factory) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = factory;
    }

    private TypeAdapter<T> getDelegate() {
        TypeAdapter<T> d = this.delegate;
        if (d == null) {
            // Reached only when a direction has no callback of its own, so an adapter with both
            // serializer and deserializer never performs this lookup.
            d = this.gson.getDelegateAdapter(this.factory, this.typeToken);
            this.delegate = d;
        }
        return d;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (this.deserializer == null) {
            return getDelegate().read(in);
        }

        // The whole value is parsed into a tree first because JsonDeserializer works on elements,
        // not on a stream.
        JsonElement jsonElement = Streams.parse(in);
        // A JSON null returns null without calling the deserializer, just as write emits a null
        // itself instead of passing a null value to the serializer.
        if (jsonElement.isJsonNull()) {
            return null;
        }

        return this.deserializer.deserialize(jsonElement, typeToken.getType(), boundAdapter);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (this.serializer == null) {
            getDelegate().write(out, value);
        } else if (value == null) {
            out.nullValue();
        } else {
            JsonElement tree = this.serializer.serialize(value, typeToken.getType(), boundAdapter);
            Streams.write(tree, out);
        }
    }

    /**
     * Serializer和Deserializer的上下文
     */
    private final class SerializerDeserializer
            implements JsonSerializationContext, JsonDeserializationContext {

        SerializerDeserializer() {
        }

        @Override
        public <R> R deserialize(JsonElement json, Type type) throws JsonParseException {
            return gson.fromJson(json, type);
        }

        @Override
        public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }
    }
}
