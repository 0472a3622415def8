package com.nearme.play.common.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for a context's screen.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
