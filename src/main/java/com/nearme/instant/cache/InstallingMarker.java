/*
 * Marks a package as installing when a "<package>.installing" file exists in the app cache
 * directory.
 */
package com.nearme.instant.cache;

import android.content.Context;

import java.io.File;

public class InstallingMarker {

    private static File getInstallingFile(Context context, String packageName) {
        // For example, "com.a.b" maps to the file "<cacheDir>/com.a.b.installing".
        return new File(context.getCacheDir(), packageName + ".installing");
    }

    public static boolean isInstalling(Context context, String packageName) {
        File file = getInstallingFile(context, packageName);
        return file.exists();
    }
}
