/*
 * Describes one game entry in a list: icon, display name, package, update time, version code, a
 * selection flag, a delivery id and an attached GameInfo. Each value is set and read through plain
 * accessors, and none of them is derived from another. Subclasses can reach the protected fields
 * directly.
 */
package com.nearme.play.model.data;

import app.core.GameInfo;
import app.core.ResourceDto;

import java.util.List;

public class GameResourceDto extends ResourceDto {

    /**
     * displayName and iconUrl are set independently of gameInfo, and nothing here copies values
     * between them, so they can differ from what gameInfo returns.
     */
    protected String iconUrl;

    protected String displayName;
    protected String packageName;
    /**
     * updateTime and versionCode are private, unlike the protected fields, so subclasses must use
     * the accessors for these two.
     */
    private long updateTime;
    private int versionCode;
    /**
     * Starts false and changes only through setSelected.
     */
    protected boolean selected = false;
    protected String deliveryId;
    protected GameInfo gameInfo;

    public void setCardItems(List<RecordDto> cardItems) {
    }

    public GameResourceDto() {
    }

    /**
     * The name and icon are read from gameInfo, not from the displayName and iconUrl fields;
     * they show as null while gameInfo is unset.
     */
    @Override
    public String toString() {
        return "GameDto{" +
            "diaplayName =" + (gameInfo == null ? null : gameInfo.getDisplayName()) +
            " iconUrl = " + (gameInfo == null ? null : gameInfo.getIconUrl()) +
            " deliveryId = " + deliveryId +
            "}";
    }


    public String getDisplayName() {
        return displayName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getVersionCode() {
        return versionCode;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }
}
