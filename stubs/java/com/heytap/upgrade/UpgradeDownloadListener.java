/*
 * Stands in for the upgrade SDK's download listener: start, progress in percent, pause, the file
 * once complete, a cancelled upgrade and a failure with its reason code.
 */
package com.heytap.upgrade;

import com.heytap.upgrade.model.UpgradeInfo;

import java.io.File;

public interface UpgradeDownloadListener {
    void onStartDownload();

    void onUpdateDownloadProgress(int percent, long bytesWritten);

    void onPauseDownload();

    void onDownloadSuccess(File file);

    void onUpgradeCancel(UpgradeInfo upgradeInfo);

    void onDownloadFail(int reason);
}
