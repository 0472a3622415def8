/*
 * Helpers for resources and drawables. getFontNoScaleResource returns Resources whose text scale
 * equals layout scale. It forces fontScale to 1 and scaledDensity to the unadapted density that
 * ScreenAdapterUtil recorded, or to the current density if none was recorded. Any exception is
 * swallowed and the resources passed in are returned.
 */
package com.nearme.widget.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

public class DisplayUtil {
    public static Resources getFontNoScaleResource(Context context, Resources resources) {
        try {
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // A value of -1 or less means ScreenAdapterUtil has not recorded an original density
            // yet.
            float density = ScreenAdapterUtil.sNonCompatDensity;
            if (density <= 0) {
                density = displayMetrics.density;
            }
            // Works only when text would scale apart from layout, e.g. fontScale 1.3, or
            // scaledDensity 3.9 against density 3.0.
            if (resources != null && displayMetrics != null && (configuration.fontScale != 1.0f || displayMetrics.scaledDensity != density * 1.0f)) {
                configuration.fontScale = 1.0f;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // On API 17 and later, a new configuration context is built and adapted, and
                    // its resources are returned instead of the input.
                    Context createConfigurationContext = context.createConfigurationContext(configuration);
                    ScreenAdapterUtil.setCustomDensity(createConfigurationContext);
                    resources = createConfigurationContext.getResources();
                    // fontScale is now 1, so this sets scaledDensity equal to density on the
                    // original metrics.
                    displayMetrics.scaledDensity = density * configuration.fontScale;
                } else {
                    displayMetrics.scaledDensity = density * 1.0f;
                    resources.updateConfiguration(configuration, displayMetrics);
                }
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                e.getMessage();
            }
        }
        return resources;
    }

    public static void changeDrawableColor(Drawable drawable, int i) {
        if (drawable != null) {
            // Mutating first keeps the color filter off other drawables that share the same
            // constant state. SRC_ATOP recolors the drawn pixels and keeps their alpha.
            drawable.mutate();
            drawable.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
