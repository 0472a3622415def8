/*
 * Gson adapter for the declared type Object. Reading turns JSON into plain Java values, recursing
 * into arrays and objects. Writing looks up the adapter for the value's runtime class.
 */
package app.core;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends com.google.gson.TypeAdapter<java.lang.Object> {
	public static final com.google.gson.TypeAdapterFactory FACTORY =
			new com.google.gson.TypeAdapterFactory() {
				@SuppressWarnings("unchecked")
				@Override
				public <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
					// Serves only the raw type Object; returning null lets Gson try other
					// factories for every other type.
					if (type.getRawType() == Object.class) {
						return (com.google.gson.TypeAdapter<T>) new ObjectTypeAdapter(gson);
					}
					return null;
				}
			};

	private final com.google.gson.Gson gson;

	ObjectTypeAdapter(com.google.gson.Gson gson) {
		this.gson = gson;
	}

	@Override
	public java.lang.Object read(com.google.gson.stream.JsonReader in) throws IOException {
		JsonToken token = in.peek();

		switch (token) {
			case BEGIN_ARRAY:
				List<java.lang.Object> list = new ArrayList<java.lang.Object>();
				in.beginArray();
				while (in.hasNext()) {
					list.add(read(in));
				}
				in.endArray();
				return list;

			case BEGIN_OBJECT:
				// LinkedTreeMap keeps keys in the order they appear in the JSON.
				Map<String, java.lang.Object> map = new LinkedTreeMap<String, java.lang.Object>();
				in.beginObject();
				while (in.hasNext()) {
					map.put(in.nextName(), read(in));
				}
				in.endObject();
				return map;

			case STRING:
				return in.nextString();

			case NUMBER:
				// Every number becomes a Double, so 3 reads as 3.0, and longs above 2^53 lose
				// precision.
				return in.nextDouble();

			case BOOLEAN:
				return in.nextBoolean();

			case NULL:
				in.nextNull();
				return null;

			default:
				throw new IllegalStateException();
		}
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter out, java.lang.Object value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}

		com.google.gson.TypeAdapter typeAdapter = gson.getAdapter(value.getClass());
		// When the runtime class resolves back to this adapter, as for a bare Object, it writes {}
		// instead of recursing without end.
		if (typeAdapter instanceof ObjectTypeAdapter) {
			out.beginObject();
			out.endObject();
			return;
		}

		typeAdapter.write(out, value);
	}
}
