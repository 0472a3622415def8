// Stands in for the UI kit's context helper (theme1 package): whether widgets are in the kit's
// theme1 style, which holds unless the kit was set up for theme2 (NearManager).
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;

import com.heytap.nearx.uikit.NearManager;

public final class NearContextUtil {

    private NearContextUtil() {
    }

    public static boolean isTheme1Style(Context context) {
        return !NearManager.isTheme2();
    }
}
