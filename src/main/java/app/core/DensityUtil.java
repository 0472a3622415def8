/*
 * Converts dp to pixels; each Context overload passes the context's Resources to the first method.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px by the display density, rounded to the nearest pixel.
 */
public class DensityUtil {

    public static int dp2px(Resources resources, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5 + 0.5 = 28. For negative dp the cast truncates toward zero instead.
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dp2px(context.getResources(), dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context.getResources(), dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context.getResources(), dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context.getResources(), dp);
    }
}
