/*
 * Downloads a versioned core package into a per-version cache directory by first fetching its
 * manifest and then fetching the listed files one at a time. update() prepares and empties the
 * directory, then downloads manifest.json. Each finished download comes back through the shared
 * FileDownloadCallback to checkManifest, which validates the manifest, computes sizes and starts
 * the next missing file. The chain repeats until nothing is missing and onDownloadComplete fires.
 * The fields downloadTask, totalSize and downloadedSize are shared between these steps, and
 * update() resets totalSize to -1 so the byte total is computed once per run.
 */
package com.nearme.instant.game;

import app.core.FileDownloadCallback;
import app.core.SingleThreadDownloader;

import com.nearme.instant.game.exception.NetworkException;
import com.nearme.instant.game.exception.ResponseException;
import com.nearme.instant.game.utils.ArchiveUtils;
import com.nearme.instant.game.utils.FileUtils;
import com.loopj.android.http.AsyncHttpClient;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.InvalidParameterException;
import java.util.Locale;

import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONException;

class CorePackageUpdater {
    private static final String TAG = "h";
    private final InstantGameRuntime.DownloadCallback callback;
    private final String packageVersion;
    private final String packageUrl;
    /**
     * Current downloader; each startDownload replaces it and cancelDownload clears it.
     */
    private SingleThreadDownloader downloadTask = null;
    private AsyncHttpClient httpClient;
    private long downloadedSize = 0;
    /**
     * -1 means not yet computed or failed; updateTotalSize only fills it while it is negative, and
     * progress and start events are reported only once it is above zero.
     */
    private long totalSize = -1;

    /**
     * Built on the first update() and reused for every later download, both the manifest and each
     * package file.
     */
    private FileDownloadCallback downloadListener = null;

    CorePackageUpdater(InstantGameRuntime.DownloadCallback callback, String packageVersion, String packageUrl) {
        this.callback = callback;
        this.packageVersion = packageVersion;
        this.packageUrl = packageUrl;
    }

    /**
     * Returns the directory path, or null after reporting the failure, and callers must stop on
     * null. Any running download is cancelled before the directory is emptied, so the old task is
     * no longer active when the tree is cleared.
     */
    private String prepareCoreDir() {
        if (TextUtils.isEmpty(packageVersion)) {
            notifyFailure(new InvalidParameterException("missing info: KEY_CORE_PACKAGE_VERSION"));
            return null;
        }

        if (TextUtils.isEmpty(packageUrl)) {
            notifyFailure(new InvalidParameterException("missing info: KEY_CORE_PACKAGE_URL"));
            return null;
        }

        cancelDownload();

        RuntimeManager runtimeManager;
        try {
            runtimeManager = RuntimeManager.getInstance();
        } catch (Exception e) {
            notifyFailure(new RuntimeException("instant runtime hasn't been loaded"));
            return null;
        }
        // One directory per version, named core_ plus the version, under the runtime cache.
        String dir = runtimeManager.cacheFileFor("core_" + packageVersion).getAbsolutePath();
        File manifestFile = new File(dir, "manifest.json");

        if (!manifestFile.getParentFile().exists() && !manifestFile.getParentFile().mkdirs()) {
            notifyFailure(new IOException(String.format(Locale.US, "Create dir failure:%s", manifestFile.getParent())));
            return null;
        }

        // Empties the directory so each update starts from a blank tree, and no file left from an
        // earlier run is counted as already downloaded by updateDownloadedSize.
        FileUtils.cleanDir(manifestFile.getParent(), null);

        return dir;
    }

    /**
     * Runs after every finished download. It checks that files, resources (per-file sizes) and
     * hashes are parallel arrays of equal length. It then either reports completion or starts
     * exactly one more download, whose completion calls back here.
     */
    private void checkManifest(String dir) {
        File manifestFile = new File(dir, "manifest.json");

        if (!manifestFile.exists()) {
            notifyFailure(new IOException("manifest.json: download failure"));
            return;
        }

        PackageManifest packageManifest = new PackageManifest(manifestFile.getAbsolutePath());
        JSONArray filesJson = packageManifest.getFiles();
        if (filesJson == null) {
            notifyFailure(new IOException("manifest.json: wrong format"));
            return;
        }

        JSONArray resourcesJson = packageManifest.getResources();
        if (resourcesJson == null || resourcesJson.length() != filesJson.length()) {
            notifyFailure(new IOException("manifest.json: wrong format"));
            return;
        }

        JSONArray hashesJson = packageManifest.getHashes();
        if (hashesJson == null || hashesJson.length() != filesJson.length()) {
            notifyFailure(new IOException("manifest.json: wrong format"));
            return;
        }

        // If every relevant file is already cached with a matching hash, the total is 0 and the
        // package counts as complete without further downloads.
        updateTotalSize(packageManifest);
        if (totalSize == -1) {
            notifyFailure(new IOException("_getTotalSize failure"));
            return;
        } else if (totalSize == 0) {
            notifySuccess(dir);
            return;
        }

        updateDownloadedSize(packageManifest, dir);

        boolean doNotify = true;

        try {
            File coreDir = RuntimeManager.getInstance().getCoreDir();
            // Walks files in manifest order and stops at the first one missing both from dir and
            // from its hash-named copy in the core dir; doNotify stays true only if none is
            // missing.
            for(int i = 0; i < filesJson.length(); ++i) {
                String relativePath = filesJson.getString(i);
                // Resolves the entry against the manifest URL's folder: everything up to and
                // including the last slash, plus the relative path, so a/b/m.json with lib/c.zip
                // gives a/b/lib/c.zip.
                String packageUrl = this.packageUrl.substring(0, this.packageUrl.lastIndexOf("/") + 1).concat(relativePath);

                // Zip entries for other CPU ABIs are skipped; only zips whose name contains the
                // current ABI, plus all non-zip files, are fetched.
                if (ArchiveUtils.isZipName(relativePath) && !relativePath.contains(ArchiveUtils.getCpuAbi())) {
                    continue;
                }

                File file = new File(dir, relativePath);
                // Rejects entries whose path resolves outside dir, such as one using .. segments.
                if (!isInsideDir(new File(dir), file)) {
                    notifyFailure(new IOException("manifest.json: wrong format"));
                    return;
                }
                if (!file.exists()) {
                    File fileTmp = new File(coreDir, hashesJson.getString(i));
                    if (!fileTmp.exists()) {
                        if (!file.getParentFile().exists()) {
                            if (!file.getParentFile().mkdirs()) {
                                notifyFailure(new IOException(String.format(Locale.US, "Create dir failure:%s", file.getParent())));
                                return;
                            }
                        }
                        doNotify = false;
                        // Only one download runs at a time; its completion re-enters checkManifest
                        // through onUrl to find the next missing file.
                        startDownload(file.getAbsolutePath(), packageUrl, "");
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            notifyFailure(e);
            return;
        }

        if (doNotify) {
            notifySuccess(dir);
        }
    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved first. The appended
     * separator keeps a sibling such as core_12 from matching base core_1, and base itself does
     * not count as inside. Any I/O error counts as outside.
     */
    private static boolean isInsideDir(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    private void startDownload(String filePath, String evaluateUrl, String md5) {
        downloadTask = new SingleThreadDownloader(filePath, evaluateUrl, md5, getHttpClient(), downloadListener);
        downloadTask.start();
    }

    /**
     * Lazily builds one client shared by all downloads of this updater, with redirects on, a retry
     * count of 10, a 2000 ms timeout setting, and timeout and SSL errors registered as retryable.
     * allowRetryExceptionClass is static, so it applies to every AsyncHttpClient in the process.
     */
    private AsyncHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new AsyncHttpClient();
            httpClient.setEnableRedirects(true);
            httpClient.setMaxRetriesAndTimeout(10, 2000);
            AsyncHttpClient.allowRetryExceptionClass(SocketTimeoutException.class);
            AsyncHttpClient.allowRetryExceptionClass(SSLException.class);
        }
        // Clears Range and Accept-Encoding on every call, so neither header from an earlier
        // download carries over to the next one.
        httpClient.removeHeader("Range");
        httpClient.removeHeader("Accept-Encoding");
        return httpClient;
    }

    /**
     * Sums the sizes of relevant files already present in dir, stopping at the first file found
     * neither in dir nor in the core dir. For sizes 100, 200 and 50, with the second missing
     * everywhere, the sum is 100. The field is only overwritten with a positive sum, so a zero
     * keeps the previous value.
     */
    private void updateDownloadedSize(PackageManifest packageManifest, String dir) {
        JSONArray filesJson = packageManifest.getFiles();
        JSONArray resourcesJson = packageManifest.getResources();
        JSONArray hashesJson = packageManifest.getHashes();
        long downloadedSize = 0;
        try {
            File coreDir = RuntimeManager.getInstance().getCoreDir();
            for (int i = 0; i < filesJson.length(); ++i) {
                String filePath = filesJson.getString(i);
                if (!ArchiveUtils.isZipName(filePath) || filePath.contains(ArchiveUtils.getCpuAbi())) {
                    File file = new File(dir, filePath);
                    if (file.exists()) {
                        downloadedSize += resourcesJson.getLong(i);
                    } else {
                        File fileTmp = new File(coreDir, hashesJson.getString(i));
                        if (!fileTmp.exists()) {
                            break;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.toString();
        }

        if (downloadedSize > 0) {
            this.downloadedSize = downloadedSize;
        }
    }

    /**
     * Totals the sizes of relevant files not already cached in the core dir under their hash name.
     * A cached copy whose hash matches is skipped; a mismatching copy is deleted and counted. For
     * sizes 100, 200 and 50, where only the first is cached and valid, the total is 250. A path
     * escaping the core dir or a JSON error leaves totalSize at -1, which checkManifest reports as
     * a failure.
     */
    private void updateTotalSize(PackageManifest packageManifest) {
        if (totalSize >= 0) {
            return;
        }
        JSONArray filesJson = packageManifest.getFiles();
        JSONArray resourcesJson = packageManifest.getResources();
        JSONArray hashesJson = packageManifest.getHashes();
        long reallyTotalSize = 0;
        try {
            File coreDir = RuntimeManager.getInstance().getCoreDir();
            for (int i = 0; i < filesJson.length(); ++i) {
                String filePath = filesJson.getString(i);
                if (!ArchiveUtils.isZipName(filePath) || filePath.contains(ArchiveUtils.getCpuAbi())) {
                    File file = new File(coreDir, hashesJson.getString(i));
                    if (!isInsideDir(coreDir, file)) {
                        reallyTotalSize = -1;
                        break;
                    }
                    if (file.exists()) {
                        if (FileUtils.checkHash(file.getAbsolutePath(), hashesJson.getString(i))) {
                            continue;
                        } else {
                            FileUtils.delete(file.getAbsolutePath());
                        }
                    }

                    reallyTotalSize += resourcesJson.getLong(i);
                }
            }
        } catch (JSONException e) {
            e.toString();
            reallyTotalSize = -1;
        }

        if (reallyTotalSize >= 0) {
            totalSize = reallyTotalSize;
        }
    }

    /**
     * A null exception is replaced so the callback never receives null; with a null callback both
     * notify methods do nothing.
     */
    private void notifyFailure(Exception e) {
        if (e == null) {
            e = new Exception("unknown error");
        }

        if (callback != null) {
            callback.onFailure(e);
        }
    }

    private void notifySuccess(String dir) {
        if (callback != null) {
            callback.onDownloadComplete(dir);
        }
    }

    /**
     * Reads the field once into a local, so the null check and the cancel act on the same task.
     */
    void cancelDownload() {
        final SingleThreadDownloader task = downloadTask;
        if (task != null) {
            task.cancel();
            downloadTask = null;
        }
    }

    /**
     * Entry point. Both byte counters are reset before the manifest download, so each update()
     * recomputes sizes for its own run.
     */
    void update() {
        String dir = prepareCoreDir();
        if (TextUtils.isEmpty(dir)) {
            return;
        }

        final File manifestFile = new File(dir, "manifest.json");
        downloadedSize = 0;
        totalSize = -1;
        if (downloadListener == null) {
            downloadListener = new FileDownloadCallback() {
                @Override
                public void onStatus(int percent) {
                    if (CorePackageUpdater.this.callback != null) {
                        CorePackageUpdater.this.callback.onPercentChanged(percent);
                    }
                }

                @Override
                public void onProgress(long progress, long max) {
                    String message = "mOnFileDownloadListener.onDownloadProgress:" + progress;
                    // Reports bytes for the whole package, meaning earlier files plus the current
                    // file's progress: downloadedSize 100, progress 50 and totalSize 300 give 150
                    // of 300. Nothing is reported while the total is unknown, which covers the
                    // manifest download.
                    if (totalSize > 0 && CorePackageUpdater.this.callback != null) {
                        CorePackageUpdater.this.callback.onBytesProgress(CorePackageUpdater.this.downloadedSize + progress, CorePackageUpdater.this.totalSize);
                    }
                }

                @Override
                public void onUrl(String filePath) {
                    String message = "mOnFileDownloadListener.onDownloadSuccess:" + filePath;
                    // Fires when any download finishes, manifest or package file, and drives the
                    // next step of the chain.
                    checkManifest(dir);
                }

                @Override
                public void onFailure(int statusCode, final String content, final Throwable error) {
                    String message = "mOnFileDownloadListener.onDownloadFailure:" + content;
                    // Any failed download deletes the whole version directory, so the next
                    // update() starts over.
                    FileUtils.delete(dir);
                    final Exception e;
                    // Content that mentions no space left on the device becomes a
                    // ResponseException; anything else, including null content, becomes a
                    // NetworkException carrying the status code.
                    if (content != null && content.contains("No space left on device")) {
                        e = new ResponseException(packageUrl, content, error);
                    } else {
                        e = new NetworkException(packageUrl, statusCode, error);
                    }
                    notifyFailure(e);
                }

                @Override
                public void onSuccess(String filePath) {
                    String message = "mOnFileDownloadListener.onDownloadStart:" + filePath;
                    // Fires for each package file download but not for the manifest, since
                    // totalSize is still -1 at that point.
                    if (totalSize > 0 && CorePackageUpdater.this.callback != null) {
                        CorePackageUpdater.this.callback.onDownloadStart();
                    }
                }
            };
        }
        // The third argument is json for the manifest and an empty string for package files; this
        // download's completion triggers the first checkManifest.
        startDownload(manifestFile.getAbsolutePath(), packageUrl, "json");
    }
}
