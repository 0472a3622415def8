/*
 * Carries splash display data as a protostuff message: display fields, a start and end time, an
 * ad-info object and two maps. Title, description and media URL are not fields but entries in the
 * ext map. Delivery id, experiment item id and ods id are entries in the stat map. Typed setters
 * and getters read and write those fixed keys, creating the map on first write, and setting a
 * whole map replaces it so that later key writes go into the map that was passed in.
 */
package com.heytap.cdo.splash.domain.dto;

import io.protostuff.Tag;

import java.util.HashMap;
import java.util.Map;

public class SplashDto {
    @Tag(value = 1)
    private long id;

    @Tag(value = 2)
    private String showType;

    @Tag(value = 3)
    private String showUrl;

    @Tag(value = 4)
    private int showTime;

    @Tag(value = 5)
    private String showContentMd5;

    @Tag(value = 6)
    private String showUrlMd5;

    @Tag(value = 7)
    private String jumpUrl;

    /**
     * Named isSkip, read through isSkip() and written through setSkip(); as a primitive it is
     * false until set.
     */
    @Tag(value = 8)
    private boolean isSkip;

    @Tag(value = 9)
    private long startTime;

    @Tag(value = 10)
    private long endTime;

    @Tag(value = 11)
    private AdInfoDto adInfo;

    /**
     * getTitle, getDesc and getMediaUrl cast values from this map to String, so a non-String value
     * stored under title, desc or mediaUrl through putExtData or setExt makes those getters throw
     * ClassCastException.
     */
    @Tag(value = 12)
    private Map<String, Object> ext;

    /**
     * Holds only strings, which is why the long-valued setters below convert their argument to
     * text before storing it.
     */
    @Tag(value = 13)
    private Map<String, String> stat;

    @Tag(value = 14)
    private int displayTimes;

    @Tag(value = 15)
    private long contentId;

    public AdInfoDto getAdInfo() {
        return adInfo;
    }

    public long getContentId() {
        return contentId;
    }

    /**
     * Returns null both when ext was never created and when it has no desc entry.
     */
    public String getDesc() {
        return ext != null ? (String) ext.get("desc") : null;
    }

    public int getDisplayTimes() {
        return displayTimes;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Returns an empty string when stat is null but null when stat exists without a delivery_id
     * entry, so callers may see either.
     */
    public String getEntraceId() {
        return stat != null ? stat.get("delivery_id") : "";
    }

    public String getExpItemId() {
        return stat != null ? stat.get("exp_item_id") : "";
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public long getId() {
        return id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMediaUrl() {
        return ext != null ? (String) ext.get("mediaUrl") : null;
    }

    public String getOdsId() {
        return stat != null ? stat.get("ods_id") : "";
    }

    public String getShowContentMd5() {
        return showContentMd5;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getShowType() {
        return showType;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public String getShowUrlMd5() {
        return showUrlMd5;
    }

    public long getStartTime() {
        return startTime;
    }

    public Map<String, String> getStat() {
        return stat;
    }

    public String getTitle() {
        return ext != null ? (String) ext.get("title") : null;
    }

    /**
     * Compares ignoring case, so MEDIA and Media also count; a null showType gives false instead
     * of throwing.
     */
    public boolean isMedia() {
        return "media".equalsIgnoreCase(showType);
    }

    public boolean isSkip() {
        return isSkip;
    }

    /**
     * Creates ext lazily, so the map stays null until the first write through this method or one
     * of the keyed setters.
     */
    public void putExtData(String key, Object value) {
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put(key, value);
    }

    public void putStatData(String key, String value) {
        if (stat == null) {
            stat = new HashMap<>();
        }
        stat.put(key, value);
    }

    public void setAdInfo(AdInfoDto adInfo) {
        this.adInfo = adInfo;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public void setDesc(String desc) {
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put("desc", desc);
    }

    public void setDisplayTimes(int displayTimes) {
        this.displayTimes = displayTimes;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the long as its decimal string because stat holds only strings; for example 1024 is
     * stored as "1024", and getEntraceId then returns "1024".
     */
    public void setEntranceId(long entranceId) {
        if (stat == null) {
            stat = new HashMap<>();
        }
        stat.put("delivery_id", String.valueOf(entranceId));
    }

    public void setExpItemId(String expItemId) {
        if (stat == null) {
            stat = new HashMap<>();
        }
        stat.put("exp_item_id", expItemId);
    }

    /**
     * Keeps the given map itself, not a copy, so later putExtData or keyed-setter calls change the
     * caller's map; an unmodifiable map would make those calls throw.
     */
    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put("mediaUrl", mediaUrl);
    }

    /**
     * Uses the same decimal-string conversion as setEntranceId, and getOdsId reads the value back.
     */
    public void setOdsId(long odsId) {
        if (stat == null) {
            stat = new HashMap<>();
        }
        stat.put("ods_id", String.valueOf(odsId));
    }

    public void setShowContentMd5(String showContentMd5) {
        this.showContentMd5 = showContentMd5;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public void setShowUrlMd5(String showUrlMd5) {
        this.showUrlMd5 = showUrlMd5;
    }

    public void setSkip(boolean skip) {
        isSkip = skip;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStat(Map<String, String> stat) {
        this.stat = stat;
    }

    public void setTitle(String title) {
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put("title", title);
    }

    /**
     * Prints ext and stat as whole maps, so title, desc, delivery_id and the other keyed values
     * appear inside them rather than under their own names.
     */
    @Override
    public String toString() {
        return "SplashDto{" +
                "id=" + id +
                ", showType='" + showType + '\'' +
                ", showUrl='" + showUrl + '\'' +
                ", showTime=" + showTime +
                ", showContentMd5='" + showContentMd5 + '\'' +
                ", showUrlMd5='" + showUrlMd5 + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", isSkip=" + isSkip +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", adInfo=" + adInfo +
                ", ext=" + ext +
                ", stat=" + stat +
                ", displayTimes=" + displayTimes +
                ", contentId=" + contentId +
                '}';
    }
}
