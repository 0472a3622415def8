/*
 * Groups static helpers around java.io files: existence checks and directory creation, recursive
 * delete and copy, whole-file reads into UTF-8 text or org.json values, and MD5 hashing. Most
 * methods report trouble through a false, null or empty result instead of throwing. The exceptions
 * are readFileBytes, readFile, readStreamAsString, ensureDirectory and isEmptyDirectory, which
 * throw. Several public names are aliases that call one shared implementation, so behaviour
 * changes belong in that one method.
 */
package com.nearme.instant.game.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers: delete, copy, create, read and hash files and directories. Deleting a directory
 * deletes its contents; hashes are lower-case hex MD5.
 */
public class FileUtils {
    /**
     * Chunk size for every stream loop here: copying, reading and hashing.
     */
    private static final int BUFFER_SIZE = 8192;

    private FileUtils() {
    }

    // ---- existence and directories ----

    public static boolean exists(String path) {
        // Null and empty paths return false before any File is built.
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    public static boolean makeDirs(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dir = new File(path);
        // An existing directory counts as success. A plain file at the path makes mkdirs fail and
        // the result false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createDirectory(String path) {
        return makeDirs(path);
    }

    /** Creates the directory when missing; throws when it cannot be made or a file is in the way. */
    public static void ensureDirectory(File dir) throws FileNotFoundException {
        if (dir == null) {
            throw new FileNotFoundException("null directory");
        }
        // The last isDirectory check accepts a directory that appeared between the first check and
        // mkdirs, for example one made by another thread.
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new FileNotFoundException(dir.getAbsolutePath());
        }
    }

    /** Throws IllegalStateException when the path is not a directory. */
    public static boolean isEmptyDirectory(String path) {
        File dir = new File(path);
        // list returns null for a non-directory or an I/O error, so both cases throw below.
        String[] names = dir.list();
        if (!dir.isDirectory() || names == null) {
            throw new IllegalStateException("not a directory: " + path);
        }
        return names.length == 0;
    }

    // ---- delete ----

    /** Deletes a file or a directory with everything in it; true when nothing is left. */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        // Children are deleted first because File.delete removes only empty directories. A child
        // that fails leaves the directory in place, and the method then returns false.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // Also true when the file was already gone.
        return file.delete() || !file.exists();
    }

    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return deleteFile(new File(path));
    }

    public static boolean delete(File file) {
        return deleteFile(file);
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    public static boolean deleteDir(String path) {
        return deleteFile(path);
    }

    public static boolean deleteFiles(String path) {
        return deleteFile(path);
    }

    /** Deletes what the directory holds, keeping the directory itself. */
    public static boolean clearDir(String path) {
        return clearDirectory(path, null);
    }

    /**
     * Deletes what the directory holds, keeping the directory and the entries that keep accepts
     * (a null keep deletes everything).
     */
    public static boolean clearDirectory(String path, FileFilter keep) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File[] children = new File(path).listFiles();
        if (children == null) {
            return false;
        }
        boolean ok = true;
        for (File child : children) {
            // Entries accepted by keep are skipped whole, including everything inside a kept
            // directory.
            if (keep != null && keep.accept(child)) {
                continue;
            }
            // Keeps going after a failed delete, but one failure makes the whole result false.
            ok &= deleteFile(child);
        }
        return ok;
    }

    public static boolean cleanDir(String path, FileFilter keep) {
        return clearDirectory(path, keep);
    }

    // ---- copy and rename ----

    public static boolean copyFile(File src, File dst) {
        if (src == null || dst == null || !src.isFile()) {
            return false;
        }
        File parent = dst.getParentFile();
        // Missing parent directories of dst are created first.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            // An existing dst file is overwritten from its start.
            out = new FileOutputStream(dst);
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static boolean copyFile(String src, String dst) {
        if (src == null || dst == null) {
            return false;
        }
        return copyFile(new File(src), new File(dst));
    }

    /** Copies a file, or a directory with everything in it, to dst. */
    public static boolean copy(File src, File dst) {
        if (src == null || dst == null || !src.exists()) {
            return false;
        }
        if (src.isFile()) {
            return copyFile(src, dst);
        }
        // For a directory, dst is created as a directory and each child is copied under the same
        // name, recursing into subdirectories. Every child is tried even after a failure.
        if (!dst.isDirectory() && !dst.mkdirs()) {
            return false;
        }
        File[] children = src.listFiles();
        if (children == null) {
            return false;
        }
        boolean ok = true;
        for (File child : children) {
            ok &= copy(child, new File(dst, child.getName()));
        }
        return ok;
    }

    /** Moves from to to, replacing what is there. */
    public static boolean renameFile(String from, String to) {
        if (from == null || to == null) {
            return false;
        }
        File src = new File(from);
        File dst = new File(to);
        if (!src.exists()) {
            return false;
        }
        // The old destination, file or directory, is deleted before renameTo, so if renameTo then
        // returns false it is already gone.
        if (dst.exists()) {
            deleteFile(dst);
        }
        return src.renameTo(dst);
    }

    // ---- read ----

    public static byte[] readFileBytes(File file) throws IOException {
        // The stream is closed in finally even when reading throws.
        InputStream in = new FileInputStream(file);
        try {
            return readBytes(in);
        } finally {
            closeQuietly(in);
        }
    }

    public static String readFile(String path) throws IOException {
        // Bytes are decoded as UTF-8 whatever the file's actual encoding.
        return new String(readFileBytes(new File(path)), StandardCharsets.UTF_8);
    }

    /** Text of the file, or null when it cannot be read. */
    public static String readText(String path) {
        try {
            return readFile(path);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * close selects whether the stream is closed afterwards; otherwise the caller keeps ownership.
     */
    public static String readStreamAsString(InputStream in, boolean close) throws IOException {
        try {
            return new String(readBytes(in), StandardCharsets.UTF_8);
        } finally {
            if (close) {
                closeQuietly(in);
            }
        }
    }

    /** The file's JSON object, or null when it cannot be read or parsed. */
    public static JSONObject readJson(String path) {
        String text = readText(path);
        if (text == null) {
            return null;
        }
        try {
            // JSON text that is an array rather than an object also gives null here.
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The file's JSON array, or null when it cannot be read or parsed. */
    public static JSONArray readJsonArray(String path) {
        String text = readText(path);
        if (text == null) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads until end of stream into memory, so the whole content must fit in the heap. The stream
     * is left open for the caller to close.
     */
    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    // ---- names ----

    /** The path with one trailing '/'. */
    public static String toDirPath(String path) {
        if (path == null) {
            return null;
        }
        // "a" becomes "a/" and "a/" is unchanged; only one slash is ever added and none removed.
        return path.endsWith("/") ? path : path + "/";
    }

    /** The last path segment, with or without its extension. */
    public static String getFileName(String path, boolean withExtension) {
        if (path == null) {
            return null;
        }
        String name = new File(path).getName();
        if (!withExtension) {
            // Only the last extension goes: "a.tar.gz" gives "a.tar". A leading dot, as in ".cfg",
            // is kept because dot must be above 0.
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
        }
        return name;
    }

    // ---- hashes ----

    /** MD5 of the text's UTF-8 bytes, or null when MD5 is unavailable. */
    public static String hash(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** MD5 of the file's content, or "" when it cannot be read. */
    public static String getFileHash(String path) {
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(path);
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            return toHex(md.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        } finally {
            closeQuietly(in);
        }
    }

    public static boolean verifyFileHash(String path, String expected) {
        if (path == null || expected == null || expected.isEmpty()) {
            return false;
        }
        String actual = getFileHash(path);
        // The comparison ignores case, so upper-case hex from elsewhere matches the lower-case hex
        // made here. An empty expected value never matches.
        return !actual.isEmpty() && actual.equalsIgnoreCase(expected);
    }

    public static boolean checkHash(String path, String expected) {
        return verifyFileHash(path, expected);
    }

    public static boolean verifyHash(String path, String expected) {
        return verifyFileHash(path, expected);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two lower-case hex digits, high nibble first: byte 0xA3 becomes "a3"
            // and -1 becomes "ff", so MD5's 16 bytes give 32 characters.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
