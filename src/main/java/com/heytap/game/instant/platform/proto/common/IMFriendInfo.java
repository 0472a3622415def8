/*
 * Holds one friend's profile for IM messages: uid, oid, nickname, a separate nickname string,
 * avatar and sex. Each sits in a numbered protostuff field with plain accessors, and IMApplyInfo
 * nests this class as the applicant's profile.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * IM好友对象
 */
public class IMFriendInfo {

    /**
     * 好友的UID
     */
    @Tag(1)
    private String uid;
    /**
     * 好友的OID
     */
    @Tag(2)
    private Long oid;
    /**
     * 好友昵称
     */
    @Tag(3)
    private String nickName;
    /**
     * 好友昵称字符串
     */
    @Tag(4)
    private String nickStr;
    /**
     * 好友头像
     */
    @Tag(5)
    private String avatar;
    /**
     * 好友性别
     */
    @Tag(6)
    private String sex;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickStr() {
        return nickStr;
    }

    /**
     * oid is a boxed Long, so it is null when unset, and unboxing it into a long then throws
     * NullPointerException.
     */
    public Long getOid() {
        return oid;
    }

    public String getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    /**
     * 头像
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * 昵称
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 昵称字符串
     */
    public void setNickStr(String nickStr) {
        this.nickStr = nickStr;
    }

    /**
     * 好友的OID
     */
    public void setOid(Long oid) {
        this.oid = oid;
    }

    /**
     * 性别
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * 好友的UID
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints all six fields in tag order, quoting the strings even when they are null. With
        // uid u1, oid 7 and the rest null, it prints IMFriendInfo{uid='u1', oid=7,
        // nickName='null', nickStr='null', avatar='null', sex='null'}.
        return "IMFriendInfo{" +
                "uid='" + uid + '\'' +
                ", oid=" + oid +
                ", nickName='" + nickName + '\'' +
                ", nickStr='" + nickStr + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }

}
