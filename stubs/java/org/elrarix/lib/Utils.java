// Stands in for the game engine's activity utilities: the full-screen (immersive) mode of the game
// activity.
package org.elrarix.lib;

import android.app.Activity;
import android.view.View;

public class Utils {
    private static Activity activity;
    private static boolean showStatusBar;

    public static void setActivity(Activity a, boolean statusBar) {
        activity = a;
        showStatusBar = statusBar;
    }

    public static void hideVirtualButton() {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!showStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static void clearData() {
        activity = null;
    }
}
