package app.core;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MapFactory {
    /**
     * Key and value types come from the call site. Returns a new mutable map each call.
     */
    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K, V>();
    }

    /**
     * Like newHashMap, keeping insertion order.
     */
    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
        return new LinkedHashMap<K, V>();
    }
}
