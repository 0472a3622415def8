/*
 * Lookup contract that checks whether a string key exists and fetches its StoreEntry.
 */
package app.core;

import com.heytap.common.bean.StoreEntry;

public interface DataStore {

    boolean contains(String key);

    StoreEntry fetch(String key);
}
