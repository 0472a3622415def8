// Stands in for the UI kit's tint helper (theme1 package): tints a drawable with one color.
package com.heytap.nearx.theme1.com.color.support.util;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class NearTintUtil {

    private NearTintUtil() {
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
