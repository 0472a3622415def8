package app.core;

import android.content.Context;

import java.io.File;

/**
 * Cache directories inside the app's own cache: videos go to "video_cache".
 */
public final class VideoCacheDirs {

    private VideoCacheDirs() {
    }

    public static File getVideoCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "video_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
