package app.core;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.common.util.GamePlatformUtil;

/**
 * Whether the installed game platform is older than the version the games need (the
 * requiredVersion of the stored platform update config).
 */
public final class InstantPlatformUpdateChecker {

    private InstantPlatformUpdateChecker() {
    }

    /** False when no required version is configured or the platform is not installed. */
    public static boolean isNeedUpdate() {
        String required = InstantPlatformInfo.getRequiredVersion();
        if (TextUtils.isEmpty(required) || !TextUtils.isDigitsOnly(required)) {
            return false;
        }
        try {
            PackageInfo info = App.getApp().getPackageManager()
                    .getPackageInfo(GamePlatformUtil.getPlatformPackageName(), 0);
            return info.versionCode < Long.parseLong(required);
        } catch (Exception e) {
            return false;
        }
    }
}
