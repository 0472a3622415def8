/*
 * Reads and writes start and end margins. On API 17 and above it uses the relative margin methods,
 * which follow layout direction. Below that it falls back to left and right margins.
 */
package app.core;

import android.os.Build;
import android.view.ViewGroup;

public final class MarginCompat {
    private MarginCompat() {
    }

    public static int getEndMargin(ViewGroup.MarginLayoutParams margins) {
        // On older versions the end margin is taken as the right margin, which matches
        // left-to-right layouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return margins.getMarginEnd();
        }
        return margins.rightMargin;
    }

    public static int getStartMargin(ViewGroup.MarginLayoutParams margins) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return margins.getMarginStart();
        }
        return margins.leftMargin;
    }

    /**
     * Below API 17, setting the end margin writes rightMargin directly.
     */
    public static void setEndMargin(ViewGroup.MarginLayoutParams margins, int endMargin) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            margins.setMarginEnd(endMargin);
        } else {
            margins.rightMargin = endMargin;
        }
    }

    public static void setStartMargin(ViewGroup.MarginLayoutParams margins, int startMargin) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            margins.setMarginStart(startMargin);
        } else {
            margins.leftMargin = startMargin;
        }
    }
}
