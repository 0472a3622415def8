/*
 * Returns the default drawable colour of a small button style, reading it from the NearButton
 * styleable and falling back to a colour resource; the light flag selects both the light style and
 * its fallback colour.
 */
package com.nearme.play.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.nearme.play.comp.common.R;

public class ButtonColorHelper {
    public static int getButtonColor(final Context context, final boolean light) {
        final Resources resources = context.getResources();
        int accentColor = resources.getColor(light ? R.color.yellow_1AFD8326 : R.color.qg_theme_color);
        TypedArray typedArray = context.obtainStyledAttributes(light ? R.style.NXWidget_ColorSupport_Button_Small_Light : R.style.NXWidget_ColorSupport_Button_Small, R.styleable.NearButton);
        accentColor = typedArray.getColor(R.styleable.NearButton_nxDrawableDefaultColor, accentColor);
        // The TypedArray must be recycled after reading, and the colour is read before this call.
        typedArray.recycle();
        return accentColor;
    }
}
