/*
 * Describes one new-follow event: who was followed, the follower's id and nickname, and when the
 * follow happened. It is Serializable for Java serialization and also tagged for protostuff. The
 * batch message type holds a list of these.
 */
package com.heytap.intl.instant.game.proto.follow;

import io.protostuff.Tag;

import java.io.Serializable;

public class AddFollowerNotify implements Serializable {
    /**
     * 被关注的人
     */
    @Tag(1)
    private String uid;
    @Tag(2)
    private String oid;
    /**
     * 关注的人userId
     */
    @Tag(3)
    private String followerUid;
    /**
     * 关注的人的昵称
     */
    @Tag(4)
    private String followerNickName;
    /**
     * 被关注时间
     */
    @Tag(5)
    private String followTime;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getFollowerUid() {
        return followerUid;
    }

    public void setFollowerUid(String followerUid) {
        this.followerUid = followerUid;
    }

    public String getFollowerNickName() {
        return followerNickName;
    }

    public void setFollowerNickName(String followerNickName) {
        this.followerNickName = followerNickName;
    }

    /**
     * The follow time is kept as a String, so its format is whatever the sender wrote; nothing
     * here parses or checks it.
     */
    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    @Override
    public String toString() {
        return "AddFollowerNotify{" +
                "uid='" + uid + '\'' +
                ", oid='" + oid + '\'' +
                ", followerUid='" + followerUid + '\'' +
                ", followerNickName='" + followerNickName + '\'' +
                ", followTime='" + followTime + '\'' +
                '}';
    }
}
