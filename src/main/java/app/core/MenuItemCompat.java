/*
 * Static helpers that apply item settings to any MenuItem, so callers need no version checks of
 * their own; the class cannot be instantiated. Below API 26, each setter does nothing on a plain
 * MenuItem, and nothing tells the caller that the value was dropped.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

/**
 * Each helper routes to SupportMenuItem when the item is one, and otherwise to the platform
 * MenuItem method added in API 26.
 */
public final class MenuItemCompat {

    private MenuItemCompat() {
    }

    /**
     * Only a SupportMenuItem takes the provider. Any other item comes back unchanged, with no
     * provider set.
     */
    public static MenuItem wrap(MenuItem menuItem, ActionProvider actionProvider) {
        if (menuItem instanceof SupportMenuItem) {
            // Returns the result of setSupportActionProvider rather than the original reference.
            return ((SupportMenuItem) menuItem).setSupportActionProvider(actionProvider);
        }
        return menuItem;
    }

    public static void setAlphabeticShortcut(MenuItem menuItem, char alphabeticChar, int alphabeticModifiers) {
        // A support item takes the shortcut on any SDK level, but a plain item only from API 26,
        // so on SDK 24 the call does nothing.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setAlphabeticShortcut(alphabeticChar, alphabeticModifiers);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menuItem.setAlphabeticShortcut(alphabeticChar, alphabeticModifiers);
        }
    }

    public static void setContentDescription(MenuItem menuItem, CharSequence contentDescription) {
        // Same routing; a null description is passed through unchanged.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menuItem.setContentDescription(contentDescription);
        }
    }

    public static void setIconTintList(MenuItem menuItem, ColorStateList iconTintList) {
        // Tinting a plain item needs API 26; below that the icon keeps its current tint.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setIconTintList(iconTintList);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menuItem.setIconTintList(iconTintList);
        }
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode iconTintMode) {
        // Works together with the tint list above; below API 26 a plain item ignores both.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setIconTintMode(iconTintMode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menuItem.setIconTintMode(iconTintMode);
        }
    }

    public static void setNumericShortcut(MenuItem menuItem, char numericChar, int numericModifiers) {
        // Mirrors setAlphabeticShortcut: the modifier mask goes along with the character.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setNumericShortcut(numericChar, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menuItem.setNumericShortcut(numericChar, numericModifiers);
        }
    }

    public static void setTooltipText(MenuItem menuItem, CharSequence tooltipText) {
        // Below API 26 a plain item gets no tooltip text from this call.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menuItem.setTooltipText(tooltipText);
        }
    }
}
