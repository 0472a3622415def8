// Stands in for the XGame engine SDK's entry class: only the call the app makes to ask whether the
// engine will be used for the next game.
package com.oplus.quickgame.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public final class QuickGame {
    private static final String ENGINE_PACKAGE = "com.heytap.xgame";

    private QuickGame() {
    }

    /** The engine is used when its app is installed on the device. */
    public static boolean isXGameEngineWillUse(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ENGINE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
