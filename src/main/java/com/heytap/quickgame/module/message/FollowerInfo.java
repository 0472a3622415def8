package com.heytap.quickgame.module.message;

/**
 * One new follower, as kept in the new-followers cache: uid, nickname and follow time.
 */
public class FollowerInfo {

    private String uid;
    private String nickName;
    private String followTime;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }
}
