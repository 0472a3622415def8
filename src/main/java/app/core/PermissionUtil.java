/*
 * Checks whether a permission is granted, returning false for a null context or an empty name.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class PermissionUtil {
    public static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        // Before API 23 permissions are granted at install time, so any non-empty permission
        // counts as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // 0 is PERMISSION_GRANTED.
        return context.checkSelfPermission(permission) == 0;
    }
}
