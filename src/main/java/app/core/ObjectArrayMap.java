/*
 * Map over ArrayMapBase, whose keys and values share one keyValues array. Its entry, key and value
 * views all come from one MapCollectionHelper that reads and edits this map through callbacks.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ObjectArrayMap<K, V> extends ArrayMapBase<K, V> implements Map<K, V> {
    /**
     * Created on the first view request and reused, so every entrySet, keySet and values call
     * shares one helper.
     */
    MapCollectionHelper<K, V> collectionCache;

    public ObjectArrayMap() {
    }

    public ObjectArrayMap(int i) {
        super(i);
    }

    public ObjectArrayMap(ArrayMapBase map) {
        super(map);
    }

    private MapCollectionHelper<K, V> getCollections() {
        if (this.collectionCache == null) {
            this.collectionCache = new MapCollectionHelper<K, V>() {

                @Override
                protected void clearMap() {
                    ObjectArrayMap.this.clear();
                }

                @Override
                protected Object getArrayEntry(int index, int offset) {
                    // Each entry owns two adjacent slots, at 2*index and 2*index+1; for example,
                    // index 3 with offset 1 reads slot 7.
                    return ObjectArrayMap.this.keyValues[(index << 1) + offset];
                }

                @Override
                protected Map<K, V> getMap() {
                    return ObjectArrayMap.this;
                }

                @Override
                protected int getMapSize() {
                    return ObjectArrayMap.this.entryCount;
                }

                @Override
                protected int findKeyIndex(Object obj) {
                    return ObjectArrayMap.this.indexOfKey(obj);
                }

                @Override
                protected int findValueIndex(Object obj) {
                    return ObjectArrayMap.this.indexOfValue(obj);
                }

                @Override
                protected void putEntry(K k, V v) {
                    ObjectArrayMap.this.put(k, v);
                }

                @Override
                protected void removeEntryAt(int i) {
                    ObjectArrayMap.this.removeAt(i);
                }

                @Override
                protected V replaceValueAt(int i, V v) {
                    return ObjectArrayMap.this.setValueAt(i, v);
                }
            };
        }
        return this.collectionCache;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return getCollections().getEntrySet();
    }

    @Override
    public Set<K> keySet() {
        return getCollections().getKeySet();
    }

    public boolean removeAllByCollection(Collection<?> collection) {
        // The return value comes straight from MapCollectionHelper.removeAllKeys.
        return MapCollectionHelper.removeAllKeys(this, collection);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room once for the current count plus the incoming size; for example, 4 entries
        // plus a 3-entry map reserve 7. Keys already present make this an upper bound.
        int i = entryCount + map.size();
        ensureCapacity(i);

        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        return getCollections().getValues();
    }
}
