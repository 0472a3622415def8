/*
 * Static helpers that turn objects into bytes and back with protostuff runtime schemas, keeping no
 * cache of their own.
 */
package com.nearme.play.common.util;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.runtime.RuntimeSchema;

/**
 * ProtostuffUtil
 *
 */
public final class ProtostuffUtil {
    /**
     * 反序列化（字节数组 -> 对象）
     */
    public static <T> T deserialize(byte[] data, Class<T> clazz) {
        // The schema is built from scratch on every call, and newMessage creates the instance that
        // is then filled.
        RuntimeSchema<T> schema = RuntimeSchema.createFrom(clazz);
        T message = schema.newMessage();
        ProtostuffIOUtil.mergeFrom(data, message, schema);
        return message;
    }

    /**
     * 序列化（对象 -> 字节数组）
     */
    public static <T> byte[] serialize(T t) {
        RuntimeSchema schema = (RuntimeSchema) RuntimeSchema.getSchema(t.getClass());
        // getSchema reuses the library's schema cache; a default-sized buffer is allocated on each
        // call.
        return ProtobufIOUtil.toByteArray(t, schema, LinkedBuffer.allocate());
    }
}
