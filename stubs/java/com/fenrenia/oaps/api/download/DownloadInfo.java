// Stands in for the store download API's progress report: which package, how far (percent) and
// its status (a DownloadStatus index).
package com.fenrenia.oaps.api.download;

public class DownloadInfo {

    private final String pkgName;
    private final float percent;
    private final int status;

    public DownloadInfo(String pkgName, float percent, int status) {
        this.pkgName = pkgName;
        this.percent = percent;
        this.status = status;
    }

    public String getPkgName() {
        return pkgName;
    }

    public float getPercent() {
        return percent;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "DownloadInfo{pkgName='" + pkgName + "', percent=" + percent + ", status=" + status + '}';
    }
}
