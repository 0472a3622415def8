/*
 * Contract for reading a long and clearing an entry by key, each call given a Context.
 */
package app.core;

import android.content.Context;

public interface KeyValueStore {

    void clearKey(Context context, String key);

    long getLong(Context context, String key);
}
