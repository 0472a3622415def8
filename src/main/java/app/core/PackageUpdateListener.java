/*
 * Extends the file download listener with callbacks for each stage of a package update: prepared,
 * progress, paused, resumed, success, failed and cancelled. Each callback receives the
 * PackageUpdateInfo it concerns; most also get the AppInfoSource, and a failure carries the
 * distributor's download progress listener.
 */
package app.core;

import com.nearme.instant.distribution.PackageUpdateInfo;
import com.nearme.instant.quickgame.distribution.GameDistributor;

public interface PackageUpdateListener extends com.nearme.instant.base.download.FileDownloadListener {
    void onPrepared(AppInfoSource appInfoSource, PackageUpdateInfo packageUpdateInfo, boolean preUpdate);

    void onFailed(PackageUpdateInfo packageUpdateInfo, GameDistributor.DownloadProgressListener downloadProgressListener);

    void onPaused(PackageUpdateInfo packageUpdateInfo, boolean stateFlag, boolean extraFlag);

    void onResumed(AppInfoSource appInfoSource, PackageUpdateInfo packageUpdateInfo, boolean preUpdate);

    void onProgress(AppInfoSource appInfoSource, PackageUpdateInfo packageUpdateInfo, int completeSize, int totalBytes, String status);

    void onSuccess(AppInfoSource appInfoSource, PackageUpdateInfo packageUpdateInfo);

    void onCancelled(PackageUpdateInfo packageUpdateInfo);
}
