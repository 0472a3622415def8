// Stands in for the UI kit's entry point: init sets up the kit's configuration (the theme1
// generation of its widgets) and keeps the style overlays that NearThemeOverlay applies.
package com.heytap.nearx.uikit;

import android.content.Context;

import com.heytap.nearx.template.context.Config;

public class NearManager {

    private static int[] themeOverlays = new int[0];
    private static int themeType = Config.TYPE_THEME1_INT;

    public static void init(Context context, int[] overlays) {
        themeType = Config.TYPE_THEME1_INT;
        com.heytap.nearx.template.context.NearManager.getInstance().init(new Config(context, themeType));
        themeOverlays = overlays != null ? overlays.clone() : new int[0];
    }

    public static int[] getThemeOverlays() {
        return themeOverlays.clone();
    }

    /** Whether the widgets are in their theme2 generation. */
    public static boolean isTheme2() {
        return themeType == Config.TYPE_THEME2_INT;
    }
}
