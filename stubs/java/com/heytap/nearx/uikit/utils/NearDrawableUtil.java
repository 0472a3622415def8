// Stands in for the UI kit's drawable helper: tinting a drawable in place, and rounded shapes.
package com.heytap.nearx.uikit.utils;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class NearDrawableUtil {

    /** Paints the drawable in the colour (keeping its alpha mask); returns the same drawable. */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable d = drawable.mutate();
        d.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return d;
    }

    /** A rectangle with the corner radius (px), an outline of the given width and colour, and a fill. */
    public static GradientDrawable makeShapeDrawable(float cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }
}
