/*
 * Turns objects into protobuf-format bytes and merges such bytes back into objects the caller
 * supplies, using schemas from SchemaCache. A shared instance is exposed through getInstance.
 * Constructing any instance switches on three protostuff runtime options for the whole process by
 * reflection. Decoding can retry the bytes as JSON when protobuf parsing fails, controlled by the
 * static useJsonFallback flag.
 */
package com.nearme.play.sdk.network;

import app.core.SchemaCache;
import app.core.Serializer;

import io.protostuff.JsonIOUtil;
import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.runtime.RuntimeEnv;

import java.io.IOException;
import java.lang.reflect.Field;

public class ProtostuffSerializer implements Serializer {

    private static ProtostuffSerializer instance = new ProtostuffSerializer();

    /**
     * Global switch read on each failed deserialize; when true, input that fails as protobuf is
     * retried as JSON before any error is raised.
     */
    public static boolean useJsonFallback = false;

    public ProtostuffSerializer() {
        try {
            boolean morphNonfinalPojos = Boolean
                    .parseBoolean(System.getProperty("MORPH_NON_FINAL_POJOS_ANDROID", "false"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        enableRuntimeFlag("ENUMS_BY_NAME");
        enableRuntimeFlag("ALLOW_NULL_ARRAY_ELEMENT");
        enableRuntimeFlag("AUTO_LOAD_POLYMORPHIC_CLASSES");
    }

    /**
     * There are several behaviors that can be configurable from the RuntimeEnv static inner class.
     */
    private static void enableRuntimeFlag(String fieldStr) {
        // A missing or unsettable field is printed and ignored, so the constructor does not fail
        // because of these flags.
        try {
            Field field = RuntimeEnv.class.getField(fieldStr);
            field.setAccessible(true);
            field.set(null, true);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static ProtostuffSerializer getInstance() {
        return instance;
    }

    @Override
    public <T> T deserialize(byte[] data, Class<T> clazz,T tResult) {
        try {
            ProtobufIOUtil.mergeFrom(data, tResult, SchemaCache.getSchema(clazz));
        } catch (Throwable t) {
            // Any Throwable from protobuf parsing lands here; without the fallback it is wrapped
            // in IllegalStateException, and a failed JSON retry is wrapped the same way.
            if (useJsonFallback) {

                try {
                    JsonIOUtil.mergeFrom(data, tResult, SchemaCache.getSchema(clazz), false);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }

            } else {
                throw new IllegalStateException(t);
            }
        }
        // Fields were merged into tResult, so the caller's own object comes back rather than a new
        // one.
        return tResult;
    }

    @Override
    public <T> byte[] serialize(T object) {
        Class<T> clazz = (Class<T>) object.getClass();
        // The buffer starts at 512 bytes and is cleared in finally whether or not encoding throws.
        LinkedBuffer buffer = LinkedBuffer.allocate(512);
        try {
            return ProtobufIOUtil.toByteArray(object, SchemaCache.getSchema(clazz), buffer);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            buffer.clear();
        }
    }

}
