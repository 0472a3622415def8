package app.core;

import android.os.Build;

/**
 * Android version checks, each named for what the caller needs from the platform.
 */
public class BuildUtils {

    private BuildUtils() {
    }

    private static boolean atLeast(int api) {
        return Build.VERSION.SDK_INT >= api;
    }

    public static boolean isAtLeastKitKat() {
        return atLeast(Build.VERSION_CODES.KITKAT);
    }

    public static boolean isAtLeastLollipop() {
        return atLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean isLollipopOrLater() {
        return isAtLeastLollipop();
    }

    public static boolean isAtLeastN() {
        return atLeast(Build.VERSION_CODES.N);
    }

    public static boolean isAndroidNOrLater() {
        return isAtLeastN();
    }

    public static boolean isNougatOrAbove() {
        return isAtLeastN();
    }

    public static boolean isAtLeastP() {
        return atLeast(Build.VERSION_CODES.P);
    }

    /** Location.getElapsedRealtimeNanos and SystemClock.elapsedRealtimeNanos: API 17. */
    public static boolean isElapsedRealtimeSupported() {
        return atLeast(Build.VERSION_CODES.JELLY_BEAN_MR1);
    }

    /** Settings.Global: API 17. */
    public static boolean supportsGlobalSettings() {
        return atLeast(Build.VERSION_CODES.JELLY_BEAN_MR1);
    }

    /** WebSettings.setMediaPlaybackRequiresUserGesture: API 17. */
    public static boolean needsMediaGestureOverride() {
        return atLeast(Build.VERSION_CODES.JELLY_BEAN_MR1);
    }

    /** ConnectivityManager network requests: API 21. */
    public static boolean isNetworkRequestSupported() {
        return atLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    /** View nested scrolling: API 21. */
    public static boolean isNestedScrollSupported() {
        return atLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean isNestedScrollEnabled() {
        return isNestedScrollSupported();
    }

    public static boolean supportsNestedScrolling() {
        return isNestedScrollSupported();
    }

    /** The soft-input panel switching of the chat screen: API 21. */
    public static boolean isSupported() {
        return atLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    /** Light status bar icons: API 23. */
    public static boolean supportsLightStatusBar() {
        return atLeast(Build.VERSION_CODES.M);
    }

    /** Dangerous permissions are asked at run time from API 23. */
    public static boolean isRuntimePermissionRequired() {
        return atLeast(Build.VERSION_CODES.M);
    }

    /** file:// URIs may not leave the app from API 24. */
    public static boolean requiresContentUri() {
        return atLeast(Build.VERSION_CODES.N);
    }

    /** The device serial can be read below API 29. */
    public static boolean isSupportSerial() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}
