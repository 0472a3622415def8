// Stands in for the account SDK's theme helper (usercenter tools.ui): the status bar text shade
// for the current day/night mode, and the resources its pages read.
package com.platform.usercenter.tools.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ThemeUtils {

    /** True (dark text) in day mode, false (light text) in night mode. */
    public static boolean getStatusBarTextColor(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode != Configuration.UI_MODE_NIGHT_YES;
    }

    /** The pages use the app's own resources; there is no separate theme pack to overlay. */
    public static Resources wrapResources(Context context, Resources resources) {
        return resources;
    }
}
