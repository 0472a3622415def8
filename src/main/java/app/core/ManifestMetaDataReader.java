/*
 * Reads a value from the app's manifest meta-data and returns it as a string.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ManifestMetaDataReader {

    public static String getMetaDataString(Context context, String key){
        // String.valueOf turns a missing key or a failed lookup into the text "null" rather than
        // null.
        return String.valueOf(readMetaData(context, key));
    }

    private static Object readMetaData(Context context, String key) {
        Object value = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    FileCleaner.getPackageName(context), PackageManager.GET_META_DATA);
            value = applicationInfo.metaData.get(key);
        } catch (Exception e) {}
        return value;
    }

}
