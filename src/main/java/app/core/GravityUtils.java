/*
 * Wraps Gravity calls that take a layout direction only from API 17 (JELLY_BEAN_MR1). Older
 * releases fall back to calls without it, and the direction argument is then ignored.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityUtils {
    private GravityUtils() {
    }

    public static void applyGravity(int gravity, int w, int h, Rect container, Rect outRect,
                                    int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }

    }

    public static int resolveAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        } else {
            // Clearing the relative flag turns START into LEFT and END into RIGHT, which treats
            // every layout as left-to-right.
            return gravity & ~Gravity.RELATIVE_LAYOUT_DIRECTION;
        }
    }
}
