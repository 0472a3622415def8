/*
 * Holds storage path constants, a region tag, two integer codes and a global flag, all read as
 * statics. Path constants build on QUICK_GAME_DIR, and the region tag is read from the app's
 * service registry when Region is first loaded.
 */
package app.core;

import com.nearme.play.app.App;

public final class QuickGamePaths {

    /**
     * Removes every occurrence of "auditing", wherever it appears in the path.
     */
    public static String stripAuditing(String path) {
        return path.replace("auditing", "");
    }

    public final static class Region {
        /**
         * Upper-cased region code
         */
        public final static String LOCALE_TAG = App.getApp().getServiceRegistry().getRegion().toUpperCase();
    }

    public final static class Codes {
        public final static int CODE_A = -581433138;
        public final static int CODE_B = 396886085;
    }

    /**
     * Base path
     */
    public final static String QUICK_GAME_DIR = FileHelper.getStorageRoot() + "/HeyTap/QuickGame/";
    public final static String EXTERNAL_CACHE_DIR = App.getApp().getExternalCacheDir() + "/";
    public final static String CACHE_DIR = QuickGamePaths.QUICK_GAME_DIR + "Cache/";
    public final static String IMAGE_CACHE_DIR = QuickGamePaths.QUICK_GAME_DIR + "Cache/Image/";
    public final static String CAPTURE_CACHE_DIR = QuickGamePaths.QUICK_GAME_DIR + "Cache/Image/Capture/";

    /**
     * A mutable global that starts false, and no code here sets it.
     */
    public static boolean enabled = false;
}
