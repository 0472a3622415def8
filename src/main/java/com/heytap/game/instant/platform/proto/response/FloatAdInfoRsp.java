/*
 * Carries the content of one floating-window ad (its display and jump URLs, type, start and end
 * times and two ids) as a protostuff message. The @Tag number on each field fixes its position in
 * the serialized form, so changing or reusing a number breaks reading of data written with the old
 * numbering. The class is a plain holder that is filled and read through its accessors.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

/**
 * @Description:悬浮窗广告的返回内容
 */
public class FloatAdInfoRsp {
    /**
     * 显示内容
     */
    @Tag(1)
    private String showUrl;

    /**
     * 广告类型
     */
    @Tag(2)
    private Integer type;

    /**
     * 跳转链接
     */
    @Tag(3)
    private String jumpUrl;

    /**
     * 开始时间
     */
    @Tag(4)
    private long startTime;

    /**
     * 结束时间
     */
    @Tag(5)
    private long endTime;

    /**
     * 位置id
     */
    @Tag(6)
    private String odsId;
    /**
     * 入口id
     */
    @Tag(7)
    private String entranceId;

    public long getEndTime() {
        return endTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Both times are primitive longs, so a response that never set them reports 0 rather than
     * null, unlike the Integer type.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setOdsId(String odsId) {
        this.odsId = odsId;
    }

    public String getOdsId() {
        return odsId;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints all seven fields; odsId is the only String written without quotes.
        return "FloatAdInfoRsp{" +
                "showUrl='" + showUrl + '\'' +
                ", type=" + type +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", odsId=" + odsId +
                ", entranceId='" + entranceId + '\'' +
                '}';
    }

    public String getEntranceId() {
        return entranceId;
    }

    public void setEntranceId(String entranceId) {
        this.entranceId = entranceId;
    }
}
