/*
 * Rescales a context's display metrics so the screen width equals 360 dp. It sets density to
 * widthPixels / 360 and writes the matching dpi into Bitmap's default density by reflection. The
 * first call records the original density in a static shared by all callers. resetToDefaultDensity
 * restores that value and does nothing until setCustomDensity has run once.
 */
package com.nearme.widget.util;

import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class ScreenAdapterUtil {
    private static final int DESIGN_WIDTH_IN_DP = 360;
    /**
     * Last dpi written to Bitmap. It lets the reflective write be skipped when the value is
     * unchanged; -1 means none has been written yet.
     */
    private static int sLastBitmapDensityDpi = -1;
    public static float sNonCompatDensity = -1.0f;

    public static boolean isNeedAdapt(Context context) {
        return context instanceof IScreenAdapter ? ((IScreenAdapter) context).isNeedAdaptScreen() : false;
    }

    public static void resetToDefaultDensity(Context context) {
        if (sNonCompatDensity > 0.0f) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            displayMetrics.density = sNonCompatDensity;
            int i = (int) (displayMetrics.density * 160.0f);
            displayMetrics.densityDpi = i;
            setBitmapDefaultDensity(i);
        }
    }

    private static void setBitmapDefaultDensity(int i) {
        if (sLastBitmapDensityDpi != i) {
            try {
                // A failed reflective write is swallowed and the cache is left as it was, so the
                // next call tries again.
                Field declaredField = Class.forName("android.graphics.Bitmap").getDeclaredField("sDefaultDensity");
                declaredField.setAccessible(true);
                declaredField.set(null, Integer.valueOf(i));
                sLastBitmapDensityDpi = i;
                declaredField.setAccessible(false);
            } catch (Exception e) {
                String message = "Failed to set default density for bitmap, exception: " + e.getMessage();
            }
        }
    }

    public static void setCustomDensity(Context context) {
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Only the first call records the density, so later calls never save an already
            // adapted value.
            if (sNonCompatDensity <= 0.0f) {
                sNonCompatDensity = displayMetrics.density;
            }
            // For example, 1080 px wide gives density 3.0 and densityDpi 480, and 1440 px gives
            // 4.0 and 640.
            float f = ((float) displayMetrics.widthPixels) / 360.0f;
            int i = (int) (160.0f * f);
            displayMetrics.density = f;
            displayMetrics.densityDpi = i;
            setBitmapDefaultDensity(i);
        }
    }
}
