package app.core;

import android.text.TextUtils;

import java.io.File;

/**
 * Splash state shared by the app: whether a splash is showing, and whether a splash video can play
 * from local storage.
 */
public class SplashConfigUtil {

    private static final SplashConfigUtil INSTANCE = new SplashConfigUtil();

    private volatile boolean splashShowing;

    public static SplashConfigUtil getInstance() {
        return INSTANCE;
    }

    public void setSplashShowing(boolean showing) {
        this.splashShowing = showing;
    }

    /**
     * Fully cached by the video proxy.
     */
    public static boolean isCachedIn(VideoCacheManager manager, String url) {
        return manager != null && !TextUtils.isEmpty(url) && manager.isCached(url);
    }

    /**
     * Redirected to a local file that exists.
     */
    public boolean isCached(String url) {
        String local = TextUtils.isEmpty(url) ? null : VideoCacheManager.getOverrideUrl(url);
        return !TextUtils.isEmpty(local) && new File(local.replace("file://", "")).exists();
    }
}
