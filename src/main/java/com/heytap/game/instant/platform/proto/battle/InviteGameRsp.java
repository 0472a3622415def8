/*
 * Returns the result of an invite as two status strings and the remaining invite time. Every field
 * is boxed or a string, so any of them can be null when the server omits it.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Result of a battle invite (code 12027).
 */
public class InviteGameRsp {
    @Tag(1)
    private String inviteStauts;

    @Tag(2)
    private String inviteUserStatus;

    /**
     * Here leftInviteTime is a nullable Integer, while InviteGameNotify and GetCampInviteStatusRsp
     * use a primitive long, so moving a value between them needs a null check and widening.
     */
    @Tag(3)
    private Integer leftInviteTime;

    public String getInviteStauts() {
        return inviteStauts;
    }

    public void setInviteStauts(String inviteStauts) {
        this.inviteStauts = inviteStauts;
    }

    public String getInviteUserStatus() {
        return inviteUserStatus;
    }

    public void setInviteUserStatus(String inviteUserStatus) {
        this.inviteUserStatus = inviteUserStatus;
    }

    public Integer getLeftInviteTime() {
        return leftInviteTime;
    }

    public void setLeftInviteTime(Integer leftInviteTime) {
        this.leftInviteTime = leftInviteTime;
    }

    @Override
    public String toString() {
        return "InviteGameRsp{" +
                "inviteStauts=" + inviteStauts +
                ", inviteUserStatus=" + inviteUserStatus +
                ", leftInviteTime=" + leftInviteTime +
                '}';
    }
}
