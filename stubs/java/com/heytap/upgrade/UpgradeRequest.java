/*
 * Stands in for the upgrade SDK's download request: the package, the version to fetch and the
 * listener of the download.
 */
package com.heytap.upgrade;

import com.heytap.upgrade.model.UpgradeInfo;

public class UpgradeRequest {
    private final String packageName;
    private final UpgradeInfo upgradeInfo;
    private final UpgradeDownloadListener listener;

    private UpgradeRequest(String packageName, UpgradeInfo upgradeInfo, UpgradeDownloadListener listener) {
        this.packageName = packageName;
        this.upgradeInfo = upgradeInfo;
        this.listener = listener;
    }

    public static UpgradeRequest create(String packageName, UpgradeInfo upgradeInfo, UpgradeDownloadListener listener) {
        return new UpgradeRequest(packageName, upgradeInfo, listener);
    }

    public String getPackageName() {
        return packageName;
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public UpgradeDownloadListener getListener() {
        return listener;
    }
}
