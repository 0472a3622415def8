/*
 * Converts objects to and from Protobuf-encoded bytes with protostuff runtime schemas; serialize
 * keeps its own per-class schema cache.
 */
package com.nearme.play.common.util;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProtostuffRuntimeUtil {

    /**
     * Shared by all threads; ConcurrentHashMap lets concurrent serialize calls read and fill it.
     */
    private static Map<Class<?>, RuntimeSchema<?>> schemaCache = new ConcurrentHashMap();

    /**
     * 反序列化（字节数组 -> 对象）
     */
    public static <T> T deserialize(byte[] data, Class<T> clazz) throws Exception {
        try {
            Schema<T> schema = RuntimeSchema.getSchema(clazz);
            // clazz needs an accessible no-argument constructor. Any failure, including one while
            // parsing, is rethrown as a plain Exception that keeps the message and cause.
            T message = clazz.newInstance();
            ProtobufIOUtil.mergeFrom(data, message, schema);
            return message;
        } catch (Exception e) {
            throw new Exception(e.getMessage(), e);
        }
    }

    private static <T> RuntimeSchema<T> getOrCreateSchema(final Class<T> clazz) {
        RuntimeSchema<T> schema = (RuntimeSchema) schemaCache.get(clazz);
        // Two threads can both miss and each build a schema; the later put replaces the earlier
        // one for the same class.
        if (schema == null) {
            schema = RuntimeSchema.createFrom(clazz);
            if (schema != null) {
                schemaCache.put(clazz, schema);
            }
        }

        return schema;
    }

    public static <T> byte[] serialize(T t) {
        RuntimeSchema schema = getOrCreateSchema(t.getClass());
        // A fresh 512-byte buffer is allocated per call, and clearing it in finally resets it even
        // when encoding throws.
        LinkedBuffer buffer = LinkedBuffer.allocate(512);

        byte[] bytes;
        try {
            bytes = ProtobufIOUtil.toByteArray(t, schema, buffer);
        } finally {
            buffer.clear();
        }
        return bytes;
    }
}
