// Stands in for the UI kit's dark mode helper: whether the app shows its night theme, and
// opting single views out of the system's forced dark rendering.
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

public class NearDarkModeUtil {

    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** On Android 10 and later, lets or stops the system darkening this view. */
    public static void setForceDarkAllow(View view, boolean allow) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setForceDarkAllowed(allow);
        }
    }
}
