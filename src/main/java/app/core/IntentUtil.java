package app.core;

import android.content.Intent;

/**
 * Launch facts carried by a game activity's intent: the package that asked for the launch and the
 * origin it gave.
 */
public class IntentUtil {

    private IntentUtil() {
    }

    public static String getCallingPkg(Intent intent) {
        return intent == null ? null : intent.getStringExtra("EXTRA_CALLING_PKG");
    }

    public static String getOrigin(Intent intent) {
        return intent == null ? null : intent.getStringExtra("EXTRA_ORIGIN");
    }
}
