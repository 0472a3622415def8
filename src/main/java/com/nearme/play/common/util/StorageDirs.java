/*
 * Resolves the quick-game storage locations and creates the cache directory tree, along with a
 * marker file in the image cache.
 */
package com.nearme.play.common.util;

import app.core.FileHelper;
import app.core.QuickGamePaths;

public class StorageDirs {

    public static String getRootDir() {
        return QuickGamePaths.CAPTURE_CACHE_DIR;
    }

    /**
     * The sub_dir is appended with no separator inserted, so the caller must supply any needed
     * slash.
     */
    public static String getSubDir(final String sub_dir) {
        return QuickGamePaths.EXTERNAL_CACHE_DIR + sub_dir;
    }

    public static void prepareDirs() {
        FileHelper.ensureDir(QuickGamePaths.QUICK_GAME_DIR);
        FileHelper.ensureDir(QuickGamePaths.CACHE_DIR);
        FileHelper.ensureDir(QuickGamePaths.IMAGE_CACHE_DIR);
        FileHelper.ensureDir(QuickGamePaths.CAPTURE_CACHE_DIR);

        // On Android, a .nomedia file keeps the media scanner from indexing the cached images.
        FileHelper.createFile(QuickGamePaths.IMAGE_CACHE_DIR + ".nomedia");
    }

}
