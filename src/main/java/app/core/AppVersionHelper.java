/*
 * Returns the fixed version code 2507, stored in a static field on the first call and reused on
 * every later call.
 */
package app.core;

import android.content.Context;

public class AppVersionHelper {

    private static int cachedVersionCode = -1;


    public static int getVersionCode(Context context) {

        if (cachedVersionCode < 0) {
            cachedVersionCode = 2507;
        }
        return cachedVersionCode;
    }
}
