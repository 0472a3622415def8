package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Invite state of one player of a team room: the player, whether it is a robot, and the state as
 * an InviteUserStatusEnum status.
 */
public class UserInviteStatus {

    @Tag(1)
    private String uid;

    @Tag(2)
    private boolean robot;

    @Tag(3)
    private String inviteStatus;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isRobot() {
        return robot;
    }

    public void setRobot(boolean robot) {
        this.robot = robot;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    @Override
    public String toString() {
        return "UserInviteStatus{uid='" + uid + "', robot=" + robot + ", inviteStatus='" + inviteStatus + "'}";
    }
}
