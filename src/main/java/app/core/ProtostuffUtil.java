/*
 * Converts objects to and from protostuff bytes using runtime schemas built from each class. The
 * static block switches on three RuntimeEnv options before either conversion method can run.
 */
package app.core;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeEnv;
import io.protostuff.runtime.RuntimeSchema;

import java.lang.reflect.Field;

public final class ProtostuffUtil {

    public static <T> T deserialize(byte[] serializedObjectBytes,
                                    Class<T> objectClass) {
        Schema<T> schema = RuntimeSchema.createFrom(objectClass);
        // The bytes are merged into a fresh message, so fields absent from the input keep that new
        // instance's defaults.
        T object = schema.newMessage();
        ProtostuffIOUtil.mergeFrom(serializedObjectBytes, object, schema);
        return object;
    }

    public static <T> byte[] serialize(T object) {
        Class<T> cls = (Class<T>) object.getClass();
        // A fresh 512-byte buffer is used per call, and the runtime class of object picks the
        // schema, so object must not be null.
        LinkedBuffer buffer = LinkedBuffer.allocate(512);
        Schema<T> schema = RuntimeSchema.createFrom(cls);
        return ProtostuffIOUtil.toByteArray(object, schema, buffer);
    }

    static {
        enableRuntimeOption("ENUMS_BY_NAME");
        enableRuntimeOption("ALLOW_NULL_ARRAY_ELEMENT");
        enableRuntimeOption("AUTO_LOAD_POLYMORPHIC_CLASSES");
    }

    /**
     * Sets a public static boolean field of RuntimeEnv to true by reflection; if the field is
     * missing or cannot be set, the error is printed and that option stays as it was.
     */
    private static void enableRuntimeOption(String name) {
        try {
            Field field = RuntimeEnv.class.getField(name);
            field.setAccessible(true);
            field.set(null, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
