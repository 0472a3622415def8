// Stands in for the UI kit's theme overlay: applies the style overlays given to NearManager.init
// on top of a context's theme.
package com.heytap.nearx.uikit.utils;

import android.content.Context;

import com.heytap.nearx.uikit.NearManager;

public class NearThemeOverlay {

    private static final NearThemeOverlay INSTANCE = new NearThemeOverlay();

    public static NearThemeOverlay getInstance() {
        return INSTANCE;
    }

    public void applyThemeOverlays(Context context) {
        for (int style : NearManager.getThemeOverlays()) {
            if (style != 0) {
                context.getTheme().applyStyle(style, true);
            }
        }
    }
}
