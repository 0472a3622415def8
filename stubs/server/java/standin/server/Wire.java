/*
 * Stand-in for the game platform server: the body encodings the program reads. HTTP answers of
 * the default and PRPTOSTUFF requests are protobuf wire (the client's ProtostuffSerializer uses
 * ProtobufIOUtil), the PRPTOSTUFFOLD ones and every websocket body protostuff wire (ProtostuffUtil,
 * ProtostuffIOUtil); both with the runtime schema of the app's own DTO classes.
 */
package standin.server;

import com.heytap.instant.game.web.proto.common.Response;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

final class Wire {
    enum Format { PROTOBUF, PROTOSTUFF }

    static final String CONTENT_TYPE = "application/x2-protostuff; charset=UTF-8";

    private Wire() {
    }

    @SuppressWarnings("unchecked")
    static byte[] encode(Object dto, Format format) {
        if (dto == null) {
            return new byte[0];
        }
        Schema<Object> schema = (Schema<Object>) RuntimeSchema.getSchema(dto.getClass());
        LinkedBuffer buffer = LinkedBuffer.allocate(512);
        try {
            return format == Format.PROTOBUF
                    ? ProtobufIOUtil.toByteArray(dto, schema, buffer)
                    : ProtostuffIOUtil.toByteArray(dto, schema, buffer);
        } finally {
            buffer.clear();
        }
    }

    /** Decodes in the expected wire, then in the other one; null when neither reads. */
    static <T> T decode(byte[] bytes, Class<T> type, Format expected) {
        if (type == null || bytes == null) {
            return null;
        }
        Format other = expected == Format.PROTOBUF ? Format.PROTOSTUFF : Format.PROTOBUF;
        for (Format format : new Format[]{expected, other}) {
            try {
                Schema<T> schema = RuntimeSchema.getSchema(type);
                T message = schema.newMessage();
                if (format == Format.PROTOBUF) {
                    ProtobufIOUtil.mergeFrom(bytes, message, schema);
                } else {
                    ProtostuffIOUtil.mergeFrom(bytes, message, schema);
                }
                return message;
            } catch (Throwable e) {
                // try the other wire
            }
        }
        Log.info("cannot read a " + type.getName() + " body of " + bytes.length + " bytes");
        return null;
    }

    static Object decode(byte[] bytes, String className, Format expected) {
        Class<?> type = Dto.type(className);
        return type == null ? null : decode(bytes, type, expected);
    }

    /** The app's common answer wrapper. */
    static Response<Object> response(String code, String msg, Object data) {
        return Response.create(data, code, msg);
    }
}
