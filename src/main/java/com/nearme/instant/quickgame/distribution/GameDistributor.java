/*
 * Declares how a game package described by a PackageUpdateInfo is previewed, checked for
 * readiness, queried for state and downloaded, with progress reported through a listener.
 */
package com.nearme.instant.quickgame.distribution;

import android.os.Bundle;

import com.nearme.instant.cache.CacheException;
import com.nearme.instant.distribution.PackageUpdateInfo;

public interface GameDistributor {

    PreviewInfo getPreviewInfo(PackageUpdateInfo packageUpdateInfo);

    /**
     * Callers must handle CacheException when checking whether a package is ready.
     */
    boolean isPackageReady(PackageUpdateInfo packageUpdateInfo) throws CacheException;

    interface DownloadProgressListener {
        void onProgress(String pkg, long downloadSize, long totalSize);
    }

    int getState(PackageUpdateInfo packageUpdateInfo);

    int download(PackageUpdateInfo packageUpdateInfo, Bundle bundle, DownloadProgressListener downloadProgressListener);
}
