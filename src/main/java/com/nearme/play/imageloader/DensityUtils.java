package com.nearme.play.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/px conversions against a Resources' display metrics, screen width, and the width-based
 * density that some full-screen pages switch to.
 */
public class DensityUtils {

    /** Width in dp that the pages using setCustomDensity are designed for. */
    private static final float DESIGN_WIDTH_DP = 360f;

    public static int dpToPx(Resources resources, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static int dip2px(Resources resources, float dp) {
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Resources resources, float dp) {
        return dip2px(resources, dp);
    }

    public static int pxToDp(Resources resources, float px) {
        return (int) (px / resources.getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Resources resources) {
        return resources.getDisplayMetrics().widthPixels;
    }

    /** Side of a square cell when the screen width is split into the given number of columns. */
    public static int getItemSize(Context context, int columns) {
        return getScreenWidth(context.getResources()) / columns;
    }

    /**
     * Scales the activity's density so that the screen is DESIGN_WIDTH_DP wide, keeping the
     * user's font scale.
     */
    public static void setCustomDensity(Activity activity) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        float fontScale = appMetrics.scaledDensity / appMetrics.density;
        float density = Math.min(appMetrics.widthPixels, appMetrics.heightPixels) / DESIGN_WIDTH_DP;
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = density;
        activityMetrics.scaledDensity = density * fontScale;
        activityMetrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }
}
