/*
 * Static color utilities built on AndroidX ColorUtils and Material theme lookups: scaling alpha,
 * resolving theme attributes with or without a fallback, judging lightness and compositing one
 * color over another.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ColorHelper {
    private ColorHelper() {
    }

    /**
     * Scales the color's existing alpha rather than replacing it: a color alpha of 200 with an
     * alpha argument of 128 gives 200*128/255 = 100 after integer division.
     */
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, (alpha * Color.alpha(color)) / 255);
    }

    public static int getThemeColor(Context context, int attr, int defaultValue) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        return value == null ? defaultValue : value.data;
    }

    /**
     * MaterialColors uses name only to describe the attribute in the exception it throws when the
     * attribute is not set.
     */
    public static int getThemeColorByName(Context context, final int attr, String name) {
        return MaterialColors.getColor(context, attr, name);
    }

    public static int getViewColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /**
     * Resolves through the view's context, so an unset attribute yields defaultValue instead of
     * the exception getViewColor would throw.
     */
    public static int getViewColorOrDefault(View view, int attr, int defaultValue) {
        return getThemeColor(view.getContext(), attr, defaultValue);
    }

    public static boolean isLightColor(int color) {
        // A color value of 0 is reported as not light without computing its luminance.
        return color != 0 && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static int compositeColor(int background, int foreground) {
        // ColorUtils takes the foreground first, so the arguments are swapped here.
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    public static int blendColor(int background, int overlay, float alpha) {
        // The overlay's alpha is scaled by the fraction before compositing: an opaque 255 with
        // alpha 0.4 becomes round(102.0) = 102.
        return compositeColor(background, androidx.core.graphics.ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)));
    }

    public static int blendViewColors(View view, int topColorAttr, int bottomColorAttr, float alpha) {
        return blendColor(getViewColor(view, topColorAttr), getViewColor(view, bottomColorAttr), alpha);
    }

}
