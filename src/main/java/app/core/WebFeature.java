package app.core;

import android.os.Build;

/**
 * Which WebView features this Android release offers to the H5 game views.
 */
public class WebFeature {

    /** Safe JS interfaces and remote debugging (Android 4.4). */
    public static boolean isJsBridgeEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** Off-screen pre-raster and WebResourceError details (Android 6.0). */
    public static boolean isOffscreenRasterSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Mixed content modes and HTTP error responses (Android 5.0). */
    public static boolean isMixedContentSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Media playback without a user gesture (Android 4.2). */
    public static boolean isMediaPlaybackUnrestricted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
