/*
 * Reads the ro.build.display.id system property with an empty default and caches it after the
 * first non-null read.
 */
package app.core;

import android.annotation.SuppressLint;

@SuppressLint({"DefaultLocale"})
public class RomInfo {
    private static String displayId;

    public static String getDisplayId() {
        if (displayId == null) {
            displayId = SystemPropertyReader.getSystemProperty("ro.build.display.id", "");
        }
        return displayId;
    }
}
