package app.core;

import android.content.res.Resources;

import com.nearme.common.util.DeviceUtil;

import java.util.UUID;

/**
 * Screen facts of this device, its id, and ids made for a match request.
 */
public final class DeviceUtils {
    /** Status bars taller than this (in dp) sit beside a notch or cutout. */
    private static final int PLAIN_STATUS_BAR_DP = 24;
    private static final int LARGE_SCREEN_DP = 600;

    private DeviceUtils() {
    }

    public static boolean isNotchScreen() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id == 0) {
            return false;
        }
        float density = res.getDisplayMetrics().density;
        return res.getDimensionPixelSize(id) > PLAIN_STATUS_BAR_DP * density + 0.5f;
    }

    /** The shorter side is at least 600dp. */
    public static boolean isLargeScreen() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= LARGE_SCREEN_DP;
    }

    public static boolean isTablet() {
        return isLargeScreen();
    }

    public static String getDeviceId() {
        return DeviceUtil.getDeviceId();
    }

    /** A fresh id that tags one match request. */
    public static String generateExternalId() {
        return UUID.randomUUID().toString();
    }

    private static volatile String externalId;
    private static volatile String backUrl;

    /** Id of a game launched from an outside page; null for launches inside the app. */
    public static String getExternalId() {
        return externalId;
    }

    /** The link back to the outside page that launched the game, if any. */
    public static boolean hasBackUrl() {
        return backUrl != null && !backUrl.isEmpty();
    }

    public static String getBackUrl() {
        return backUrl;
    }
}
