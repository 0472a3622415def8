/*
 * Reads a game's manifest.json into a GamePackageInfo with Gson. It reads either from the unpacked
 * version directory that GameCacheManager resolves for a key and version id, or directly from
 * inside a zip package. getManifestInfo builds the path and hands parsing to readManifestFile, and
 * getEntryFile is built on getManifestInfo. Every method catches its exceptions and returns null,
 * so callers must treat null the same way whether the manifest is missing, unreadable or
 * malformed.
 */
package com.nearme.instant.quickgame.h5;

import app.core.GameCacheManager;
import app.core.GameRuntimeLogger;
import com.nearme.instant.game.utils.FileUtils;

import com.google.gson.Gson;
import com.nearme.play.log.QGLog;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GameInfoUtil {

    public static File getEntryFile(String gameKey, long versionId) {
        try {
            File dir = GameCacheManager.getInstance().getVersionDir(gameKey, versionId);
            GamePackageInfo manifestInfo = getManifestInfo(gameKey, versionId);
            if (manifestInfo != null) {
                // The result is the manifest's icon value resolved against the version directory,
                // and the file is not checked for existence.
                return new File(dir, manifestInfo.getIcon());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static GamePackageInfo readManifestFile(File manifestFile) {
        try {
            QGLog.debug("H5GameInfoUtil", "getLocalManifestInfo :" + manifestFile.getAbsolutePath());
            // A missing path or a directory gives null without any read, the same result as a
            // parse failure.
            if (!manifestFile.exists() || manifestFile.isDirectory()) {
                return null;
            }
            byte[] data = FileUtils.readFileBytes(manifestFile);
            // Decodes with the platform default charset; an empty file makes Gson return null.
            String json = new String(data);
            Gson gson = new Gson();
            GamePackageInfo info = gson.fromJson(json, GamePackageInfo.class);
            QGLog.debug("H5GameInfoUtil", "getLocalManifestInfo info:" + info);
            return info;
        } catch (Exception e) {
            QGLog.debug("H5GameInfoUtil", "getLocalManifestInfo error:" + e.toString());
            return null;
        }
    }

    public static GamePackageInfo getManifestInfo(String pkgName, long versionId) {
        try {
            File dir = GameCacheManager.getInstance().getVersionDir(pkgName, versionId);
            return readManifestFile(new File(dir, "manifest.json"));
        } catch (Exception e) {
            QGLog.debug("H5GameInfoUtil", "getLocalManifestInfo error:" + e.toString());
            return null;
        }
    }

    public static GamePackageInfo getManifestFromPackage(String packagePath) {
        ZipFile zipFile = null;

        GamePackageInfo result;
        try {
            zipFile = new ZipFile(packagePath);
            ZipEntry entry = zipFile.getEntry("manifest.json");
            // An archive with no top-level manifest.json entry gives null, and the finally block
            // still closes the zip.
            if (entry == null) {
                return null;
            }

            // The stream belongs to the ZipFile, so closing the zip in the finally block also
            // releases it.
            InputStream gpkManifestStream = zipFile.getInputStream(entry);
            String gpkManifestStr = FileUtils.readStreamAsString(gpkManifestStream, true);
            Gson gson = new Gson();
            result = gson.fromJson(gpkManifestStr, GamePackageInfo.class);
        } catch (Exception e) {
            GameRuntimeLogger.exception("PackageUtils", "getManifestInfoFromGpk error: ", e);
            result = null;
            return result;
        } finally {
            FileUtils.closeQuietly(zipFile);
        }

        return result;
    }
}
