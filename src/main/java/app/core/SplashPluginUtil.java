/*
 * Manages a splash plugin APK stored under the app's private plugin directory and loaded through a
 * DexClassLoader. The installed file is named from a base version and a version kept in
 * SharedPreferences. checkAndUpdate checks the stored pair against the defaults and then installs
 * a newer APK, either from a fixed test path or from the first file in the temp directory. Each
 * install copies the file into place, clears the optimized dex directory and saves the new
 * versions, and loadPluginInstance loads the class from the file those versions name.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.game.utils.FileUtils;
import com.nearme.common.util.PathUtil;
import com.nearme.splash.SplashLoader;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;

public class SplashPluginUtil
{
    /**
     * Returned by getDefaultBaseVersion as the base that a stored plugin must match to be kept.
     */
    private static int defaultBaseVersion;

    /**
     * Copies the APK at getSourceApkPath into the plugin directory under the given base and the
     * version plus one, deletes the old plugin file passed as tempDir, and saves the new versions.
     * For example, base 3 and version 1 produce splash_3_2.apk and store version 2.
     */
    private static boolean installPlugin(final Context context, final int baseVersion, final int version, String tempDir) {
        final File file = new File(getSourceApkPath());
        if (!file.exists()) {
            return false;
        }
        final int newVersion = version + 1;
        try {
            final String tempDir2 = getPluginFilePath(baseVersion, newVersion);
            SplashLog.debug("SplashPluginUtil", "curPluginFilePath = " + tempDir);
            FileUtils.deleteFile(tempDir);
            SplashLog.debug("SplashPluginUtil", "getPluginDir = " + getPluginDir());
            FileUtils.makeDirs(getPluginDir());
            FileUtils.copyFile(file, new File(tempDir2));
            // Deleting the source after the copy means the same test APK is installed only once.
            file.delete();
            SplashLog.debug("SplashPluginUtil", "getOdexPath = " + getOdexPath(context));
            FileUtils.clearDir(getOdexPath(context));
            saveBaseVersion(baseVersion);
            saveVersion(newVersion);
            return true;
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Looks only at the first entry returned by listFiles, whose order File does not define. It
     * installs that file if its name splits into three parts, its base matches and its version is
     * newer than the current one; a file with another base is deleted.
     */
    private static boolean installFromDirectory(final Context context, String s, final int baseVersion, final int version, String pluginFilePath) {
        final File[] listFiles = new File(s).listFiles();
        if (listFiles != null && listFiles.length > 0) {
            final File pluginFile = listFiles[0];
            // file names look like splash_<base>_<version>.apk
            final String[] split = pluginFile.getName().replace(".apk", "").split("_");
            if (split.length != 3) {
                return false;
            }
            if (Integer.parseInt(split[1]) != baseVersion) {
                FileUtils.delete(pluginFile);
                return false;
            }
            final int fileVersion = Integer.parseInt(split[2]);
            // For example, with base 3 and current version 2, splash_3_5.apk is copied and version
            // 5 is saved, while splash_3_2.apk is left in place and ignored.
            if (fileVersion > version) {
                try {
                    SplashLog.debug("SplashPluginUtil", "curPluginFilePath = " + pluginFilePath);
                    FileUtils.deleteFile(pluginFilePath);
                    SplashLog.debug("SplashPluginUtil", "getPluginDir = " + getPluginDir());
                    FileUtils.makeDirs(getPluginDir());
                    // The file keeps its own name, which matches getPluginFilePath for the saved
                    // base and version, so getCurrentPluginPath finds it afterwards.
                    FileUtils.copyFile(pluginFile, new File(getPluginDir() + File.separator + pluginFile.getName()));
                    SplashLog.debug("SplashPluginUtil", "getOdexPath = " + getOdexPath(context));
                    FileUtils.clearDir(getOdexPath(context));
                    saveBaseVersion(baseVersion);
                    saveVersion(fileVersion);
                    return true;
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                    return false;
                }
            }
        }
        return false;
    }

    public static int getBaseVersion() {
        // Falls back to the default base when no preferences object is available or the key is
        // unset; getVersion below does the same with the default version.
        final SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            return getDefaultBaseVersion();
        }
        return prefs.getInt("splash_plugin_base", getDefaultBaseVersion());
    }

    public static String getCurrentPluginPath() {
        return getPluginFilePath(getBaseVersion(), getVersion());
    }

    public static int getDefaultBaseVersion() {
        return SplashPluginUtil.defaultBaseVersion;
    }

    public static int getDefaultVersion() {
        return 1;
    }

    public static String getOdexPath(final Context context) throws IOException {
        // Optimized dex output goes into a plugin subfolder of the app's private odex directory;
        // getCanonicalPath can throw IOException, which the callers handle.
        return context.getDir("odex", 0).getCanonicalPath() + File.separator + "com.nearme.splash";
    }

    public static String getSourceApkPath() {
        final File storageDir = AppContextHolder.getAppContext().getFilesDir();
        if (storageDir != null) {
            // Builds the test APK path under the app's files directory; without a files directory
            // the method returns an empty string.
            return storageDir + File.separator + PathUtil.getDirName("") + File.separator + "QuickGame/splash-test/splash.apk";
        }
        return "";
    }

    /**
     * For example, base 3 and version 2 give splash_3_2.apk; installFromDirectory parses names of
     * this same form.
     */
    public static String buildApkName(final int i, final int v) {
        final StringBuilder sb = new StringBuilder();
        sb.append("splash_");
        sb.append(i);
        sb.append("_");
        sb.append(v);
        sb.append(".apk");
        return sb.toString();
    }

    public static String getTempDir() {
        // Created on demand, so the temp directory exists after the first call even when it is
        // empty.
        final File file = new File(getPluginDir() + File.separator + "temp");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static SharedPreferences getPrefs() {
        return PreferencesFactory.getPreferences(AppContextHolder.getAppContext());
    }

    public static int getVersion() {
        final SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            return getDefaultVersion();
        }
        return prefs.getInt("splash_version", getDefaultVersion());
    }

    public static String getPluginFilePath(final int baseVersion, final int version) {
        return new File(getPluginDir() + File.separator + buildApkName(baseVersion, version)).getAbsolutePath();
    }

    public static String getPluginDir() {
        // getDir creates the plugin directory if needed; the returned path names a subfolder
        // inside it, which the installers create with makeDirs.
        final File dir = AppContextHolder.getAppContext().getDir("plugin", 0);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator + "com.nearme.splash";
    }

    public static String getPluginKey() {
        return PluginStat.getKey("plugin", "splash");
    }

    public static SplashLoader loadPluginInstance(final Context context) {
        final String currentPluginPath = getCurrentPluginPath();
        try {
            // The odex directory must exist before DexClassLoader writes optimized output. Any
            // Throwable during loading is printed and reported to PluginStat with its message,
            // then null is returned; a missing no-argument constructor returns null without a
            // report.
            FileUtils.makeDirs(getOdexPath(context));
            final Class<?> loadClass = new DexClassLoader(currentPluginPath, getOdexPath(context), null, context.getClassLoader()).loadClass("");
            try {
                return (SplashLoader)loadClass.getConstructor().newInstance();
            }
            catch (NoSuchMethodException ex) {
                return null;
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            PluginStat.onLoadError(getPluginKey(), PluginStat.getVersion(getPluginKey()), PluginStat.getDetail(getPluginKey()), t.getMessage());
        }
        return null;
    }

    public static void saveBaseVersion(final int n) {
        final SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            return;
        }
        final SharedPreferences.Editor edit = prefs.edit();
        // apply writes in the background, so the value is visible through the same preferences
        // object at once but reaches disk later.
        edit.putInt("splash_plugin_base", n);
        edit.apply();
    }

    public static void saveVersion(final int n) {
        final SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            return;
        }
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("splash_version", n);
        edit.apply();
    }

    public static boolean checkAndUpdate(final Context context) {
        int baseVersion = getBaseVersion();
        int version = getVersion();
        final String pluginFilePath = getPluginFilePath(baseVersion, version);
        boolean reset;
        // keep the stored plugin only if it belongs to the default base, is newer than the default and exists
        if (getDefaultBaseVersion() == baseVersion && getDefaultVersion() < version && FileUtils.exists(pluginFilePath)) {
            reset = false;
        }
        else {
            FileUtils.deleteFile(pluginFilePath);
            baseVersion = getDefaultBaseVersion();
            version = getDefaultVersion();
            reset = true;
        }
        // Returns true only when the stored pair was reset to the defaults and neither source
        // installed anything, in which case the defaults are saved; a successful install from
        // either source returns false.
        if (installPlugin(context, baseVersion, version, pluginFilePath)) {
            return false;
        }
        if (installFromDirectory(context, getTempDir(), baseVersion, version, pluginFilePath)) {
            // getBaseVersion here reads the base just saved by installFromDirectory.
            PluginStat.onBaseChanged(getPluginKey(), getBaseVersion(), PluginStat.getVersion(getPluginKey()));
            PluginStat.onUpdated(getPluginKey(), PluginStat.getVersion(getPluginKey()), PluginStat.getDetail(getPluginKey()));
        }
        else if (reset) {
            saveVersion(version);
            saveBaseVersion(baseVersion);
            return true;
        }
        return false;
    }
}
