/*
 * Describes one entry of a favourites page: package name, icon, game name, appId, vId and a
 * removed flag, each tagged for protostuff. The object only stores values set by its producer and
 * derives nothing. Because removed is a primitive boolean, it reads false unless it is set.
 */
package com.heytap.instant.game.web.proto.usergame.response;

import io.protostuff.Tag;

public class FavoritePageItem {
    @Tag(1)
    private String packageName;

    @Tag(2)
    private String icon;

    @Tag(3)
    private String gameName;

    @Tag(4)
    private boolean removed;

    @Tag(5)
    private String appId;

    @Tag(6)
    private String vId;

    public String getAppId() {
        return appId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * This boolean getter is named getRemoved rather than isRemoved; JavaBeans tooling still
     * treats it as the property removed.
     */
    public boolean getRemoved() {
        return removed;
    }

    /**
     * The accessor names keep the field's lowercase v, so the bean property derived from getvId
     * and setvId is vId.
     */
    public String getvId() { return vId; }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setvId(String vId) { this.vId = vId; }

    @Override
    public String toString() {
        return "FavoritePageItem{" +
                "packageName='" + packageName + '\'' +
                ", icon='" + icon + '\'' +
                ", gameName='" + gameName + '\'' +
                ", removed=" + removed +
                ", appId='" + appId + '\'' +
                ", vId='" + vId + '\'' +
                '}';
    }
}
