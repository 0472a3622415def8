/*
 * Declares one callback taking a context, game info, starter and flag.
 */
package app.core;

import android.content.Context;

public interface LaunchCallback {

    void onLaunch(Context context, GameInfo gameInfo, GameStartProcesser appInfo, boolean flag);
}
