/*
 * A hook that may intercept a launch intent and is told when an activity is ready.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface LaunchInterceptor {
    boolean intercept(Context context, Intent intent);

    void onActivityReady(Activity activity);
}
