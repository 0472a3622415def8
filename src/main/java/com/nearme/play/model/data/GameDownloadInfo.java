/*
 * Holds download and install data for one game: its ids, name, icon, package, download URL, start
 * and end times, a duration and an installed flag. Only startTime has a setter in this class, so
 * the other values can only be read here.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

public class GameDownloadInfo extends ResourceDto {

    private String gameId;

    private String gameName;

    private String iconUrl;

    private String packageName;

    private String downloadUrl;

    private String deliveryId;

    private long startTime;

    private long endTime;

    /**
     * Kept as its own field, so nothing here derives it from endTime minus startTime.
     */
    private long duration;

    /**
     * This is a boxed Boolean, so getInstalled returns null while it is unset, and unboxing that
     * result directly throws a NullPointerException.
     */
    private Boolean installed;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public Boolean getInstalled() {
        return installed;
    }

    public String getGameId() {
        return gameId;
    }

    public long getDuration() {
        return duration;
    }

    public String getGameName() {
        return gameName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
