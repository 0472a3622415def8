/*
 * Contract for storing, reading, testing and removing lists under string keys; put accepts lists
 * of any subtype of T.
 */
package com.heytap.common;

import java.util.List;

public interface KeyedListCache<T>  {void put(String key, List<? extends T> value);

    List<T> get(String key);

    boolean containsKey(String key);

    void remove(String key);
}
