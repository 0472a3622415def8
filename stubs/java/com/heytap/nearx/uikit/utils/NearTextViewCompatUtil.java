// Stands in for the UI kit's text view helper: giving a text button the kit's pressed ripple.
package com.heytap.nearx.uikit.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public class NearTextViewCompatUtil {

    /**
     * Wraps the view's background in a ripple shown while it is pressed; a view without a
     * background gets a transparent one under the ripple.
     */
    public static void setPressRippleDrawable(TextView view) {
        if (view == null) {
            return;
        }
        ColorStateList pressed = ColorStateList.valueOf(Color.argb(0x1f, 0, 0, 0));
        android.graphics.drawable.Drawable content = view.getBackground();
        view.setBackground(new RippleDrawable(pressed,
                content != null ? content : new ColorDrawable(Color.TRANSPARENT), null));
    }
}
