/*
 * Decides whether a requested resource path is invalid for a streamed package. It uses per-package
 * distribution metadata and per-package file lists, both held in static concurrent maps. A path is
 * invalid when it is empty, when it belongs to a subpackage that has not been downloaded, or when
 * a known file list does not contain it. Missing metadata or a missing file list counts as valid.
 */
package com.nearme.instant.cache;

import com.nearme.play.log.Logger;

import android.text.TextUtils;

import com.nearme.instant.distribution.AppDistributionMeta;

import org.brivirel.model.e;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class StreamPackageFilesValidator {

    /**
     * Keyed by plain package name.
     */
    private static ConcurrentMap<String, AppDistributionMeta> metaMap =
            new ConcurrentHashMap<String, AppDistributionMeta>();
    /**
     * Keyed by joinKey, so one package can hold a separate file set per subpackage.
     */
    private static ConcurrentMap<String, Set<String>> filesMap =
            new ConcurrentHashMap<String, Set<String>>();

    /**
     * For example, ("app", "sub") gives "app-sub", and ("app", null) gives just "app".
     */
    private static String joinKey(String packageName, String commonPackage) {
        if (TextUtils.isEmpty(commonPackage)) {
            return packageName;
        }
        return packageName + "-" + commonPackage;
    }

    public static boolean isInvalidFile(String packageName, String path) {
        return isInvalidResource(packageName, null, path);
    }

    public static boolean isInvalidResource(String packageName, String commonPackage, String path) {
        // An empty path is always invalid, even before any metadata is checked.
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        AppDistributionMeta meta = metaMap.get(packageName);
        // Without metadata the path cannot be checked, so it is treated as valid.
        if (meta == null) {
            Logger.warn("StreamPackageFilesValidator",
                    "isInvalidResource: AppDistributionMeta is null");
            return false;
        }

        // Listed paths are relative, so "/js/a.js" is matched as "js/a.js".
        if (path.startsWith("/")) {
            path = path.substring(1);
        }

        if (TextUtils.isEmpty(commonPackage)) {
            // not common package
            List<e> subPackages = meta.getSubpackages();
            // With no subpackages, the path is checked against the file list stored under the
            // plain package name.
            if (subPackages == null || subPackages.isEmpty()) {
                return isFileUnlisted(packageName, null, path);
            }
            e full = null;
            List<e> downloaded = meta.getDownloadedSubpackages();
            // An entry whose c() is true is kept as a fallback. The first entry whose a(path) is
            // true decides the result at once. If several entries have c() true, the last one seen
            // becomes the fallback.
            for (e p : subPackages) {
                if (p.c()) {
                    full = p;
                } else if (p.a(path)) {
                    // check downloaded
                    boolean isDownloaded = false;
                    for (e resource : downloaded) {
                        // Downloaded entries are matched to the subpackage by equal b() values.
                        if (resource.b().equals(p.b())) {
                            isDownloaded = true;
                            break;
                        }
                    }
                    if (isDownloaded) {
                        return isFileUnlisted(packageName, p.b(), path);
                    } else {
                        // A path in a subpackage that has not been downloaded is invalid.
                        return true;
                    }
                }
            }
            // Used only when no entry claimed the path through a(path).
            if (full != null) {
                return isFileUnlisted(packageName, full.b(), path);
            }
        } else {
            // common package
            e common = meta.getSubpackage(commonPackage);
            // A common package is checked only if it exists and either c() or a(path) is true.
            // Otherwise the path is treated as valid.
            if (common != null && (common.c() || common.a(path))) {
                return isFileUnlisted(packageName, commonPackage, path);
            }
        }
        return false;
    }

    /**
     * Returns true only when a file set exists for the key and does not contain the path. A key
     * with no set gives false.
     */
    private static boolean isFileUnlisted(String packageName, String commonPackage, String path) {
        Set<String> files = filesMap.get(joinKey(packageName, commonPackage));
        if (files != null) {
            return !files.contains(path);
        }
        return false;
    }
}
