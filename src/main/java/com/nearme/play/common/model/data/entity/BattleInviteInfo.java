/*
 * Carries one battle invitation: who sent it, when it lapses, which room it is for, the invitee's
 * name and a status code. Every field is filled through a setter, but only inviterId, expireTime
 * and inviteeName can be read back.
 */
package com.nearme.play.common.model.data.entity;

public class BattleInviteInfo {

    /**
     * 邀请状态
     */
    private Integer inviteStatus;

    /**
     * 邀请者id
     */
    private String inviterId;

    /**
     * 邀请过期时间
     */
    private long expireTime;

    private String roomId;

    private String inviteeName;

    public String getInviterId() {
        return inviterId;
    }

    /**
     * expireTime is a primitive long, so an invitation that was never given one reads 0 rather
     * than null.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public String getInviteeName() {
        return inviteeName;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setInviteeName(String inviteeName) {
        this.inviteeName = inviteeName;
    }
}
