package app.core;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson adapter for values declared as Object. JSON arrays become Lists and objects become
 * LinkedTreeMaps.
 */
public final class ObjectTypeAdapter extends com.google.gson.q<java.lang.Object> {
	public static final com.google.gson.r FACTORY =
			new com.google.gson.r() {
				// Used only for raw type Object. Null lets Gson try other factories.
				@SuppressWarnings("unchecked")
				@Override
				public <T> com.google.gson.q<T> a(com.google.gson.e gson, TypeToken2<T> type) {
					if (type.getRawType() == Object.class) {
						return (com.google.gson.q<T>) new ObjectTypeAdapter(gson);
					}
					return null;
				}
			};

	private final com.google.gson.e gson;

	ObjectTypeAdapter(com.google.gson.e gson) {
		this.gson = gson;
	}

	@Override
	public java.lang.Object b(com.google.gson.stream.a_2 in) throws IOException {
		JsonToken token = in.J();

		switch (token) {
			case BEGIN_ARRAY:
				List<java.lang.Object> list = new ArrayList<java.lang.Object>();
				in.d();
				while (in.p()) {
					// Each nested value recurses, so stack depth grows with JSON nesting.
					list.add(b(in));
				}
				in.l();
				return list;

			case BEGIN_OBJECT:
				// LinkedTreeMap keeps keys in the order they were read.
				Map<String, java.lang.Object> map = new LinkedTreeMap<String, java.lang.Object>();
				in.e();
				while (in.p()) {
					map.put(in.A(), b(in));
				}
				in.n();
				return map;

			case STRING:
				return in.H();

			case NUMBER:
				return in.w();

			case BOOLEAN:
				return in.t();

			case NULL:
				in.F();
				return null;

			default:
				throw new IllegalStateException();
		}
	}

	@Override
	public void d(com.google.gson.stream.b out, java.lang.Object value) throws IOException {
		if (value == null) {
			out.t();
			return;
		}

		// The adapter is chosen by runtime class. A plain Object maps back to this adapter and is
		// written here, since delegating would recurse forever.
		com.google.gson.q typeAdapter = gson.l(value.getClass());
		if (typeAdapter instanceof ObjectTypeAdapter) {
			out.g();
			out.n();
			return;
		}

		typeAdapter.d(out, value);
	}
}
