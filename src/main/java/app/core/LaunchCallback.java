package app.core;

import android.content.Context;

/**
 * Has a single method, so it can be implemented with a lambda.
 */
public interface LaunchCallback {

    void onLaunch(Context context, GameInfo gameInfo, AppInfo2 appInfo, boolean flag);
}
