/*
 * Pairs an overall flag with one UserStatus per player, both as protostuff fields. ret is
 * primitive and reads as false when absent. The list is stored as given and can be null or empty,
 * so callers check it before iterating.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;
import java.util.List;

/**
 * Every player's play-again state at a table.
 */
public class GetAllAgainStatusRsp {
    @Tag(1)
    private boolean ret;

    /**
     * Each entry carries uid, againStatus and robot, so robots sit in the same list as human
     * players.
     */
    @Tag(2)
    private List<UserStatus> userStatusList;

    public boolean isRet() {
        return ret;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    public List<UserStatus> getUserStatusList() {
        return userStatusList;
    }

    public void setUserStatusList(List<UserStatus> userStatusList) {
        this.userStatusList = userStatusList;
    }

    @Override
    public String toString() {
        return "GetAllAgainStatusRsp{" +
                "ret=" + ret +
                ", userStatusList=" + userStatusList +
                '}';
    }
}
