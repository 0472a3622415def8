/*
 * Finds a storage root for cached files by falling back through several fixed locations, and
 * resolves a splash directory beneath it.
 */
package app.core;

import android.os.Environment;

import com.nearme.common.util.AppInfo;
import com.nearme.common.util.PathUtil;

import java.io.File;

public class CacheDirs {
    public final static String cacheDir = PathUtil.getDirName("") + File.separator + "QuickGame" + File.separator + "";
    public static final String splashDir = PathUtil.getDirName("") + File.separator + "QuickGame" + File.separator + ".splash";

    /**
     * Tries external storage twice, then /sdcard, then /mnt/sdcard, and finally the app's private
     * files/cache directory, creating that last one if absent. If building that last path throws,
     * the result stays /mnt/sdcard even though it was found not to exist.
     */
    public static File getStorageDir() {
        File sdDir = null;
        try {
            sdDir = Environment.getExternalStorageDirectory();
        } catch(Throwable t) {
            try {
                sdDir = Environment.getExternalStorageDirectory();
            } catch (Throwable tt) {
                sdDir = new File("/sdcard");
                if (!sdDir.exists()) {
                    sdDir = new File("/mnt/sdcard");
                    if (!sdDir.exists()) {
                        try {
                            sdDir = new File("/data/data/" + AppInfo.getPackageName(AppInfo.getContext()) + "/files/cache");
                            if (!sdDir.exists()) {
                                sdDir.mkdirs();
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return sdDir;
    }

    public static File getSplashDir() {
        // Joins the splashDir string as a child path under whatever root getStorageDir picked.
        return new File(getStorageDir(), splashDir);
    }
}
