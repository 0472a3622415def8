/*
 * Mutable holder for what an installer knows about one game: identity, version, size, launch data
 * and, once install checks pass, the parsed manifest. copyFrom fills every field except the
 * manifest from a RemoteAppInfo. H5Installer and its subclasses then attach the manifest with
 * setManifest before passing the object to InstallCallback.onReady.
 */
package com.nearme.instant.quickgame.h5;

import app.core.RemoteAppInfo;

public class GameInstallInfo {

    private String packageName;
    private int loadType;
    private int launchMode;
    private String gameKey;
    private long size;
    private long versionCode;
    private String versionName;
    private String entryUrl;

    private String iconUrl;
    /**
     * Stays null until setManifest is called; H5Installer sets it only after the manifest has
     * parsed.
     */
    private GamePackageInfo manifest;

    public String getEntryUrl() {
        return entryUrl;
    }

    public GamePackageInfo getManifest() {
        return manifest;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getLoadType() {
        return loadType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getGameKey() {
        return gameKey;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    /**
     * launchMode is copied from the RemoteAppInfo resource type, which H5AutotestInstaller treats
     * as 1 for a URL game and 2 for a local package.
     */
    public boolean isModeTwo() {
        return launchMode == 2;
    }
    public boolean isModeOne() {
        return launchMode == 1;
    }

    /**
     * Field names do not follow the source getters: packageName takes the url, versionName the
     * md5, gameKey the pkgName, iconUrl the name, entryUrl the iconUrl, loadType the min platform
     * code and launchMode the resource type.
     */
    public void copyFrom(RemoteAppInfo appInfo) {
        setPackageName(appInfo.getUrl());
        setVersionName(appInfo.getMd5());
        setGameKey(appInfo.getPkgName());
        setVersionCode(appInfo.getVId());
        setSize(appInfo.getSize());
        setIconUrl(appInfo.getName());
        setEntryUrl(appInfo.getIconUrl());
        setLoadType(appInfo.getMinPlatCode());
        setLaunchMode(appInfo.getResourceType());
    }

    public void setEntryUrl(String entryUrl) {
        this.entryUrl = entryUrl;
    }

    public void setManifest(GamePackageInfo manifest) {
        this.manifest = manifest;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public void setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
    }


    public void setSize(long size) {
        this.size = size;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }
}
