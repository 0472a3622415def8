/*
 * Contract for a container whose list contents can be fetched and emptied.
 */
package com.heytap.common;

import java.util.List;

public interface ClearableList<T>  {
    List<T> get();

    void clear();
}
