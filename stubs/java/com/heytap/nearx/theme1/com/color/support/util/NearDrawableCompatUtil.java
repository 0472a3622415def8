// Stands in for the UI kit's drawable helper (theme1 package): the drawable a styled attribute
// names, resolved through AppCompat so vector and themed drawables load on every API level.
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class NearDrawableCompatUtil {

    private NearDrawableCompatUtil() {
    }

    /**
     * Null when the attribute is not set.
     */
    public static Drawable getDrawableCompat(Context context, TypedArray typedArray, int index) {
        int resId = typedArray.getResourceId(index, 0);
        if (resId != 0) {
            return AppCompatResources.getDrawable(context, resId);
        }
        return typedArray.getDrawable(index);
    }
}
