// Stands in for the OAPS SDK's table of the paths the target app of its host takes: without
// version tables, any path counts as taken while that app is installed.
package com.fenrenia.oaps;

import android.content.Context;

public class GcSupport {
    public static boolean isPathSupported(Context context, String path) {
        return PackageChecker.isAvailable(context, TargetPackages.getGcPackage());
    }
}
