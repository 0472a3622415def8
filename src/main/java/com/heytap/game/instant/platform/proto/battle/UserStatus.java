/*
 * Holds one player's uid, play-again state and robot flag as protostuff fields;
 * GetAllAgainStatusRsp carries a list of these.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * One player's play-again state.
 */
public class UserStatus {
    @Tag(1)
    private String uid;

    /**
     * againStatus is a primitive int with its meaning not defined in this class, and it reads as 0
     * when the message omits it.
     */
    @Tag(2)
    private int againStatus;

    @Tag(3)
    private boolean robot;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAgainStatus() {
        return againStatus;
    }

    public void setAgainStatus(int againStatus) {
        this.againStatus = againStatus;
    }

    public boolean isRobot() {
        return robot;
    }

    public void setRobot(boolean robot) {
        this.robot = robot;
    }

    @Override
    public String toString() {
        return "UserStatus{" +
                "uid=" + uid +
                ", againStatus=" + againStatus +
                ", robot=" + robot +
                '}';
    }
}
