/*
 * Loads a manifest stored as a JSON array and exposes its fields by position: index 1 version, 2
 * file list, 3 hash list, 4 resources, 5 version description. Each getter returns null when no
 * array was loaded or the slot is missing or of the wrong type. verifyPackage checks a package
 * against this loaded array, always comparing per-file hashes, and deletes nothing on failure.
 */
package com.nearme.instant.game;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.security.InvalidParameterException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

class PackageManifest {
    /**
     * Stays null when the constructor gets an empty path, so every getter then returns null.
     */
    private JSONArray manifest = null;

    PackageManifest(String path) {
        if(TextUtils.isEmpty(path)) {
            return;
        }

        manifest = com.nearme.instant.game.utils.FileUtils.readJsonArray(path);
    }

    Exception verifyPackage(String version, String manifestPath) {
        // Version, files and hashes come from the array loaded in the constructor; manifestPath
        // only supplies the file given to verifyManifest and the directory that file names resolve
        // against.
        if(TextUtils.isEmpty(manifestPath) || TextUtils.isEmpty(version)) {
            return new InvalidParameterException("missing info: KEY_CORE_PACKAGE_VERSION");
        }

        Exception result = null;
        File manifestFile = new File(manifestPath);
        // Verify manifest.json
        result = com.nearme.instant.game.utils.PackageFileUtil.verifyManifest(null, manifestPath);
        if(result != null) {
            return result;
        }
        // Verify files recorded by manifest.json
        try {
            String manifestVersion = getVersion();
            // Compare wrapper version
            if(!version.equalsIgnoreCase(manifestVersion)) {
                return new InvalidObjectException("manifest.json: Inconsistent version number");
            }
            // Verify files
            JSONArray files = getFiles();
            if(files == null) {
                return new IOException("manifest.json: wrong format");
            }

            result = com.nearme.instant.game.utils.PackageFileUtil.checkPackageFiles(files, manifestFile.getParent());
            if(result != null) {
                return result;
            }

            // Hashes are required here even though no expected manifest hash is involved, and must
            // pair one-to-one with files by index.
            JSONArray hashes = getHashes();
            if(hashes == null || files.length() != hashes.length()) {
                return new IOException("manifest.json: wrong format");
            }

            // Verify hash
            for (int i = 0; i < files.length(); i++) {
                String fileName = files.getString(i);
                // a zip entry is checked by its name without the .zip suffix
                if(fileName.toLowerCase(Locale.US).endsWith(".zip")) {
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
                        // The first mismatch ends the loop and becomes the result.
                        break;
                    }
                }
            }
        }catch (JSONException e) {
            // A JSON error while reading a name or hash is returned as the result.
            result = e;
        }

        return result;
    }

    String getVersion() {
        if(manifest == null) {
            return null;
        }

        try {
            // A JSONException, such as an array with fewer than two elements, is swallowed and
            // null returned; the other getters follow the same pattern for their index.
            return manifest.getString(1);
        } catch (JSONException e) {
            String error = e.toString();
        }

        return null;
    }

    String getVersionDesc() {
        if(manifest == null) {
            return null;
        }

        try {
            return manifest.getString(5);
        } catch (JSONException e) {
            String error = e.toString();
        }

        return null;
    }

    JSONArray getHashes() {
        if(manifest == null) {
            return null;
        }

        try {
            return manifest.getJSONArray(3);
        } catch (JSONException e) {
            String error = e.toString();
        }

        return null;
    }

    JSONArray getFiles() {
        if(manifest == null) {
            return null;
        }

        try {
            return manifest.getJSONArray(2);
        } catch (JSONException e) {
            String error = e.toString();
        }

        return null;
    }

    JSONArray getResources() {
        if(manifest == null) {
            return null;
        }

        try {
            return manifest.getJSONArray(4);
        } catch (JSONException e) {
            String error = e.toString();
        }

        return null;
    }
}
