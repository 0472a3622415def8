/*
 * Wraps a context in the theme overlay named by materialThemeOverlay, so views inflated with it
 * pick up that overlay. wrapContext reads the overlay id and creates a ContextThemeWrapper unless
 * the context already carries that overlay. It then reapplies any android:theme or app:theme from
 * the same attributes on top of the overlay.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayUtils {
    private static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    private static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

    private ThemeOverlayUtils() {
    }

    private static int readThemeOverlayId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidTheme = a.getResourceId(0, 0);
        int appTheme = a.getResourceId(1, 0);
        a.recycle();
        // android:theme wins over app:theme, and 0 means neither was set.
        return androidTheme == 0 ? appTheme : androidTheme;
    }

    private static int readOverlayId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int materialTheme = a.getResourceId(0, 0);
        a.recycle();
        return materialTheme;
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlay = readOverlayId(context, attrs, defStyleAttr, defStyleRes);
        // This avoids stacking the same overlay twice when the context is already a wrapper for
        // it.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlay;
        // With no overlay, or one already applied, the original context is returned unchanged.
        if (overlay != 0 && !alreadyWrapped) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlay);
            int themeOverlayId = readThemeOverlayId(context, attrs);
            if (themeOverlayId != 0) {
                // The theme is applied after the overlay with force set to true, so the view's own
                // theme attributes override the overlay's values.
                themedContext.getTheme().applyStyle(themeOverlayId, true);
            }

            return themedContext;
        } else {
            return context;
        }
    }
}
