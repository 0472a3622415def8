/*
 * Small static helpers for drawables: setting a RippleDrawable's radius across API levels, and
 * building a PorterDuff color filter from a tint list for a drawable's current state. The class
 * holds no state and cannot be instantiated.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    @TargetApi(21)
    public static void setRippleRadius(RippleDrawable rippleDrawable, int radius) {
        // API 23 and later expose setRadius publicly; older levels reach the setMaxRadius method
        // by reflection instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rippleDrawable.setRadius(radius);
        } else {
            try {
                RippleDrawable.class.getDeclaredMethod("setMaxRadius", int.class).invoke(rippleDrawable, radius);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Any reflection failure becomes an unchecked exception, so callers never see the
                // checked reflection exceptions.
                throw new IllegalStateException("Couldn't set RippleDrawable radius", e);
            }
        }

    }

    public static PorterDuffColorFilter createTintFilter(Drawable d, ColorStateList tint, PorterDuff.Mode tintMode) {
        // A missing tint or mode means no filter, and callers get null back.
        if (tint == null || tintMode == null) {
            return null;
        } else {
            // The color is picked for the drawable's current state set, and falls back to 0 (fully
            // transparent) when no entry matches.
            int color = tint.getColorForState(d.getState(), 0);
            return new PorterDuffColorFilter(color, tintMode);
        }
    }
}
