/*
 * Reads styled attributes from a TypedArray with fallbacks. Colors and drawables first try a
 * resource reference through ColorStateListCompat, then, for colors on API 15 and older, wrap a
 * plain color value, and finally use the array's own getter. Dimensions that point at a theme
 * attribute are resolved through the context theme; the rest covers attribute indices, text
 * appearances and font-scale thresholds.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

public class ResourceUtils {
    private ResourceUtils() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            // A resource id of 0 means the attribute holds a literal value rather than a
            // reference, so the compat loader is skipped.
            if (resourceId != 0) {
                ColorStateList cl = ColorStateListCompat.getColorStateList(context, resourceId);
                if (cl != null) {
                    return cl;
                }
            }
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // -1 serves as the "no color" default, so an opaque white attribute, whose int value
            // is also -1, skips this branch and goes to getColorStateList.
            int color = a.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return a.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList, for an AppCompat TintTypedArray.
     */
    public static ColorStateList getColorStateListCompat(Context context, androidx.appcompat.widget.TintTypedArray a, int index) {
        if (a.hasValue(index)) {
            int n = a.getResourceId(index, 0);
            if (n != 0) {
                ColorStateList cl = ColorStateListCompat.getColorStateList(context, n);
                if (cl != null) {
                    return cl;
                }
            }
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            int b = a.getColor(index, -1);
            if (b != -1) {
                return ColorStateList.valueOf(b);
            }
        }
        return a.getColorStateList(index);
    }

    public static int getDimensionPixelSize(Context context, TypedArray a, int index, int defValue) {
        TypedValue value = new TypedValue();
        // TypedValue.TYPE_ATTRIBUTE is a "?attr" reference that only the context theme can
        // resolve.
        if (!a.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return a.getDimensionPixelSize(index, defValue);
        }
        // value.data is the referenced attribute id; it is looked up in the theme, defValue is
        // kept if the theme doesn't set it, and the temporary array is recycled.
        int data = value.data;
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{data});
        defValue = ta.getDimensionPixelSize(0, defValue);
        ta.recycle();
        return defValue;
    }

    public static Drawable getDrawable(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable d = ColorStateListCompat.getDrawable(context, resourceId);
                if (d != null) {
                    return d;
                }
            }
        }
        return a.getDrawable(index);
    }

    static int getValueIndex(TypedArray attributes, int index, int defaultIndex) {
        return attributes.hasValue(index) ? index : defaultIndex;
    }

    /**
     * The parameter is an attribute index, not a style id: the style it references becomes a
     * TextAppearance, and null comes back when the attribute is unset or not a reference.
     */
    public static TextAppearance getThemeWrapper(Context context, TypedArray typedArray, int textAppearanceResId) {
        if (typedArray.hasValue(textAppearanceResId)) {
            int textAppearanceId = typedArray.getResourceId(textAppearanceResId, 0);
            if (textAppearanceId != 0) {
                return new TextAppearance(context, textAppearanceId);
            }
        }
        return null;
    }

    /**
     * With fontScale 1.15 this returns false and at 1.3 true; isFontScaleLargest needs 2.0 or
     * more.
     */
    public static boolean isFontScaleLarge(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isFontScaleLargest(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
