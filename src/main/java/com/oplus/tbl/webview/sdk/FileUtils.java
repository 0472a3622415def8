/*
 * Static file helpers over java.io and Os for the TBL SDK's core directories. Version numbers live
 * in one-line text files under a root directory. writeText creates that directory and writes the
 * number as UTF-8, and readInt reads the first line back, giving -1 for a missing, empty or
 * unparsable file. loadCheckInfo parses the length list into a map and records why it failed in
 * the shared lastErrorCode, which getLastErrorCode reports.
 */
package com.oplus.tbl.webview.sdk;

import android.system.Os;
import android.text.TextUtils;

import app.core.GameRuntimeLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * File work of the TBL SDK: paths, the version files kept in the core root directory, the
 * length list of a core ("name=length" lines) and copying, linking and deleting.
 */
final class FileUtils {

    private static final String TAG = "TBLSdk.FileUtils";

    /** Version of the core in use. */
    private static final String CORE_VERSION_FILE = "tbl_core_version";
    /** Version of a core installed by an update and not yet applied. */
    private static final String UPDATE_VERSION_FILE = "tbl_update_version";
    /** Version code and name last checked against the loaded core. */
    private static final String VERSION_CODE_FILE = "tbl_version_code";
    private static final String VERSION_NAME_FILE = "tbl_version_name";

    /** loadCheckInfo failures: no list, unreadable list, malformed line. */
    static final int ERROR_CHECK_INFO_MISSING = 501;
    static final int ERROR_CHECK_INFO_READ = 502;
    static final int ERROR_CHECK_INFO_FORMAT = 503;

    /**
     * Set only by loadCheckInfo failures and not reset on success; it stays 0 until the first
     * failure.
     */
    private static volatile int lastErrorCode;

    private FileUtils() {
    }

    static String joinPath(String dir, String name) {
        return new File(dir, name).getPath();
    }

    static String getBaseName(String path) {
        return new File(path).getName();
    }

    /**
     * The class path of the code archives in a core directory, ':'-separated.
     */
    static String getDirName(String coreDir) {
        if (TextUtils.isEmpty(coreDir)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // One entry per name in ResourceConfig.odexNames, in that order: coreDir /a with names
        // x.dex and y.dex gives "/a/x.dex:/a/y.dex", since File.pathSeparator is ':' on Android.
        // With no names the result is an empty string, not null.
        for (String name : ResourceConfig.odexNames) {
            if (sb.length() > 0) {
                sb.append(File.pathSeparator);
            }
            sb.append(joinPath(coreDir, name));
        }
        return sb.toString();
    }

    /**
     * The core's first code archive only: the part a parent class loader serves.
     */
    static String getParentPath(String coreDir) {
        // Null also when no archive names are configured, which keeps the index 0 access below in
        // range.
        if (TextUtils.isEmpty(coreDir) || ResourceConfig.odexNames.length == 0) {
            return null;
        }
        return joinPath(coreDir, ResourceConfig.odexNames[0]);
    }

    static String toNativeLibraryName(String fileName) {
        // Only the last extension is dropped, and a leading dot is kept: "a.b.zip" gives
        // "liba.b.so", and ".x" gives "lib.x.so".
        int dot = fileName.lastIndexOf('.');
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        return "lib" + base + ".so";
    }

    static boolean fileExists(String dir, String name) {
        return new File(dir, name).exists();
    }

    static long fileLength(String dir, String name) {
        return new File(dir, name).length();
    }

    static boolean createDirectories(String dir) {
        File file = new File(dir);
        // True when the directory already exists. mkdirs also creates missing parents, and it
        // returns false when a plain file holds the path or creation fails.
        return file.isDirectory() || file.mkdirs();
    }

    static boolean createFile(String dir, String name) {
        try {
            File file = new File(dir, name);
            // An existing file counts as success, so repeated calls are harmless. An IOException,
            // e.g. from a missing parent directory, is logged and gives false.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            GameRuntimeLogger.error(TAG, "createFile failed: " + e);
            return false;
        }
    }

    static boolean deleteFile(String dir, String name) {
        File file = new File(dir, name);
        // A file that is already absent counts as deleted, but a non-empty directory cannot be
        // removed this way and gives false.
        return !file.exists() || file.delete();
    }

    static boolean deleteDir(String dir) {
        return TextUtils.isEmpty(dir) || deleteRecursively(new File(dir));
    }

    static void deleteRecursively(String dir) {
        deleteDir(dir);
    }

    private static boolean deleteRecursively(File file) {
        // listFiles is null for a plain file, so files end the recursion. The children's results
        // are ignored; only the final delete of this entry decides the return value.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return !file.exists() || file.delete();
    }

    static void copyStreamToFile(InputStream in, File file) throws IOException {
        // Both streams are closed on exit, the caller's input included, even when a read or write
        // throws; an existing file is overwritten.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * A symbolic link at targetPath to source; a copy where links cannot be made.
     */
    static boolean linkFile(File source, String targetPath) {
        File target = new File(targetPath);
        // The old target is removed first because symlink fails when the path exists; the result
        // of this delete is not checked.
        target.delete();
        try {
            // Any failure to link falls back to a full copy, and copyStreamToFile closes the
            // FileInputStream it is given.
            Os.symlink(source.getAbsolutePath(), targetPath);
            return true;
        } catch (Exception e) {
            try {
                copyStreamToFile(new FileInputStream(source), target);
                return true;
            } catch (IOException io) {
                GameRuntimeLogger.error(TAG, "linkFile failed: " + io);
                return false;
            }
        }
    }

    /**
     * A core directory matches when it exists and is named after the version in use.
     */
    static boolean isCoreDirMatched(String coreDir) {
        File dir = new File(coreDir);
        if (!dir.isDirectory() || dir.getParent() == null) {
            return false;
        }
        // A directory .../5 matches when its parent's tbl_core_version holds 5. Without that file
        // readCoreVersion gives 0, so only a directory named 0 would match.
        return dir.getName().equals(Integer.toString(readCoreVersion(dir.getParent())));
    }

    static int readCoreVersion(String rootDir) {
        int version = readInt(rootDir, CORE_VERSION_FILE);
        // A missing or unreadable version file maps to 0 here rather than -1.
        return version < 0 ? 0 : version;
    }

    static boolean writeCoreVersion(String rootDir, int version) {
        return writeText(rootDir, CORE_VERSION_FILE, Integer.toString(version));
    }

    /**
     * -1 when no update is pending.
     */
    static int readUpdateVersion(String rootDir) {
        // Unlike readCoreVersion, the -1 from readInt is passed through, so an unparsable file
        // also reads as no pending update.
        return readInt(rootDir, UPDATE_VERSION_FILE);
    }

    static boolean writeUpdateVersion(String rootDir, int version) {
        return writeText(rootDir, UPDATE_VERSION_FILE, Integer.toString(version));
    }

    static int getSavedVersionCode(String rootDir) {
        return readInt(rootDir, VERSION_CODE_FILE);
    }

    static boolean saveVersionCode(String rootDir, int versionCode) {
        return writeText(rootDir, VERSION_CODE_FILE, Integer.toString(versionCode));
    }

    static boolean saveVersionName(String rootDir, String versionName) {
        return writeText(rootDir, VERSION_NAME_FILE, versionName);
    }

    /**
     * The lengths listed in a core's check info, by file name; null (with getLastErrorCode set)
     * when the list is missing, unreadable or malformed.
     */
    static HashMap<String, Long> loadCheckInfo(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            lastErrorCode = ERROR_CHECK_INFO_MISSING;
            return null;
        }
        HashMap<String, Long> lengths = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines are skipped, and spaces around the name and the number are trimmed,
                // so " core.dex = 1024 " maps core.dex to 1024.
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                int eq = line.indexOf('=');
                // An eq of -1 (no '=') or 0 (an empty name) is malformed, and the whole list is
                // rejected rather than just that line skipped.
                if (eq <= 0) {
                    lastErrorCode = ERROR_CHECK_INFO_FORMAT;
                    return null;
                }
                // The line is split at the first '=', and the rest must parse as a long, so
                // "a=1=2" fails. A repeated name keeps its last length.
                lengths.put(line.substring(0, eq).trim(), Long.parseLong(line.substring(eq + 1).trim()));
            }
        } catch (NumberFormatException e) {
            lastErrorCode = ERROR_CHECK_INFO_FORMAT;
            return null;
        } catch (IOException e) {
            lastErrorCode = ERROR_CHECK_INFO_READ;
            return null;
        }
        return lengths;
    }

    static int getLastErrorCode() {
        return lastErrorCode;
    }

    private static int readInt(String dir, String name) {
        File file = new File(dir, name);
        if (!file.isFile()) {
            return -1;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            // Only the first line is read: an empty file gives -1, and " 12 " gives 12.
            return line == null ? -1 : Integer.parseInt(line.trim());
        } catch (IOException | NumberFormatException e) {
            GameRuntimeLogger.error(TAG, "read " + name + " failed: " + e);
            return -1;
        }
    }

    private static boolean writeText(String dir, String name, String value) {
        // The directory is created on demand, so the first write to a fresh root works. The file
        // is truncated and holds just the value, with no newline.
        if (!createDirectories(dir)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            GameRuntimeLogger.error(TAG, "write " + name + " failed: " + e);
            return false;
        }
    }
}
