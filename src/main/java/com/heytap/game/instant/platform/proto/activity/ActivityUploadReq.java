/*
 * Carries one reported event as a protostuff message: the user, channel, time, event type, package
 * and the activity ids it targets. The @Tag numbers fix each field's identity on the wire. Every
 * scalar field is boxed, so any of them can be null when the sender omits it, and callers must
 * check before unboxing. Setters store the given references unchanged, with no validation.
 */
package com.heytap.game.instant.platform.proto.activity;

import io.protostuff.Tag;
import java.util.List;

/**
 * Reports one user event to the red-packet activities it counts for.
 */
public class ActivityUploadReq {
    @Tag(1)
    private String uid;

    @Tag(2)
    private Integer channel;

    /**
     * No unit is stated for eventTime; unboxing it while it is null throws a NullPointerException.
     */
    @Tag(3)
    private Long eventTime;

    @Tag(4)
    private Integer eventType;

    @Tag(5)
    private String pkgName;

    /**
     * The list may be null or empty, and the setter keeps the caller's list, so later changes to
     * that list show through here.
     */
    @Tag(6)
    private List<String> activityIdList;

    @Tag(7)
    private Integer clientVersion;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Long getEventTime() {
        return eventTime;
    }

    public void setEventTime(Long eventTime) {
        this.eventTime = eventTime;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public List<String> getActivityIdList() {
        return activityIdList;
    }

    public void setActivityIdList(List<String> activityIdList) {
        this.activityIdList = activityIdList;
    }

    public Integer getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(Integer clientVersion) {
        this.clientVersion = clientVersion;
    }

    @Override
    public String toString() {
        return "ActivityUploadReq{" +
                "uid=" + uid +
                ", channel=" + channel +
                ", eventTime=" + eventTime +
                ", eventType=" + eventType +
                ", pkgName=" + pkgName +
                ", activityIdList=" + activityIdList +
                ", clientVersion=" + clientVersion +
                '}';
    }
}
