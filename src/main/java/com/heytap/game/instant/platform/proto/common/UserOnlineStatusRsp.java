package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * Online status of one user (websocket 2001/2002, HTTP online status list): onlineStatus is
 * CommonCode.STATUS_ON_LINE "1" or STATUS_OFF_LINE "0".
 */
public class UserOnlineStatusRsp {
    @Tag(1)
    private String uid;

    @Tag(2)
    private String onlineStatus;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public String toString() {
        return "UserOnlineStatusRsp{uid='" + uid + "', onlineStatus='" + onlineStatus + "'}";
    }
}
