/*
 * Finds the package that launched an activity, falling back to this app's own package name.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;

public class ReferrerUtil {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static String getReferrerPackage(Activity activity) {
        String packageName = null;
        // getReferrer exists from API 22, and for an android-app referrer the host is the calling
        // package.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Uri uri = activity.getReferrer();
            if (uri != null && !TextUtils.isEmpty(uri.getHost())) {
                packageName = uri.getHost();
            }
        }
        // Covers a null activity, an older API, a missing referrer and an empty host.
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppContextHolder.getAppContext().getPackageName();
        }
        return packageName;
    }
}
