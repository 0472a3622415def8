/*
 * Converts objects to and from protobuf-format bytes using protostuff runtime schemas built from
 * each object's class, so no hand-written schema is needed.
 */
package app.core;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

/**
 * 序列化工具
 */
public final class ProtoUtil {

    public static <T> T deserialize(byte[] bytes, Class<T> tClass) {
        Schema<T> schema = RuntimeSchema.createFrom(tClass);
        // Starts from a fresh instance and merges the bytes into it, so fields absent from the
        // bytes keep that instance's defaults.
        T  message = schema.newMessage();
        ProtobufIOUtil.mergeFrom(bytes, message, schema);
        return message;
    }

    public static <T> byte[] serialize(T message) {
        Class<?> tClass = message.getClass();
        Schema schema = RuntimeSchema.getSchema(tClass);
        return ProtobufIOUtil.toByteArray(message, schema, LinkedBuffer.allocate());
    }
}
