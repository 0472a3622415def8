/*
 * Holds a record keyed by url, with a version in lastModified and a type in priority, and answers
 * whether it is valid, cached locally or in need of refresh. fromTask fills a record fetched from
 * UpdateManager with fields of a RemoteAppInfo. isCached and needsRefresh both return false unless
 * isValid passes. After that, isCached consults CacheManager or GameCacheManager, and needsRefresh
 * consults the remote block from UpdateManager.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.cache.CacheManager;

public class AppDownloadInfo {

    private String url;
    private long lastModified;
    private String fileName;
    private String etag;
    private String redirectUrl;
    private long totalLength;
    private int blockCount;
    private int priority;
    /**
     * Starts at 1 and changes only through setStatus.
     */
    private int status = 1;


    /**
     * Returns null for null input. Otherwise the object comes from UpdateManager.getTask by
     * package name and its fields are overwritten: url from the package name, lastModified from
     * the version id, fileName from the name, etag from the icon url and priority from the app
     * type.
     */
    public static AppDownloadInfo fromTask(RemoteAppInfo updateInfo) {
        AppDownloadInfo info = null;
        if (updateInfo != null) {
            info = UpdateManager.getInstance().getTask(updateInfo.getPkgName());
            info.setUrl(updateInfo.getPkgName());
            info.setLastModified(updateInfo.getVId());
            info.setFileName(updateInfo.getName());
            info.setEtag(updateInfo.getIconUrl());
            info.setPriority(updateInfo.getAppType());
        }
        return info;
    }

    public int getBlockCount() {
        return blockCount;
    }

    public String getEtag() {
        return etag;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public int getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public long getLastModified() {
        return lastModified;
    }

    /**
     * All three must hold: a non-empty url, a positive lastModified and a positive priority, so an
     * object left at its defaults fails.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(getUrl()) && getLastModified() > 0 && getPriority() > 0;
    }

    public boolean isCached() {
        // Priority acts as a type here: 1 checks for a cache file under the url, 2 checks for a
        // game manifest, and any other value gives false.
        if (isValid()) {
            int type = getPriority();
            if (type == 1) {
                return CacheManager.getInstance(AppContextHolder.getAppContext()).getCache(getUrl()).exists();
            } else if (type == 2) {
                return GameCacheManager.getInstance().hasManifest(getUrl());
            }

        }
        return false;
    }

    public boolean needsRefresh() {
        if (isValid()) {
            RemoteAppInfo updateInfo = UpdateManager.getInstance().getBlock(getUrl());
            // Checks run in order and the first match wins: an invalid remote block forces a
            // refresh, a valid min platform code suppresses it, and an ongoing download forces it.
            if (!updateInfo.isValid()) {
                return true;
            }

            if (updateInfo.hasValidMinPlatCode()) {
                return false;
            }

            if (updateInfo.isDownloading()) {
                return true;
            }

            // Otherwise refresh only when the remote version is newer and not failed; remote vId 5
            // against lastModified 3 gives true, while 3 against 3 gives false.
            if (!updateInfo.isFailed() && updateInfo.getVId() > getLastModified()) {
                return true;
            }
        }
        return false;
    }

    public void setBlockCount(int blockCount) {
        this.blockCount = blockCount;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        // Joins url, lastModified and totalLength with '#', giving for example "a#3#100".
        return url + "#" + lastModified + "#" + totalLength;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
