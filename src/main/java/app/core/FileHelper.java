package app.core;

import android.content.Context;
import android.os.Environment;

import com.nearme.common.util.AppContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The app's storage places and small whole-file reads and writes. Paths named "...Path" that are
 * directories end in "/"; "...Dir" strings do not.
 */
public class FileHelper {
    private static Context appContext;

    private FileHelper() {
    }

    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    private static Context context() {
        return appContext != null ? appContext : AppContextHolder.getAppContext();
    }

    // ---- places ----

    /** The app's private files directory, ending in "/". */
    public static String getRootPath() {
        return context().getFilesDir().getAbsolutePath() + "/";
    }

    public static String getFilesRootPath() {
        return getRootPath();
    }

    /** The app's cache directory, ending in "/". */
    public static String getCachePath() {
        return context().getCacheDir().getAbsolutePath() + "/";
    }

    /** The app's directory on external storage (its files directory when there is none). */
    public static String getExternalDir() {
        return getExternalFilesPath(context(), null);
    }

    public static String getBaseDir() {
        return getExternalDir();
    }

    /** The app's external directory of the given type (null for the top one), no trailing "/". */
    public static String getExternalFilesPath(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        return dir.getAbsolutePath();
    }

    /** The root of the shared external storage. */
    @SuppressWarnings("deprecation")
    public static String getStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static File getDownloadDir(Context context) {
        return new File(getExternalFilesPath(context, Environment.DIRECTORY_DOWNLOADS));
    }

    /** Where downloaded packages go, ending in "/". */
    public static String getDownloadPath() {
        return getDownloadDir(context()).getAbsolutePath() + "/";
    }

    /** Where the app's own upgrade packages are kept. */
    public static File getRootDir(Context context) {
        return new File(getExternalFilesPath(context, null));
    }

    public static File getProjectRootDir(Context context) {
        return getRootDir(context);
    }

    public static File getUpgradeDir(Context context) {
        return getRootDir(context);
    }

    // ---- files ----

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean ensureDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Creates an empty file (and its directories) when it is missing. */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Creates the named file in the cache directory when it is missing; a full path is kept. */
    public static boolean initFile(String name) {
        File file = new File(name);
        if (!file.isAbsolute()) {
            file = new File(context().getCacheDir(), name);
        }
        return createFile(file.getAbsolutePath());
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    public static byte[] readFile(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            byte[] buffer = new byte[(int) Math.max(0, new File(path).length())];
            int off = 0;
            int n;
            while (off < buffer.length && (n = in.read(buffer, off, buffer.length - off)) > 0) {
                off += n;
            }
            return off == buffer.length ? buffer : java.util.Arrays.copyOf(buffer, off);
        } finally {
            in.close();
        }
    }

    /** The file's text as UTF-8, or "" when it cannot be read. */
    public static String readFileText(String path) {
        try {
            return new String(readFile(path), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Replaces the file's content; false when it cannot be written. */
    public static boolean writeFile(byte[] data, String path) {
        if (data == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static boolean writeToFile(byte[] data, String path) {
        return writeFile(data, path);
    }

    /** Lower-case hex MD5 of the file, or "" when it cannot be read. */
    public static String getFileMd5(String path) {
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(path);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
