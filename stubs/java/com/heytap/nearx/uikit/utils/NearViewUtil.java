// Stands in for the UI kit's view helper: whether a view lays out right to left.
package com.heytap.nearx.uikit.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class NearViewUtil {

    private NearViewUtil() {
    }

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
