// Stands in for the game runtime's cache provider contract: the content Uri under which the host
// app serves a file of a cached game package.
package org.brivirel.runtime.resource;

import android.net.Uri;

public class CacheProviderContracts {

    /** content://<hostPackage>.cache/<packageName>/<path> */
    public static Uri getResource(String hostPackage, String packageName, String path) {
        return new Uri.Builder()
                .scheme("content")
                .authority(hostPackage + ".cache")
                .appendPath(packageName)
                .appendEncodedPath(path == null ? "" : path.startsWith("/") ? path.substring(1) : path)
                .build();
    }
}
