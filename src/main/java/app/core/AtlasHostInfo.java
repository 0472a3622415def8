/*
 * Answers the DeviceIdProvider queries from the app's own package data and from whether two fixed
 * packages are installed, and keeps no state. The identifier calls return the package name, null,
 * an empty string, or a path-like string built from the version code and package name. getStatus
 * and checkPermission return package version codes looked up through PackageInfoHelper.
 */
package app.core;

import android.content.Context;

import com.platform.usercenter.common.helper.PackageInfoHelper;
import com.nearme.common.util.AppContextHolder;

public class AtlasHostInfo implements DeviceIdProvider {
    public AtlasHostInfo() {
    }

    @Override
    public String getDeviceId(Context context) {
        return context.getPackageName();
    }

    @Override
    public int checkPermission(Context context, String perm) {
        return PackageInfoHelper.getVersionCodeByPackage(context, perm);
    }

    @Override
    public String getOaid() {
        return null;
    }

    @Override
    public String getVaid() {
        return null;
    }

    @Override
    public String getAaid() {
        return "";
    }

    @Override
    public String getSerial() {
        // Example: with version code 12 and package a.b the result is /12/a.b. It reads the global
        // AppContextHolder.appContext, not a passed-in Context.
        return "/" + PackageInfoHelper.getVersionCode(AppContextHolder.appContext) + "/" + AppContextHolder.appContext.getPackageName();
    }

    @Override
    public int getStatus(Context context) {
        return this.resolveAtlasVersion(context);
    }

    /**
     * Prefers the first package when both are installed, and returns 0 when neither is.
     */
    public int resolveAtlasVersion(Context context) {
        if (this.isNearmeAtlasInstalled(context)) {
            return PackageInfoHelper.getVersionCodeByPackage(context, "com.nearme.atlas");
        } else {
            return this.isFinshellAtlasInstalled(context) ? PackageInfoHelper.getVersionCodeByPackage(context, "com.finshell.atlas") : 0;
        }
    }

    public boolean isFinshellAtlasInstalled(Context context) {
        return PackageInfoHelper.isPackageInstalled(context, "com.finshell.atlas");
    }

    public boolean isNearmeAtlasInstalled(Context context) {
        return PackageInfoHelper.isPackageInstalled(context, "com.nearme.atlas");
    }
}
