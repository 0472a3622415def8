// Stands in for the UI kit's text size helper: keeps a text view's size from growing past a cap
// when the system font scale is large.
package com.heytap.nearx.uikit.internal.utils;

import android.util.TypedValue;
import android.widget.TextView;

public class ChangeTextUtil {

    /** Largest font scale allowed for each level; level 1 keeps the unscaled size. */
    private static final float[] MAX_SCALES = {1.0f, 1.1f, 1.2f, 1.3f, 1.45f};

    /**
     * The text keeps its size up to the level's largest scale; above it the size is cut back to
     * what that scale gives. A level outside 1..5 is taken as the nearest one.
     */
    public static void adaptFontSize(TextView textView, int level) {
        if (textView == null) {
            return;
        }
        float fontScale = textView.getResources().getConfiguration().fontScale;
        int index = Math.max(1, Math.min(level, MAX_SCALES.length)) - 1;
        float maxScale = MAX_SCALES[index];
        if (fontScale > maxScale) {
            float size = textView.getTextSize() / fontScale * maxScale;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
