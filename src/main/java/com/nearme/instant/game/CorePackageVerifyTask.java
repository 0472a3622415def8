/*
 * Verifies an installed runtime core package off the main thread and reports the outcome to a
 * VersionCheckCallback. doInBackground reads the version, optional description and optional hash
 * from the first Bundle, confirms the core directory exists, then passes the manifest path to
 * verifyPackage. Every failure is returned as the Throwable result rather than thrown, and
 * onPostExecute turns null into onSuccess and anything else into onFailure.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.security.InvalidParameterException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

class CorePackageVerifyTask extends AsyncTask<Bundle, Integer, Throwable> {

    /**
     * May be null; the outcome is then dropped silently.
     */
    private final InstantGameRuntime.VersionCheckCallback listener;

    CorePackageVerifyTask(InstantGameRuntime.VersionCheckCallback listener) {
        this.listener = listener;
    }

    @Override
    protected Throwable doInBackground(Bundle... arguments) {
        Throwable result = null;
        // Only the first Bundle is read; calling execute with no arguments makes this index throw.
        Bundle data = arguments[0];

        final String version = data.getString("rt_core_package_version", null);
        final String versionDesc = data.getString("rt_core_package_version_desc", null);
        final String hash = data.getString("rt_core_package_hash", null);

        // Only the version is required: it locates the core directory and manifest. A missing
        // description or hash just skips the matching check later.
        if (TextUtils.isEmpty(version)) {
            result =
                    new InvalidParameterException("missing info: KEY_CORE_PACKAGE_VERSION");
            return result;
        }

        RuntimeManager runtimeManager;
        // Any failure of getInstance is reported as the runtime not being loaded; the original
        // cause is discarded.
        try {
            runtimeManager = RuntimeManager.getInstance();
        } catch (Exception e) {
            result = new RuntimeException("instant runtime hasn't been loaded");
            return result;
        }

        final File coreDir = runtimeManager.coreDirFor(version);

        if (!coreDir.exists()) {
            result = new IOException(String.format(Locale.US, "Error:%s not exists", coreDir.getAbsolutePath()));
            return result;
        }

        return verifyPackage(version, versionDesc, hash, runtimeManager.getGameManifestFile(version).getAbsolutePath());
    }

    @Override
    protected void onPostExecute(Throwable throwable) {
        // Runs on the UI thread; null means every check passed.
        if(throwable == null) {
            if(listener != null) {
                listener.onSuccess();
            }
        } else {
            if(listener != null) {
                listener.onFailure(throwable);
            }
        }
    }

    /**
     * 校验核心包的manifest.json及其记录的文件，失败时返回对应的异常，成功返回null
     */
    private Exception verifyPackage(String version, String versionDesc, String hash, String manifestPath) {
        // Checks run in order and the first failure is returned: manifest against hash, version,
        // optional description, presence of listed files, then per-file hashes. Only a hash
        // mismatch deletes the package directory; earlier failures leave files in place.
        if(TextUtils.isEmpty(manifestPath) || TextUtils.isEmpty(version)) {
            return new InvalidParameterException("missing info: KEY_CORE_PACKAGE_VERSION");
        }

        Exception result = null;
        File manifestFile = new File(manifestPath);

        // Verify manifest.json
        result = com.nearme.instant.game.utils.PackageFileUtil.verifyManifest(hash, manifestPath);
        if(result != null) {
            return result;
        }
        // Verify files recorded by manifest.json
        try {
            PackageManifest manifest = new PackageManifest(manifestPath);
            String manifestVersion = manifest.getVersion();
            String manifestDesc = manifest.getVersionDesc();
            // Compare wrapper version
            if(!version.equalsIgnoreCase(manifestVersion)) {
                return new InvalidObjectException("manifest.json: Inconsistent version number");
            }
            // Compare version name
            if (!TextUtils.isEmpty(versionDesc) && !versionDesc.equalsIgnoreCase(manifestDesc)) {
                return new InvalidObjectException("manifest.json: Inconsistent version number");
            }
            // Verify files
            JSONArray files = manifest.getFiles();
            if(files == null) {
                return new IOException("manifest.json: wrong format");
            }

            result = com.nearme.instant.game.utils.PackageFileUtil.checkPackageFiles(files, manifestFile.getParent());
            if(result != null) {
                return result;
            }
            if (TextUtils.isEmpty(hash)) {
                //如果Hash为空，则只校验文件即可
                return null;
            }
            JSONArray hashes = manifest.getHashes();
            // Hashes pair with files by index, so three files with two hashes is rejected.
            if(hashes == null || files.length() != hashes.length()) {
                return new IOException("manifest.json: wrong format");
            }

            // Verify hash
            for (int i = 0; i < files.length(); i++) {
                // Example: if getCpuAbi returns "x86", "libs-x86.zip" is hashed as "libs-x86"
                // beside the manifest, while "libs-arm.zip" is skipped.
                String fileName = files.getString(i);
                // a zip entry is checked by its name without the .zip suffix
                if(com.nearme.instant.game.utils.ArchiveUtils.isZipName(fileName)) {
                    fileName = fileName.substring(0, fileName.length() - 4);
                    if(!fileName.contains(com.nearme.instant.game.utils.ArchiveUtils.getCpuAbi())) {
                        fileName = null;
                    }
                }
                if(!TextUtils.isEmpty(fileName)) {
                    String fileMd5 = String.format(Locale.US, "%s%s%s", manifestFile.getParent(), File.separator, fileName);
                    if (!com.nearme.instant.game.utils.FileUtils.verifyHash(fileMd5, hashes.getString(i))) {
                        result = new IOException(
                                String.format(Locale.US, "%s hash error", fileMd5));
                        break;
                    }
                }
            }

            // The whole directory containing manifest.json is removed, not only the mismatched
            // file.
            if(result != null) {
                // 校验失败,删除文件
                com.nearme.instant.game.utils.FileUtils.deleteFiles(manifestFile.getParent());
            }
        } catch (JSONException e) {
            // A JSON error while reading a name or hash is returned as-is and deletes nothing.
            result = e;
        }

        return result;
    }
}
