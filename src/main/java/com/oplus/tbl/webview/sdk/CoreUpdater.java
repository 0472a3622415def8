package com.oplus.tbl.webview.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.heytap.tbl.webkit.TBLStatusCode;

import java.io.File;

/**
 * Installs a new TBL core from the core APK set with TBLSdk.setTBLApkPath: its files are
 * extracted (or decompressed) into the directory of the APK's version, which is then marked as
 * the pending update that the next start applies. Runs on its own thread; no download source is
 * used, so without an APK path the update fails with STATUS_APK_NOT_EXISTS.
 */
public class CoreUpdater {

    public interface CoreUpdateListener {
        void onUpdateStarted();

        void onUpdateProgress(int progress);

        void onUpdateCompleted();

        void onUpdateFailed(int statusCode);

        void onDownloadFinished();

        void onIdle();
    }

    private final CoreUpdateListener listener;
    private final Context context;

    public CoreUpdater(CoreUpdateListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                update();
            }
        }, "tbl_core_update").start();
    }

    private void update() {
        listener.onUpdateStarted();
        String apkPath = EnvUtils.getApkPath();
        if (TextUtils.isEmpty(apkPath) || !new File(apkPath).isFile()) {
            listener.onUpdateFailed(TBLStatusCode.STATUS_APK_NOT_EXISTS);
            return;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (info == null) {
            listener.onUpdateFailed(TBLStatusCode.STATUS_INVALID_APK);
            return;
        }
        int version = info.versionCode;
        String coreDir = EnvUtils.buildCoreDir(version);
        if (TextUtils.isEmpty(coreDir) || !FileUtils.createDirectories(coreDir)) {
            listener.onUpdateFailed(TBLStatusCode.STATUS_BUILD_CORE_DIR_FAILED);
            return;
        }
        listener.onDownloadFinished();
        boolean compressed = Decompressor.checkCompressedResources(apkPath);
        boolean installed = compressed
                ? Decompressor.decompressFromApk(apkPath, coreDir)
                : Decompressor.extractFromApk(apkPath, coreDir);
        if (!installed) {
            listener.onUpdateFailed(compressed ? TBLStatusCode.STATUS_DECOMPRESS_FAILED : TBLStatusCode.STATUS_EXTRACT_FAILED);
            return;
        }
        listener.onUpdateProgress(100);
        if (!FileUtils.writeUpdateVersion(EnvUtils.getCoreRootDir(), version) || !EnvUtils.updateCoreUpdateFlag(1)) {
            listener.onUpdateFailed(TBLStatusCode.STATUS_SAVE_VERSIONCODE_FAILED);
            return;
        }
        listener.onUpdateCompleted();
        listener.onIdle();
    }
}
