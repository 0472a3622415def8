/*
 * Single-method contract: load something using a context and params, and report through the given
 * callback.
 */
package app.core;

import android.content.Context;

public interface ResourceLoader {

    void load(Context context, LoadParams params, LoadCallback loadCallback);
}
