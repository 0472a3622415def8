/*
 * Lists installed runtime core packages by scanning each subdirectory of the core root on a
 * background thread. A subdirectory counts only if its manifest.json passes verifyManifest, names
 * a non-empty version and passes verifyPackage for that version. Each one that counts yields a
 * Bundle with the version and its description. Invalid directories are skipped without error,
 * while a runtime that isn't loaded or a null directory listing fails the whole scan through
 * onFailure.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Locale;

import com.nearme.instant.game.utils.PackageFileUtil;

/**
 * Task for scan already installed packages
 */
class ScanPackagesTask extends AsyncTask<Bundle, Integer, Throwable> {

    /**
     * Written in doInBackground and read in onPostExecute, which runs after it.
     */
    private final ArrayList<Bundle> bundles = new ArrayList<Bundle>();
    private final InstantGameRuntime.BundleListCallback callback;

    ScanPackagesTask(InstantGameRuntime.BundleListCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(Bundle... params) {
        RuntimeManager internal;

        Exception exception = null;

        do {
            try {
                internal = RuntimeManager.getInstance();
            } catch (Exception e) {
                exception = new RuntimeException("instant runtime hasn't been loaded");
                break;
            }
            File coreDir = internal.getCoreDir();

            String[] dirs = PackageFileUtil.listDirectories(coreDir);
            if (null == dirs) {
                exception = new InvalidParameterException("Parameter is empty");
                break;
            }
            for (String path : dirs) {

                if (TextUtils.isEmpty(path)) {
                    continue;
                }

                String filename = String.format(Locale.US, "%s%s%s", path, File.separator, "manifest.json");
                if (TextUtils.isEmpty(filename)) {
                    continue;
                }

                // Checked with no expected package hash, since the caller supplies none for a
                // package that is already installed.
                Exception e = PackageFileUtil.verifyManifest(null, filename);
                if (null != e) {
                    continue;
                }

                PackageManifest manifest = new PackageManifest(filename);
                String version = manifest.getVersion();

                if (TextUtils.isEmpty(version)) {
                    continue;
                }

                // A non-null result means the package failed verification, so it is left out.
                if (null != manifest.verifyPackage(version, filename)) {
                    continue;
                }

                // Uses the same keys that InstallCorePackageTask reads from its options.
                Bundle bundle = new Bundle();
                bundle.putString("rt_core_package_version", version);
                bundle.putString("rt_core_package_version_desc", manifest.getVersionDesc());
                bundles.add(bundle);
            }

        } while (false);

        return exception;
    }

    @Override
    protected void onPostExecute(Throwable throwable) {
        // Main thread; when no valid package is found, an empty array is delivered.
        if (null == throwable) {
            if (null != callback) {
                callback.onListed(bundles.toArray(new Bundle[bundles.size()]));
            }
        } else {
            if (null != callback) {
                callback.onFailure(throwable);
            }
        }
    }
}
