/*
 * Declares int status checks for a GameInfo, optionally narrowed by a key and then by a source,
 * plus an accessor for the provider's own LogParams.
 */
package app.core;

import android.content.Context;

public interface ContextActionProvider {
    int checkStatus(Context context, GameInfo info);

    int checkStatusForKey(Context context, GameInfo info, String key);

    int checkStatusForKeyAndSource(Context context, GameInfo info, String key, String source);

    LogParams getProviderInfo();
}
