/*
 * Deletes stale entries from a cache directory: directories whose name starts with "core_", and
 * files whose extension is in a given list, when their last modification is at least the keep time
 * ago. Each deletion is reported to the optional callback with the absolute path. cleanDirectory
 * is the entry point, and it returns an exception for bad options instead of throwing it.
 */
package com.nearme.instant.game;

import android.text.TextUtils;

import com.nearme.instant.game.utils.FileUtils;
import com.nearme.instant.game.utils.PackageFileUtil;

import java.io.File;
import java.security.InvalidParameterException;

class FileChecker {
    private InstantGameRuntime.FileAvailabilityCallback callback = null;

    private boolean isInExtensionNames(final String[] extensionNameArray, final String extensionName) {
        for (String name : extensionNameArray) {
            if (extensionName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true while the entry is younger than keepTimeInMin minutes. With a keep time of 30
     * minutes and a file modified 45 minutes ago, 2,700,000 ms is not below 1,800,000 ms, so the
     * file is stale.
     */
    private boolean isFileValid(final File f, final long keepTimeInMin) {
        long last = f.lastModified();
        long cur = System.currentTimeMillis();
        if ((cur - last) < (keepTimeInMin * 1000 * 60)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the text after the last dot, without the dot: "a.tmp" gives "tmp", "a." gives an
     * empty string that the caller skips, and a name with no dot gives null.
     */
    private String getExtensionName(final String filename) {
        if (TextUtils.isEmpty(filename)) {
            return null;
        }
        int dot = filename.lastIndexOf('.');
        if ((dot > -1) && (dot < (filename.length()))) {
            return filename.substring(dot + 1);
        }
        return null;
    }

    private void cleanWithExtensionName(final File f, final String[] extensionNameArray, final long keepTimeInMin) {
        final String extensionName = getExtensionName(f.getAbsolutePath());
        if (TextUtils.isEmpty(extensionName)) {
            return;
        }

        // The match is exact and case-sensitive, so "TMP" does not match "tmp", and list entries
        // must not include the dot.
        if (!isInExtensionNames(extensionNameArray, extensionName)) {
            return;
        }

        if (isFileValid(f, keepTimeInMin)) {
            return;
        }

        FileUtils.delete(f.getAbsolutePath());
        // The callback is read into a local once, so the null check and the call use the same
        // object.
        final InstantGameRuntime.FileAvailabilityCallback cb = callback;
        if (cb != null) {
            cb.onFileMissing(f.getAbsolutePath());
        }
    }

    private void cleanCoreFile(final File f, final long keepTimeInMin) {
        // only directories named "core_..." are cleaned
        if (!f.getName().startsWith("core_")) {
            return;
        }

        if (isFileValid(f, keepTimeInMin)) {
            return;
        }

        FileUtils.delete(f.getAbsolutePath());
        final InstantGameRuntime.FileAvailabilityCallback cb = callback;
        if (cb != null) {
            cb.onFileMissing(f.getAbsolutePath());
        }
    }

    /**
     * Requires a non-empty extension list and a positive keep time. A null or empty listing
     * deletes nothing and still returns null, which means success.
     */
    public Exception cleanDirectory(final File dir,
                                    final String[] extensionNameArray, final long keepTimeInMin) {
        if ((extensionNameArray == null) || (extensionNameArray.length <= 0)) {
            return new InvalidParameterException("missing options: KEY_CHECK_FILE_EXTENSION_NAME_ARRAY");
        }
        if (keepTimeInMin <= 0) {
            return new InvalidParameterException("missing options: KEY_CHECK_FILE_KEEP_TIME");
        }

        final String[] cacheFiles = PackageFileUtil.listAll(dir);
        if ((cacheFiles != null) && (cacheFiles.length > 0)) {
            for (String cacheFileName : cacheFiles) {
                final File f = new File(cacheFileName);
                // Directories go only through the "core_" rule and files only through the
                // extension rule.
                if (f.isDirectory()) {
                    cleanCoreFile(f, keepTimeInMin);
                } else {
                    cleanWithExtensionName(f, extensionNameArray, keepTimeInMin);
                }
            }
        }
        return null;
    }

    void setCallback(InstantGameRuntime.FileAvailabilityCallback callback) {
        this.callback = callback;
    }
}
