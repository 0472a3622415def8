// Stands in for the store download API's settings: the caller's app id and key, how many
// downloads may run at once, whether finished packages are installed by the store, and where
// files go.
package com.fenrenia.oaps.api.download;

public class DownloadConfig {

    private String appId;
    private String appKey;
    private int maxDownloadCount;
    private boolean autoInstall;
    private String downloadDir;

    public DownloadConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public DownloadConfig setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public DownloadConfig setMaxDownloadCount(int maxDownloadCount) {
        this.maxDownloadCount = maxDownloadCount;
        return this;
    }

    public DownloadConfig setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public DownloadConfig setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
        return this;
    }
}
