/*
 * Lays out where a game runtime keeps its files on disk. Per-app and per-version directories sit
 * under the app root, package files under the cache root, and signature files in their own
 * directory. init(Context) sets all three roots and must run before the path getters, which build
 * on them. Most directory getters create their directory on demand through ensureDirectory and
 * return the path even when that fails. getGameInfo and getInstalledUri read an app's
 * manifest.json, the latter to locate its icon.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

public class GameCacheManager {

    private static GameCacheManager instance;
    private File appRoot;
    private File cacheRoot;
    private File signatureDir;

    private GameCacheManager() {

    }

    /**
     * 获取单例对象
     */
    public static GameCacheManager getInstance() {
        if (instance == null) {
            synchronized (GameCacheManager.class) {
                if (instance == null) {
                    instance = new GameCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Throws when the directory cannot be created, the path is not a directory, or it is not
     * writable. An existing writable directory passes untouched.
     */
    public static void ensureDirectory(File f) throws FileNotFoundException {

        if ((!f.exists() && !f.mkdirs()) || !f.isDirectory() || !f.canWrite()) {
            throw new FileNotFoundException(f.getPath());
        }
    }

    public File getAppDir(String appId) {
        File file = resolveAppFile(appId);

        try {
            ensureDirectory(file);
        } catch (FileNotFoundException e) {
            e.toString();
        }

        return file;
    }

    public File resolveAppFile(String fileName) {
        return new File(getAppRoot(), fileName);
    }

    public File getManifestFile(String appId) {
        return new File(getAppDir(appId), "manifest.json");
    }

    public File getVersionManifestFile(String appId, long version) {
        return new File(getVersionDir(appId, version), "manifest.json");
    }

    public File getPackageDir() {
        File file = new File(getCacheRoot(), "package");

        try {
            ensureDirectory(file);
        } catch (FileNotFoundException e) {
            e.toString();
        }

        return file;
    }

    public File getVersionDir(String appId, long version) {
        // The version number becomes the directory name. For example, version 12 gives
        // <appRoot>/<appId>/12.
        File file = new File(getAppDir(appId), version + "");

        try {
            ensureDirectory(file);
        } catch (FileNotFoundException e) {
            e.toString();
        }

        return file;
    }

    public File getRpkFile(String appId, long version) {
        // For example, appId "game.demo" and version 12 give "game.demo.12.rpk" in the package
        // directory.
        String fileName = String.format(Locale.US, "%s.%d.rpk", appId, version);

        return new File(getPackageDir(), fileName);
    }

    public Uri getInstalledUri(String pkgName) {
        //read info from the manifest.json;
        AppManifest manifest = getInstance().getGameInfo(pkgName);

        // With no readable manifest there is no icon, so null is returned. Null is also returned
        // when the icon path is empty or the icon file does not exist.
        if (manifest == null) {
            return null;
        }

        Uri uri = null;

        if (!TextUtils.isEmpty(manifest.getIconPath())) {
            // Icon paths in the manifest are relative to the installed version's directory, and
            // this call creates that directory if it is absent.
            File versionDir = getInstance().getVersionDir(manifest.getPackageName(), manifest.getVersionCode());
            File iconFile   = new File(versionDir, manifest.getIconPath());

            if (iconFile.exists()) {
                uri = Uri.fromFile(iconFile);
            }
        }

        return uri;
    }

    public AppManifest getGameInfo(String appId) {
        File file = getManifestFile(appId);
        return AppManifest.fromFile(file);
    }

    public File getSignatureFile(String fileName) {
        return new File(getSignatureDir(), fileName);
    }

    public File getAppRoot() {
        return appRoot;
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    public File getSignatureDir() {
        File f = signatureDir;

        try {
            ensureDirectory(f);
        } catch (FileNotFoundException e) {
            e.toString();
        }

        return f;
    }

    public File getTaggedRpkFile(String appId, String tag, long version) {
        // The tag follows the version. For example, tag "beta" yields "game.demo.12_beta.rpk".
        String fileName = String.format(Locale.US, "%s.%d_%s.rpk", appId, version, tag);
        return new File(getPackageDir(), fileName);
    }

    public File getFileInVersion(String appId, String fileName, long version) {
        File file = new File(getAppDir(appId), version + "");
        file = new File(file, fileName);

        try {
            ensureDirectory(file);
        } catch (FileNotFoundException e) {
            e.toString();
        }

        return file;
    }

    public boolean hasManifest(String appId) {
        return getManifestFile(appId).exists();
    }

    /**
     * 初始化目录
     */
    public void init(Context context) {
        // The app root and the signature directory both sit in the private "game" directory, while
        // package files go under the cache directory.
        appRoot = new File(context.getDir("game", Context.MODE_PRIVATE), "app");
        cacheRoot = new File(context.getCacheDir(), "game");
        signatureDir = new File(context.getDir("game", Context.MODE_PRIVATE), "signature");
    }
}
