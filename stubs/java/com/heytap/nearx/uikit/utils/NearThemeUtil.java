// Stands in for the UI kit's theme helper: a colour attribute of the context's theme.
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.TypedArray;

public class NearThemeUtil {

    /** The theme's colour for the attribute, or 0 when the theme does not set it. */
    public static int getAttrColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }
}
