/*
 * Caches protostuff runtime schemas per class in a concurrent map; two threads that miss at once
 * may each build a schema, and the last put is kept.
 */
package app.core;

import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

import java.util.concurrent.ConcurrentHashMap;

public class SchemaCache {
	private static ConcurrentHashMap<Class<?>, Schema<?>> schemas = new
			ConcurrentHashMap<>();

	public static <T> Schema<T> getSchema(Class<T> cls) {
		Schema schema = schemas.get(cls);
		if (schema != null) {
			return schema;
		}
		schema = RuntimeSchema.createFrom(cls);
		schemas.put(cls, schema);
		return schema;
	}
}
