/*
 * Walks the package directories under a folder and deletes each one that fails a chain of checks.
 * A package fails on an empty name, a manifest.json that PackageFileUtil.verifyManifest rejects, a
 * manifest with no version, or a package that PackageManifest.verifyPackage rejects. Every
 * deletion is followed by an onFileMissing call on the optional callback with the package path.
 */
package com.nearme.instant.game;

import android.text.TextUtils;

import com.nearme.instant.game.utils.FileUtils;
import com.nearme.instant.game.utils.PackageFileUtil;

import java.io.File;
import java.util.Locale;

class PackageCleaner {

    private InstantGameRuntime.FileAvailabilityCallback callback = null;

    void setCallback(InstantGameRuntime.FileAvailabilityCallback callback) {
        this.callback = callback;
    }

    /**
     * A null listing ends the pass with nothing deleted; packages that pass every check are left
     * untouched.
     */
    void cleanInvalidPackages(final File dir) {
        final String[] packages = PackageFileUtil.listDirectories(dir);
        if (packages == null) {
            return;
        }

        // Each failed check deletes the package, notifies the callback and moves on, so the later
        // checks run only on packages that passed the earlier ones.
        for (String pkg : packages) {
            if (TextUtils.isEmpty(pkg)) {
                FileUtils.delete(pkg);
                final InstantGameRuntime.FileAvailabilityCallback cb = callback;
                if (cb != null) {
                    cb.onFileMissing(pkg);
                }
                continue;
            }

            // Builds "<pkg>/manifest.json" with the platform separator; Locale.US keeps the
            // formatting independent of the device locale.
            final String manifest = String.format(Locale.US, "%s%s%s",
                    pkg, File.separator, "manifest.json");
            if (TextUtils.isEmpty(manifest)) {
                FileUtils.delete(pkg);
                final InstantGameRuntime.FileAvailabilityCallback cb = callback;
                if (cb != null) {
                    cb.onFileMissing(pkg);
                }
                continue;
            }

            Exception exception = PackageFileUtil.verifyManifest(null, manifest);
            if (exception != null) {
                FileUtils.delete(pkg);
                final InstantGameRuntime.FileAvailabilityCallback cb = callback;
                if (cb != null) {
                    cb.onFileMissing(pkg);
                }
                continue;
            }

            // The manifest's version string is passed to verifyPackage as its first argument,
            // together with the manifest path.
            PackageManifest pm = new PackageManifest(manifest);
            final String packageHash = pm.getVersion();
            if (TextUtils.isEmpty(packageHash)) {
                FileUtils.delete(pkg);
                final InstantGameRuntime.FileAvailabilityCallback cb = callback;
                if (cb != null) {
                    cb.onFileMissing(pkg);
                }
                continue;
            }

            exception = pm.verifyPackage(packageHash, manifest);
            if (exception != null) {
                FileUtils.delete(pkg);
                final InstantGameRuntime.FileAvailabilityCallback cb = callback;
                if (cb != null) {
                    cb.onFileMissing(pkg);
                }
            }
        }
    }
}
