/*
 * Derives a cache key by passing the bytes of the key's toString to ByteEncoder.encode.
 */
package app.core;

public abstract class HashKeyGenerator<K, V> implements CacheConfig<K, V> {
    @Override
    public String generateKey(K key) {
        return ByteEncoder.encode((key.toString().getBytes()));
    }
}
