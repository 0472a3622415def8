/*
 * Converts density-independent sizes to pixels through the context's display metrics, and reads
 * the screen width in pixels.
 */
package com.platform.usercenter.tools;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class UserCenterDisplayUtil {

    public static int dpToPx(Context context, int dp) {
        float value = (float) dp;
        final DisplayMetrics metrics = getDisplayMetrics(context);
        // Rounds by adding 0.5 and truncating toward zero. A nonzero dp that still rounds to 0 is
        // clamped to 1 or -1. For example, dp 1 at density 0.25 gives 0.75, which truncates to 0
        // and returns 1; dp -1 at density 1 gives -0.5, which truncates to 0 and returns -1.
        int res = (int) (TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        value,
                        metrics) + 0.5f);
        if (res != 0)
            return res;
        if (dp == 0)
            return 0;
        if (dp > 0)
            return 1;
        return -1;
    }

    public static int dip2px(Context context, float dp) {
        // Uses the same rounding with no clamp, so dp 0.4 at density 1 gives (int) 0.9, which is
        // 0.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
