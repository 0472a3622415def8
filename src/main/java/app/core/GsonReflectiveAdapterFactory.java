/*
 * Builds reflective Gson TypeAdapters that map an object's fields to JSON member names. create
 * collects one BoundField per name across the class and its superclasses, each wrapping that
 * field's own adapter. FieldAdapter then uses the map to read objects member by member and to
 * write them in map order. Which fields are included comes from the Excluder, and names come from
 * the JsonField annotation or the FieldNamingStrategy. A JsonFieldAdapter annotation can supply a
 * field's adapter in place of the one Gson would choose.
 */
package app.core;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GsonReflectiveAdapterFactory implements TypeAdapterFactory {
    /**
     * Makes each bound field accessible before its adapter reads or writes it.
     */
    private final AccessibilityHelper reflectionFilter = AccessibilityHelper.getInstance();

    public static final class FieldAdapter<T> extends TypeAdapter<T> {

        private final Map<String, BoundField> boundFields;
        private final ObjectConstructor<T> constructor;

        FieldAdapter(ObjectConstructor<T> constructor, Map<String, BoundField> map) {
            this.constructor = constructor;
            this.boundFields = map;
        }

        @Override
        public T read(JsonReader reader) throws IOException {
            // A JSON null yields null without calling the constructor.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                T instance = this.constructor.construct();
                try {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Unknown names, and names bound only for writing, are skipped rather than
                        // rejected.
                        BoundField boundField = this.boundFields.get(reader.nextName());
                        if (boundField == null || !boundField.deserialized) {
                            reader.skipValue();
                        } else {
                            boundField.readField(reader, instance);
                        }
                    }
                } catch (IllegalStateException e) {
                    // Reader state errors become JsonSyntaxException. IllegalAccessException is
                    // turned into an assertion failure, since getBoundFields made every bound
                    // field accessible.
                    throw new JsonSyntaxException(e);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
                reader.endObject();
                return instance;
            }
        }


        @Override
        public void write(JsonWriter writer, T obj) throws IOException {
            if (obj == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            try {
                // Follows the LinkedHashMap's insertion order from getBoundFields, which puts the
                // requested class's fields before those of its superclasses.
                Iterator<BoundField> it = this.boundFields.values().iterator();
                while (it.hasNext()) {
                    BoundField boundField = it.next();
                    // Alternate names are never written, because they are bound with serialized
                    // set to false.
                    if (boundField.isWritten(obj)) {
                        writer.name(boundField.name);
                        boundField.writeField(writer, obj);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            writer.endObject();
        }
    }
    /**
     * Binds one JSON name to one field; a field with alternate names gets several instances that
     * share the same Field.
     */
    abstract static class BoundField {
        final boolean deserialized;
        final String name;
        final boolean serialized;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract void readField(JsonReader reader, Object target) throws IOException, IllegalAccessException;

        abstract void writeField(JsonWriter writer, Object source) throws IOException, IllegalAccessException;

        abstract boolean isWritten(Object value) throws IOException, IllegalAccessException;
    }
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingStrategy;
    private final Excluder excluder;
    private final AnnotatedAdapterFactory jsonAdapterFactory;

    public GsonReflectiveAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy name, Excluder excluder, AnnotatedAdapterFactory adapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = name;
        this.excluder = excluder;
        this.jsonAdapterFactory = adapterFactory;
    }

    private BoundField createBoundField(final Gson gson, final Field field, final String name, final TypeToken2<?> fieldType, boolean serialize, boolean deserialize) {
        final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
        // When the factory returns an adapter for the JsonFieldAdapter annotation, that adapter is
        // used as-is for both reading and writing.
        JsonFieldAdapter jsonAdapter = (JsonFieldAdapter) field.getAnnotation(JsonFieldAdapter.class);
        TypeAdapter adapter = jsonAdapter != null ? this.jsonAdapterFactory.getTypeAdapter(constructorConstructor, gson, fieldType, jsonAdapter) : null;
        final boolean jsonAdapterPresent = adapter != null;
        if (adapter == null) {
            adapter = gson.getAdapter(fieldType);
        }
        final TypeAdapter typeAdapter = adapter;
        return new BoundField(name, serialize, deserialize) {
            @Override
            void writeField(JsonWriter writer, Object source) throws IOException, IllegalAccessException {
                Object fieldValue = field.get(source);
                // Without an annotated adapter, each write wraps the field's adapter in a
                // RuntimeTypeWrapperAdapter together with the field's declared type.
                TypeAdapter<Object> adapter = jsonAdapterPresent ? typeAdapter : (TypeAdapter<Object>) new RuntimeTypeWrapperAdapter(gson, typeAdapter, fieldType.getType());
                adapter.write(writer, fieldValue);
            }

            @Override
            void readField(JsonReader reader, Object target) throws IOException, IllegalAccessException {
                Object fieldValue = typeAdapter.read(reader);
                // A JSON null for a primitive field is not assigned, so the field keeps whatever
                // value the constructor gave it; reference fields are set to null.
                if (fieldValue != null || !isPrimitive) {
                    field.set(target, fieldValue);
                }
            }

            @Override
            public boolean isWritten(Object source) throws IOException, IllegalAccessException {
                // A field is written only when it is bound for serialization and does not hold the
                // object itself.
                return serialized && field.get(source) != source;
            }
        };
    }

    static boolean excludesField(Field f, boolean serialize, Excluder excluder) {
        // Returns true when the excluder keeps the field, that is, when neither its type nor the
        // field itself is excluded in the given direction.
        return (excluder.excludeClass(f.getType(), serialize) || excluder.excludeField(f, serialize)) ? false : true;
    }

    private Map<String, BoundField> getBoundFields(Gson context, TypeToken2<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        // Interfaces have no instance fields to bind, so they get an empty map.
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.getType();
        TypeToken2<?> currentType = type;
        // Walks up the hierarchy, resolving each superclass's generic type against the current
        // one, so a field of type T in a superclass binds with the subclass's type argument.
        for (Class<?> currentRaw = raw; currentRaw != Object.class; currentRaw = currentType.getRawType()) {
            Field[] fields = currentRaw.getDeclaredFields();
            for (Field f : fields) {
                // Each flag is true when the field is included in that direction, as
                // isExcludedField reports it.
                boolean serialize = isExcludedField(f, true);
                boolean deserialize = isExcludedField(f, false);
                if (serialize || deserialize) {
                    reflectionFilter.makeAccessible(f);
                    Type fieldType = $Gson$Types.resolve(currentType.getType(), currentRaw, f.getGenericType());
                    List<String> fieldNames = getFieldNames(f);
                    BoundField previousField = null;
                    for (int i = 0; i < fieldNames.size(); i++) {
                        String name = fieldNames.get(i);
                        // only the primary name is used when serializing
                        if (i != 0) {
                            // serialize is declared per field, so turning it off here only affects
                            // this field's later names.
                            serialize = false;
                        }
                        BoundField boundField = createBoundField(context, f, name, TypeToken2.fromType(fieldType), serialize, deserialize);
                        BoundField replaced = result.put(name, boundField);
                        // Keeps the first BoundField that any of this field's names displaced.
                        if (previousField == null) {
                            previousField = replaced;
                        }
                    }
                    if (previousField != null) {
                        // For example, if a subclass and its superclass both declare id, the
                        // superclass's put replaces the subclass's entry and this throws.
                        throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previousField.name);
                    }
                }
            }
            currentType = TypeToken2.fromType($Gson$Types.resolve(currentType.getType(), currentRaw, currentRaw.getGenericSuperclass()));
        }
        return result;
    }

    /**
     * With alternates, the annotation value comes first: value "name" with alternate {"title"}
     * gives ["name", "title"], and only "name" is serialized.
     */
    private List<String> getFieldNames(Field f) {
        JsonField annotation = f.getAnnotation(JsonField.class);
        if (annotation == null) {
            return Collections.singletonList(this.fieldNamingStrategy.translateName(f));
        }

        String name = annotation.value();
        String[] alternate = annotation.alternate();
        if (alternate.length == 0) {
            return Collections.singletonList(name);
        }

        List<String> result = new ArrayList<>(alternate.length + 1);
        result.add(name);
        for (String alternate1 : alternate) {
            result.add(alternate1);
        }
        return result;
    }


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken2<T> type) {
        Class<? super T> raw = type.getRawType();
        // This is false only for primitive types; returning null lets Gson try its other
        // factories.
        if (!Object.class.isAssignableFrom(raw)) {
            return null;
        }
        // The constructor is resolved once per type and reused for every read.
        ObjectConstructor<T> constructor = this.constructorConstructor.get(type);
        return new FieldAdapter<>(constructor, getBoundFields(gson, type, raw));
    }

    public boolean isExcludedField(Field field, boolean serialize) {
        return excludesField(field, serialize, this.excluder);
    }
}
