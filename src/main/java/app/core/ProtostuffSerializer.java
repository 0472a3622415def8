/*
 * Serializes objects to protobuf bytes with protostuff, using schemas from SchemaCache. It can
 * fall back to JSON when reading. The constructor tries to switch on static RuntimeEnv flags
 * through reflection, driven by a system property and by the app token. Those flags are
 * process-wide, so they affect every protostuff user in the process.
 */
package app.core;

import com.nearme.network.util.NetAppUtil;

import io.protostuff.JsonIOUtil;
import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.runtime.RuntimeEnv;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Protostuff序列化实现
 *
 */
public class ProtostuffSerializer implements Serializer {

    /**
     * When true, bytes that fail to merge as protobuf are merged again as JSON into the same
     * instance.
     */
    public static boolean useJsonFallback = false;

    public ProtostuffSerializer() {
        boolean javaPropertyValue;
        try {
            javaPropertyValue = Boolean.parseBoolean(System.getProperty("MORPH_NON_FINAL_POJOS_ANDROID", "false"));
            if (javaPropertyValue) {
                Field field = null;
                field = RuntimeEnv.class.getField("MORPH_NON_FINAL_POJOS");
                field.setAccessible(true);
                field.set(null, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String token = NetAppUtil.getAppToken();
        if ("application/x2-protostuff; charset=UTF-8".equals(token)) {
            enableRuntimeFlag("ENUMS_BY_NAME");
            enableRuntimeFlag("ALLOW_NULL_ARRAY_ELEMENT");
            enableRuntimeFlag("AUTO_LOAD_POLYMORPHIC_CLASSES");
        }
    }


    /**
     * Any reflection failure is printed and ignored, leaving that flag at its default.
     */
    private static void enableRuntimeFlag(String flag) {
        Field field;
        try {
            field = RuntimeEnv.class.getField(flag);
            field.setAccessible(true);
            field.set(null, true);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    @Override
    public <T> byte[] serialize(T o) {
        // o must be non-null. Its runtime class chooses the schema, so a subclass instance is
        // written with the subclass schema.
        Class<T> cls = (Class<T>) o.getClass();
        // A fresh 512-byte buffer is used per call, and it is cleared in finally even when writing
        // throws.
        LinkedBuffer buffer = LinkedBuffer.allocate(512);
        try {
            return ProtobufIOUtil.toByteArray(o, SchemaCache.getSchema(cls), buffer);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            buffer.clear();
        }
    }

    @Override
    public <T> T deserialize(byte[] bytes, Class<T> cls, T instance) {
        try {
            // Merges into the caller's instance and returns that same object. Fields absent from
            // the bytes keep their prior values.
            ProtobufIOUtil.mergeFrom(bytes, instance, SchemaCache.getSchema(cls));
        } catch (Throwable ex){
            if(useJsonFallback) {
                try {
                    // The final false tells JsonIOUtil to read fields by name, not by number.
                    JsonIOUtil.mergeFrom(bytes, instance, SchemaCache.getSchema(cls), false);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }else{
                throw new IllegalStateException(ex);
            }
        }
        return instance;
    }
}
