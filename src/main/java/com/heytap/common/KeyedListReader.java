/*
 * Contract for reading lists by string key; forKey returns a reader of the same type, so calls can
 * chain.
 */
package com.heytap.common;

import java.util.List;

public interface KeyedListReader<T>  { KeyedListReader<T> forKey(String key);

    List<T> get(String key);
}
