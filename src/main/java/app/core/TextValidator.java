/*
 * Returns true only for a non-empty string that contains printable, non-whitespace characters.
 */
package app.core;

import android.text.TextUtils;

public class TextValidator {
    public static boolean isNonEmptyGraphic(String value) {
        if (TextUtils.isEmpty(value)) return false;
        return TextUtils.isGraphic(value);
    }
}
