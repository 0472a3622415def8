/*
 * Installs a runtime core package of one version from an unpacked source directory whose manifest
 * file path arrives in a Bundle. doInBackground checks the options, clears any directory already
 * present for that version, then uses installWithLinks when a trial symlink in the core root
 * succeeds and installFromManifest otherwise. Both installers verify the manifest, match its
 * version against the request, copy the manifest into the version directory and then place each
 * listed file. The copy path duplicates files into that directory, while the link path keeps each
 * file once in the shared core root under its hash and symlinks it in. Most failures inside the
 * per-file loop remove the version directory, and a full success removes the source directory.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.system.Os;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.security.InvalidParameterException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import com.nearme.instant.game.utils.ArchiveUtils;
import com.nearme.instant.game.utils.FileUtils;
import com.nearme.instant.game.utils.PackageFileUtil;
import com.nearme.instant.game.utils.ZipUtils;

/**
 * Package install task
 */
final class InstallCorePackageTask extends AsyncTask<Bundle, Integer, Throwable> {

    private static final String TAG = InstallCorePackageTask.class.getSimpleName();

    /**
     * Optional: every use checks for null, so the task can run without a listener.
     */
    private final InstantGameRuntime.InstallCallback callback;

    InstallCorePackageTask(InstantGameRuntime.InstallCallback callback) {
        this.callback = callback;
    }

    /**
     * An empty expected hash passes without any check; otherwise the file must exist and
     * FileUtils.verifyFileHash decides.
     */
    private boolean verifyHash(final String hash, final String filePath) {
        if (TextUtils.isEmpty(hash)) {
            // 未携带hash值，不做校验
            return true;
        }
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        return FileUtils.verifyFileHash(filePath, hash);
    }

    /**
     * Copy-based install, used when symlinks are unavailable; returns null on success or the first
     * error met. If the manifest check against packageHash fails, the whole source directory is
     * deleted before returning.
     */
    private Exception installFromManifest(String version, String versionDesc, String packageHash,
                                          String manifestFile) {

        Exception exception = PackageFileUtil.verifyManifest(packageHash, manifestFile);
        if (exception != null) {
            deleteParentDir(manifestFile);
            return exception;
        }
        // extract zip package
        try {
            PackageManifest manifest = new PackageManifest(manifestFile);

            String vers = manifest.getVersion();
            String vd = manifest.getVersionDesc();
            // The requested version must match the manifest's, ignoring case; versionDesc is
            // compared only when the caller supplied one.
            if (!version.equalsIgnoreCase(vers)) {
                return new InvalidObjectException("manifest.json: Inconsistent version number");
            }
            if (!TextUtils.isEmpty(versionDesc) &&
                    !versionDesc.equalsIgnoreCase(vd)) {
                return new InvalidObjectException("manifest.json: Inconsistent version number");
            }

            File coreDir = RuntimeManager.getInstance().coreDirFor(version);
            File zip = new File(manifestFile);

            if (!coreDir.exists()) {
                if (!coreDir.mkdirs()) {
                    return new IOException(String.format(Locale.US,
                            "create dir failure:%s", coreDir.getAbsolutePath()));
                }
            }

            // Keeps a copy of the manifest file alongside the installed files, under its own file
            // name.
            String toPath = String.format(Locale.US, "%s%s%s", coreDir.getAbsolutePath(), File.separator, zip.getName());
            if (!FileUtils.copyFile(zip.getAbsolutePath(), toPath)) {
                return new IOException(String.format(Locale.US, "copyFile failure: from %s to %s",
                        zip.getAbsolutePath(), toPath));
            }

            JSONArray array = manifest.getFiles();
            if (array == null) {
                return new IOException("manifest.json: wrong format");
            }

            // Each entry is a path relative to the manifest's directory. A .zip entry is kept only
            // when its name contains the string from ArchiveUtils.getCpuAbi(), and it is then
            // unpacked in place; other .zip entries are skipped by nulling the name. Example: if
            // that string were "x86", "lib-x86.zip" would be copied, unzipped and deleted, while
            // "lib-arm.zip" would be ignored.
            for (int i = 0; i < array.length(); i++) {

                String filename = array.getString(i);
                boolean needUnzip = false;

                String extension = getExtension(filename);
                if (".zip".equalsIgnoreCase(extension)) {
                    if (filename.contains(ArchiveUtils.getCpuAbi())) {
                        needUnzip = true;
                    } else {
                        filename = null;
                    }
                }

                if (!TextUtils.isEmpty(filename)) {

                    File toFile = new File(coreDir.getAbsolutePath(), filename);
                    File fromFile = new File(zip.getParent(), filename);

                    // The canonical-path check stops names such as "../x" from writing outside the
                    // version directory.
                    if (!isInsideDir(coreDir, toFile)) {
                        deleteRuntimeDir(version);
                        return new IOException("manifest.json: wrong format");
                    }

                    if (!toFile.getParentFile().exists()) {
                        if (!toFile.getParentFile().mkdirs()) {
                            deleteRuntimeDir(version);
                            return new IOException(String.format(Locale.US,
                                    "create dir failure:%s", toFile.getParentFile().getAbsolutePath()));
                        }
                    }

                    if (!FileUtils.copyFile(fromFile.getAbsolutePath(), toFile.getAbsolutePath())) {
                        deleteRuntimeDir(version);
                        return new IOException(String.format(Locale.US, "copyFile failure: from %s to %s",
                                fromFile.getAbsolutePath(), toFile.getAbsolutePath()));
                    }

                    // The archive is unpacked into the directory that holds its copy, and the copy
                    // is then deleted so only the extracted contents remain.
                    if (needUnzip) {
                        String zipFileName = toFile.getAbsolutePath();
                        String unzipDir = toFile.getParent();
                        if (!ZipUtils.unzip(zipFileName, unzipDir)) {
                            deleteRuntimeDir(version);
                            return new IOException(String.format(Locale.US, "unpackZip failure: from %s to %s",
                                    zipFileName, unzipDir));
                        }
                        if (!FileUtils.deleteFile(zipFileName)) {
                            deleteRuntimeDir(version);
                            return new IOException(String.format(Locale.US, "deleteFile failure: %s", zipFileName));
                        }
                    }
                }
            }

        } catch (JSONException e) {
            return e;
        }
        // The source directory is removed only here on full success; apart from a failed manifest
        // check, the early error returns leave it in place.
        deleteParentDir(manifestFile);
        return null;
    }

    /**
     * Symlinks linkPath to targetPath in the shared store, after a hash check of the target when
     * checkHash is set. When unzip is set the link drops the ".zip" suffix, so "lib/a.zip" becomes
     * a link "lib/a" pointing at the extracted, hash-named entry. Any failure removes the version
     * directory. A hash mismatch also deletes the stored target, so a later install stores it
     * again instead of linking to it.
     */
    private Exception linkFile(String version, String hash, String linkPath, String targetPath,
                               boolean unzip, boolean checkHash) {

        if (checkHash && !verifyHash(hash, targetPath)) {
            FileUtils.deleteFile(targetPath);
            deleteRuntimeDir(version);
            return new IOException(String.format(Locale.US, "%s hash error", targetPath));
        }

        File linkfile = new File(linkPath);
        if (!linkfile.getParentFile().exists()) {
            if (!linkfile.getParentFile().mkdirs()) {
                deleteRuntimeDir(version);
                return new IOException(String.format(Locale.US, "create dir failure:%s", linkfile.getParentFile().getAbsolutePath()));
            }
        }
        String newLinkFile = linkfile.getAbsolutePath();
        if (unzip) {
            // getBaseName returns null only when there is no dot, and unzip is set only for ".zip"
            // names, so a dot is present here.
            String filename = getBaseName(linkfile.getName());
            newLinkFile = String.format("%s%s%s", linkfile.getParent(), File.separator, filename);
        }
        Exception exception = createSymlink(targetPath, newLinkFile);
        if (exception != null) {
            deleteRuntimeDir(version);
        }
        return exception;
    }

    /**
     * Reports failure as a returned exception instead of throwing; Os.symlink needs API 21, hence
     * the version gate.
     */
    private Exception createSymlink(String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            return new InvalidParameterException("oldPath or newPath is empty");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Os.symlink(oldPath, newPath);
            } catch (Exception e) {
                return e;
            }
        } else {
            return new RuntimeException("SDK version is less than 21");
        }
        return null;
    }

    /**
     * Shared-store install: each listed file is kept once in the core root, named by the matching
     * entry of the manifest's hash list. The version directory holds only symlinks to those
     * entries, so versions that share a file reuse one stored copy. Returns null on success or the
     * first error.
     */
    private Exception installWithLinks(String version, String versionDesc, String packageHash,
                                       String manifestFile) {

        Exception exception = PackageFileUtil.verifyManifest(packageHash, manifestFile);
        if (exception != null) {
            deleteParentDir(manifestFile);
            return exception;
        }
        try {
            PackageManifest manifest = new PackageManifest(manifestFile);

            String vers = manifest.getVersion();
            String vd = manifest.getVersionDesc();
            if (!version.equalsIgnoreCase(vers)) {
                return new InvalidObjectException("manifest.json: Inconsistent version number");
            }
            if (!TextUtils.isEmpty(versionDesc) &&
                    !versionDesc.equalsIgnoreCase(vd)) {
                return new InvalidObjectException("manifest.json: Inconsistent version number");
            }

            File globalDir = RuntimeManager.getInstance().getCoreDir();
            File coreDir = RuntimeManager.getInstance().coreDirFor(version);
            File zip = new File(manifestFile);

            if (!coreDir.exists()) {
                if (!coreDir.mkdirs()) {
                    return new IOException(String.format(Locale.US,
                            "create dir failure:%s", coreDir.getAbsolutePath()));
                }
            }

            String toPath = String.format(Locale.US, "%s%s%s", coreDir.getAbsolutePath(), File.separator, zip.getName());
            if (!FileUtils.copyFile(zip.getAbsolutePath(), toPath)) {
                return new IOException(String.format(Locale.US, "copyFile failure: from %s to %s",
                        zip.getAbsolutePath(), toPath));
            }

            JSONArray array = manifest.getFiles();
            if (array == null) {
                return new IOException("manifest.json: wrong format");
            }

            JSONArray hashes = manifest.getHashes();
            if (hashes == null) {
                return new IOException("manifest.json: wrong format");
            }

            // The file and hash lists are paired by index, so they must be the same length.
            if (hashes.length() != array.length()) {
                return new IOException("manifest.json: wrong format");
            }

            for (int i = 0; i < array.length(); i++) {

                String filename = array.getString(i);
                boolean needUnzip = false;

                String extension = getExtension(filename);
                if (".zip".equalsIgnoreCase(extension)) {
                    if (filename.contains(ArchiveUtils.getCpuAbi())) {
                        needUnzip = true;
                    } else {
                        filename = null;
                    }
                }

                if (!TextUtils.isEmpty(filename)) {

                    File fromFile = new File(zip.getParent(), filename);
                    String hash = hashes.getString(i);
                    if (TextUtils.isEmpty(hash)) {
                        deleteRuntimeDir(version);
                        return new IOException("manifest.json: wrong format");
                    }
                    // toPath2 names the same place as toFile, in string form. The ".zip" variant
                    // is checked as well because archives are first copied there before
                    // extraction. All three paths must resolve inside their base directories, or a
                    // hash or file name could escape them.
                    File toFile = new File(globalDir.getAbsolutePath(), hash);
                    String toPath2 = String.format(Locale.US, "%s%s%s", globalDir.getAbsolutePath(), File.separator, hash);
                    String linkPath = String.format("%s%s%s", coreDir.getAbsolutePath(), File.separator, filename);
                    if (!isInsideDir(globalDir, toFile)
                            || !isInsideDir(globalDir, new File(toPath2 + ".zip"))
                            || !isInsideDir(coreDir, new File(linkPath))) {
                        deleteRuntimeDir(version);
                        return new IOException("manifest.json: wrong format");
                    }

                    // An entry with this hash is already stored from an earlier install, so only
                    // the link is created.
                    if (toFile.exists()) {
                        exception = linkFile(version, hash, linkPath, toPath2, needUnzip, !TextUtils.isEmpty(packageHash));
                        if (exception != null) {
                            return exception;
                        }
                    } else {
                        // For an archive: copy it to "<hash>.zip" in the core root, unpack it
                        // there and delete the archive. The code then expects an extracted entry
                        // named after the archive's base name and renames it to the hash. Example:
                        // "lib-A.zip" with hash H is copied to H.zip, which extracts "lib-A", and
                        // "lib-A" is renamed to H.
                        if (needUnzip) {
                            String fromPath = fromFile.getAbsolutePath();
                            toPath = String.format(Locale.US, "%s%s%s.zip", globalDir.getAbsolutePath(), File.separator, hash);
                            if (!FileUtils.copyFile(fromPath, toPath)) {
                                deleteRuntimeDir(version);
                                return new IOException(String.format(Locale.US, "copyFile failure: from %s to %s", fromPath, toPath));
                            }

                            String zipFileName = toPath;
                            String unzipDir = globalDir.getAbsolutePath();
                            if (!ZipUtils.unzip(zipFileName, unzipDir)) {
                                deleteRuntimeDir(version);
                                return new IOException(String.format(Locale.US, "unpackZip failure: from %s to %s",
                                        zipFileName, unzipDir));
                            }
                            if (!FileUtils.deleteFile(zipFileName)) {
                                deleteRuntimeDir(version);
                                return new IOException(String.format(Locale.US, "deleteFile failure: %s", zipFileName));
                            }
                            // after unzip,rename file with hash
                            String unzipFile = String.format(Locale.US, "%s%s%s", globalDir.getAbsolutePath(), File.separator, hash);
                            String baseName = getBaseName(fromFile.getName());
                            if (TextUtils.isEmpty(baseName)) {
                                deleteRuntimeDir(version);
                                return new InvalidObjectException("_getFileName failure");
                            }
                            String resultFile = String.format(Locale.US, "%s%s%s", globalDir.getAbsolutePath(), File.separator, baseName);
                            if (!FileUtils.renameFile(resultFile, unzipFile)) {
                                deleteRuntimeDir(version);
                                return new IOException(String.format(Locale.US, "renameFile failure: from %s to %s", resultFile, unzipFile));
                            }
                        } else {
                            // A plain file is copied straight to its hash-named path.
                            String fromPath = fromFile.getAbsolutePath();
                            if (!FileUtils.copyFile(fromPath, toPath2)) {
                                deleteRuntimeDir(version);
                                return new IOException(String.format(Locale.US, "copyFile failure: from %s to %s",
                                        fromPath, toPath2));
                            }
                        }
                        exception = linkFile(version, hash, linkPath, toPath2, needUnzip, !TextUtils.isEmpty(packageHash));
                        if (exception != null) {
                            deleteRuntimeDir(version);
                            return exception;
                        }
                    }

                }
            }
        } catch (JSONException e) {
            return e;
        }
        deleteParentDir(manifestFile);
        return null;
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the prefix test.
     * A separator is appended to the base, so "/core2/x" does not count as inside "/core". A path
     * that cannot be resolved counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String base = baseDir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Removes the whole directory for this version, whatever state a partial install left it in.
     */
    private void deleteRuntimeDir(String version) {
        if (TextUtils.isEmpty(version)) {
            return;
        }
        File dir = RuntimeManager.getInstance().coreDirFor(version);
        FileUtils.deleteFile(dir.getAbsolutePath());
    }

    /**
     * Deletes the directory that holds the given file, which removes the whole unpacked source
     * package and not just the manifest.
     */
    private void deleteParentDir(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return;
        }

        File file = new File(filename);
        filename = file.getParent();

        FileUtils.deleteFile(filename);
    }

    /**
     * Returns the suffix from the last dot, dot included ("a.b.zip" gives ".zip"), or null when
     * there is no dot.
     */
    private String getExtension(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return null;
        }
        int index = filename.lastIndexOf(".");
        if (index < 0) {
            return null;
        }
        return filename.substring(index);
    }

    /**
     * Returns everything before the last dot ("a.b.zip" gives "a.b"), or null when there is no
     * dot.
     */
    private String getBaseName(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return null;
        }
        int index = filename.lastIndexOf(".");
        if (index < 0) {
            return null;
        }
        return filename.substring(0, index);
    }

    /**
     * Probes the core root itself by writing a small file and linking to it, so the answer
     * reflects the real filesystem and not only the API level. Both probe files are deleted before
     * and after, whatever the outcome.
     */
    private boolean supportsSymlink() {
        boolean ret = false;
        do {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // 当SDK版本低于21时，不支持软连
                break;
            }

            File coreDir = RuntimeManager.getInstance().getCoreDir();
            String filename = String.format(Locale.US, "%s/test.md", coreDir.getAbsolutePath());
            String linkName = String.format(Locale.US, "%s/test_symlink.md", coreDir.getAbsolutePath());
            FileOutputStream outputStream = null;
            try {
                // 删除已存在的测试文件
                FileUtils.deleteFile(filename);
                FileUtils.deleteFile(linkName);

                String string = "test create symlink";
                byte buffer[] = string.getBytes();
                outputStream = new FileOutputStream(filename);
                outputStream.write(buffer, 0, buffer.length);
                outputStream.flush();
                outputStream.close();
                outputStream = null;

                // 创建软连接
                if (null == createSymlink(filename, linkName)) {
                    ret = true;
                }
            } catch (IOException e) {
                // An I/O error simply leaves the result false.
                String log = e.toString();
            } finally {
                if (null != outputStream) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        String log = e.toString();
                    }
                }

                // 删除已存在的测试文件
                FileUtils.deleteFile(filename);
                FileUtils.deleteFile(linkName);
            }
        } while (false);
        return ret;
    }

    @Override
    protected Throwable doInBackground(Bundle... upgradeOptions) {
        Exception exception = null;

        do {
            // Only the first Bundle passed to execute is read. Version and path (the manifest file
            // path) are required, while versionDesc and hash are optional.
            Bundle opt = upgradeOptions[0];

            final String version = opt.getString("rt_core_package_version", null);
            final String versionDesc = opt.getString("rt_core_package_version_desc", null);
            final String path = opt.getString("rt_core_package_path", null);
            final String hash = opt.getString("rt_core_package_hash", null);

            // check arguments
            if (TextUtils.isEmpty(version)) {
                exception = new InvalidParameterException("missing options: KEY_CORE_PACKAGE_VERSION");
                break;
            }
            if (TextUtils.isEmpty(path)) {
                exception = new InvalidParameterException("missing options: KEY_CORE_PACKAGE_PATH");
                break;
            }

            try {
                // Called only to confirm the runtime is available, since deleteRuntimeDir and both
                // installers depend on it.
                RuntimeManager.getInstance();
            } catch (Exception e) {
                exception = new RuntimeException("instant runtime hasn't been loaded");
                break;
            }

            // 在安装前清除本次安装包目录
            deleteRuntimeDir(version);

            // installFromManifest is the fallback both below API 21 and when the symlink probe
            // fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (supportsSymlink()) {
                    exception = installWithLinks(version, versionDesc,
                            hash, path);
                } else {
                    exception = installFromManifest(version, versionDesc,
                            hash, path);
                }
            } else {
                exception = installFromManifest(version, versionDesc,
                        hash, path);
            }
        } while (false);
        return exception;
    }

    //----------------------------------------------
    //-  handle result                              -
    //----------------------------------------------

    @Override
    protected void onPostExecute(Throwable throwable) {
        // Runs on the main thread with doInBackground's result; null means the package was
        // installed.
        if (null == throwable) {
            if (null != callback) {
                callback.onSuccess();
            }
        } else {
            if (null != callback) {
                callback.onFailure(throwable);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground starts.
        if (null != callback) {
            callback.onInstallStart();
        }
    }
}
