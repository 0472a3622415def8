/*
 * Gives scroll factors, hover slop and the menu-shortcut setting on any API level. Each method
 * uses the platform ViewConfiguration call where it exists and otherwise falls back to an older
 * source for the value.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigurationCompat {
    /**
     * Set only on API 25 by the static block; stays null on every other level.
     */
    private static Method legacyScrollFactorMethod = null;

    private ViewConfigurationCompat() {
    }

    /**
     * Uses the hidden getScaledScrollFactor when it was found; if it is missing or the call fails,
     * falls back to the theme's preferred list item height in pixels, or 0 when the theme lacks
     * that attribute.
     */
    private static float getLegacyScrollFactor(ViewConfiguration config, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && legacyScrollFactorMethod != null) {
            try {
                Integer result = (Integer)legacyScrollFactorMethod.invoke(config);
                return (float)result;
            } catch (Exception e) {
            }
        }

        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        } else {
            return 0.0F;
        }
    }

    public static float getHorizontalScrollFactor(ViewConfiguration config, Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? config.getScaledHorizontalScrollFactor() : getLegacyScrollFactor(config, context);
    }

    public static int getHoverSlop(ViewConfiguration config) {
        // Before API 28 the slop is half the touch slop in integer math, e.g. a touch slop of 15
        // gives 7.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? config.getScaledHoverSlop() : config.getScaledTouchSlop() / 2;
    }

    public static float getVerticalScrollFactor(ViewConfiguration config, Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? config.getScaledVerticalScrollFactor() : getLegacyScrollFactor(config, context);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration config, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return config.shouldShowMenuShortcutsWhenKeyboardPresent();
        } else {
            Resources resources = context.getResources();
            // Before API 28 reads the framework's bool resource by name; an id of 0 means the
            // resource is absent and gives false.
            int resId = resources.getIdentifier("config_showMenuShortcutsWhenKeyboardPresent", "bool", "android");
            return resId != 0 && resources.getBoolean(resId);
        }
    }

    static {
        // The reflective lookup is tried only on API 25, so no other level ever uses the hidden
        // method.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                legacyScrollFactorMethod = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            } catch (Exception e) {
            }
        }

    }
}
