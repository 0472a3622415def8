// Stands in for the instant game runtime's content URIs of the game process slots: the game a
// process slot runs becomes active when it starts and inactive when it ends.
package com.nearme.instant.persistence;

import android.content.Context;
import android.net.Uri;

public class GameContentUris {

    private static Uri base(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".game");
    }

    public static Uri getActiveGameUri(Context context) {
        return Uri.withAppendedPath(base(context), "active");
    }

    public static Uri getInactiveGameUri(Context context) {
        return Uri.withAppendedPath(base(context), "inactive");
    }
}
