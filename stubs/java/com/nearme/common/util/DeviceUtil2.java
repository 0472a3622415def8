// Stands in for the maker's common-util DeviceUtil2: thread and display-mode checks.
package com.nearme.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;

public class DeviceUtil2 {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** The dark (night) theme is on for this context. */
    public static boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
