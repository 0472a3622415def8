// Stands in for the UI kit's dark-mode helper: the page background colour of the current
// day/night mode (black at night, white by day).
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

public class NearDarkModeHelper {

    private static final NearDarkModeHelper INSTANCE = new NearDarkModeHelper();

    public static NearDarkModeHelper getInstance() {
        return INSTANCE;
    }

    public int getCurrentModeBlack(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES ? Color.BLACK : Color.WHITE;
    }
}
