package app.core;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

/**
 * Whether this device can add a game's shortcut to the home screen: a pinned shortcut from
 * Android 8.0 on, the launcher install broadcast before.
 */
public class MatchPlayerUtils {

    public static boolean isShortcutSupported(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager manager = context.getSystemService(ShortcutManager.class);
            return manager != null && manager.isRequestPinShortcutSupported();
        }
        return true;
    }
}
