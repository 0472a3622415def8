/*
 * Builds a StateHost for a context, given its result callback.
 */
package app.core;

import android.content.Context;

public interface DownloaderFactory {
    StateHost create(Context context, StateHost.ResultCallback resultCallback);
}
