/*
 * Configures NetAppUtil: initNetAppUtil passes it a '#'-joined string of device info, the number
 * 20185 and app info as the host, and the app's version name as the app name.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;
import com.nearme.network.util.NetAppUtil;

public class NetworkInfoSetup {
    /**
     * Cached version name, kept for later calls once the package lookup succeeds.
     */
    private static String appVersion;

    private static String buildUserAgent() {
        String sb = DeviceUtil.getDeviceInfo() +
                "#" +
                20185 +
                "#" +
                AppContextHolder.getAppInfo();
        return sb;
    }

    private static String getAppVersionName(Context context) {
        // Looks up only while the cache is empty; if the lookup throws, the trace is printed, null
        // is returned and the next call tries again.
        if (TextUtils.isEmpty(appVersion)) {
            PackageManager manager = context.getPackageManager();
            try {
                appVersion = manager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appVersion;
    }

    public static void initNetAppUtil(Context context) {
        NetAppUtil.setHost(buildUserAgent());
        NetAppUtil.setAppName(getAppVersionName(context));
    }
}
