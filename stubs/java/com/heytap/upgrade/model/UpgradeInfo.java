/*
 * Stands in for the upgrade SDK's description of an available new version of the app: how it must
 * be taken (upgradeFlag), the version, the release notes and the package to download (one APK or
 * split files).
 */
package com.heytap.upgrade.model;

import java.util.ArrayList;
import java.util.List;

public class UpgradeInfo {

    /**
     * 0: optional upgrade, 2: forced upgrade, 1: no upgrade to offer; callers only log other values.
     */
    public int upgradeFlag;
    public int versionCode;
    public String versionName;
    public String upgradeComment;

    private String md5;
    private String downloadUrl;
    private long apkFileSize;
    private List<SplitFileInfoDto> splitFileList = new ArrayList<>();

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public boolean isUpgradeAvailable() {
        return upgradeFlag != 1;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /** Address the package is downloaded from. */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getApkFileSize() {
        return apkFileSize;
    }

    public void setApkFileSize(long apkFileSize) {
        this.apkFileSize = apkFileSize;
    }

    public List<SplitFileInfoDto> getSplitFileList() {
        return splitFileList;
    }

    public void setSplitFileList(List<SplitFileInfoDto> splitFileList) {
        this.splitFileList = splitFileList == null ? new ArrayList<SplitFileInfoDto>() : splitFileList;
    }

    /**
     * Bytes to download: the split files together when the upgrade comes as splits, else the APK.
     */
    public long getDownloadFileSize() {
        if (!splitFileList.isEmpty()) {
            long total = 0;
            for (SplitFileInfoDto file : splitFileList) {
                total += file.getSize();
            }
            return total;
        }
        return apkFileSize;
    }

    @Override
    public String toString() {
        return "UpgradeInfo{"
                + "upgradeFlag=" + upgradeFlag
                + ", versionCode=" + versionCode
                + ", versionName='" + versionName + '\''
                + ", apkFileSize=" + apkFileSize
                + ", splitFiles=" + splitFileList.size()
                + '}';
    }
}
