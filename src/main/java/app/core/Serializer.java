package app.core;

/**
 * Turns objects into bytes and back, for request and response bodies.
 */
public interface Serializer {

    <T> byte[] serialize(T object);

    /** Fills instance (or a new object of cls) from the bytes and returns it. */
    <T> T deserialize(byte[] data, Class<T> cls, T instance);
}
