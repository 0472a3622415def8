/*
 * Chooses between two strings by app version code: a code of 40100 or higher uses the new-version
 * lookup, and anything lower uses the old one.
 */
package app.core;

import android.content.Context;

public class PlatformStringHelper {
    public static String selectStringByVersion(Context context, String one, String other) {
        int version = AppVersions.getVersionCode(context);
        if (version >= 40100) {
            return StringResources.getForNewVersion(one, other);
        } else {
            return StringResources.getForOldVersion(one, other);
        }
    }
}
