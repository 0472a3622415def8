/*
 * Callback contract for posting a task and reading integer flags for a context.
 */
package app.core;

import android.content.Context;

public interface ConfigHook {
    void post(Runnable runnable);
    int getFlags(Context context);
}
