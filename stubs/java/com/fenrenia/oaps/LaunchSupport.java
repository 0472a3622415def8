// Stands in for the OAPS SDK's check that a host and path can be opened directly on Android 10 and
// later: the target app of the host must be installed.
package com.fenrenia.oaps;

import android.content.Context;

public class LaunchSupport {
    public static boolean isSupported(Context context, String host, String path) {
        return PackageChecker.isAvailable(context, TargetPackages.forHost(host));
    }
}
