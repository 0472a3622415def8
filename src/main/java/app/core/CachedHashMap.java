/*
 * An ObjectArrayMap that memoizes hashCode and resets the memo before each overridden mutator
 * delegates to the parent.
 */
package app.core;

/**
 * 缓存hashCode的Map，内容变化时清空缓存
 *
 * @param <K> Key
 * @param <V> Value
 */
public final class CachedHashMap<K, V> extends ObjectArrayMap<K, V> {

    /**
     * Zero means not yet computed, so a map whose real hash is zero is rehashed on every call.
     */
    private int hashCache;

    @Override
    public void clear() {
        hashCache = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (hashCache == 0) {
            hashCache = super.hashCode();
        }
        return hashCache;
    }

    @Override
    public void putAll(BaseArrayMap<? extends K, ? extends V> map) {
        // Reset before delegating, so the next hashCode call reflects the added entries.
        hashCache = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int index) {
        hashCache = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        hashCache = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        hashCache = 0;
        return super.put(key, value);
    }

}
