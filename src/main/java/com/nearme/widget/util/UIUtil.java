package com.nearme.widget.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.nearme.common.util.AppContextHolder;

/**
 * Size, colour and touch helpers of the widgets.
 */
public class UIUtil {

    /** Side of the standard game icon, in dp. */
    private static final float LOAD_ICON_SIZE_DP = 64f;
    /** Corner radius of the standard game icon, in dp. */
    private static final float LOAD_ICON_CORNER_RADIUS_DP = 14.66f;

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** px to dp, unrounded. */
    public static float px2dip2(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** The colour with its alpha scaled by alphaPercent (0 to 1). */
    public static int alphaColor(int color, float alphaPercent) {
        float percent = Math.max(0f, Math.min(1f, alphaPercent));
        int alpha = Math.round(Color.alpha(color) * percent);
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** Dims the view to the given alpha while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setIconOnTouchAlpha(View view, float pressedAlpha) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(pressedAlpha);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /** Bars draw a blurred backdrop except on low-RAM devices. */
    public static boolean isBlurringEnable() {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && !am.isLowRamDevice();
    }

    /** Side of the standard game icon, in px. */
    public static int getLoadIconWidthHeight() {
        return dip2px(AppContextHolder.getAppContext(), LOAD_ICON_SIZE_DP);
    }

    /** Corner radius of the standard game icon, in dp. */
    public static float getLoadIconCornerRadius() {
        return LOAD_ICON_CORNER_RADIUS_DP;
    }

    /** The standard corner radius scaled to an icon of the given height (all in px). */
    public static int getCornerRadiusByIconScale(int standardSize, int standardCornerRadius, int height) {
        if (standardSize <= 0) {
            return standardCornerRadius;
        }
        return Math.round((float) standardCornerRadius * height / standardSize);
    }
}
