package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.instant.cache.CacheException;
import com.nearme.instant.game.utils.FileUtils;
import com.nearme.instant.game.utils.ZipUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads and installs game packages: zip archives with manifest.json at their root. The signature
 * kept for an installed game is the hash of its manifest text (the form PackageFileUtil checks).
 */
public class RpkUtils {

    private static final String MANIFEST = "manifest.json";
    private static final int CODE_PACKAGE_ERROR = 1000;

    /** Manifest of the package file at path; fails when the file holds no readable manifest. */
    public static AppManifest parse(String path) throws CacheException {
        String text = readManifestText(new File(path));
        if (text == null) {
            throw new CacheException(CODE_PACKAGE_ERROR, "no manifest in " + path);
        }
        try {
            return AppManifest.fromJson(new JSONObject(text));
        } catch (JSONException e) {
            throw new CacheException(CODE_PACKAGE_ERROR, "bad manifest in " + path, e);
        }
    }

    /**
     * Checks that the package belongs to pkg and stores its signature in signatureFile. The files
     * themselves are extracted by the caller.
     */
    public static void install(Context context, String pkg, File rpk, File signatureFile) throws CacheException {
        AppManifest manifest = parse(rpk.getAbsolutePath());
        if (!TextUtils.equals(pkg, manifest.getPackageName())) {
            throw new CacheException(CODE_PACKAGE_ERROR,
                    "package " + manifest.getPackageName() + " does not match " + pkg);
        }
        writeText(signatureFile, FileUtils.hash(readManifestText(rpk)));
    }

    /**
     * Extracts a subpackage over the installed game at hapPath. The game must be installed (its
     * signature stored).
     */
    public static void unpack(Context context, File rpk, File signature, String hapPath) throws CacheException {
        if (signature == null || !signature.exists()) {
            throw new CacheException(CODE_PACKAGE_ERROR, "base package not installed");
        }
        if (!ZipUtils.unzip(rpk.getAbsolutePath(), hapPath)) {
            throw new CacheException(CODE_PACKAGE_ERROR, "unzip failed: " + rpk.getName());
        }
    }

    /** Manifest of an installed game directory, or null when it has none. */
    public static AppManifest readManifest(File appDir) {
        File file = new File(appDir, MANIFEST);
        return file.exists() ? AppManifest.fromFile(file) : null;
    }

    private static String readManifestText(File rpk) {
        try (ZipFile zip = new ZipFile(rpk)) {
            ZipEntry entry = zip.getEntry(MANIFEST);
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return FileUtils.readStreamAsString(in, false);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static void writeText(File file, String text) throws CacheException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new CacheException(CODE_PACKAGE_ERROR, "cannot write " + file, e);
        }
    }
}
