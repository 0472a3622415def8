/*
 * Describes one blacklisted user in a response: string uid, numeric oid, sex, avatar and nickname.
 * Each is a protostuff field with plain getters and setters, and toString prints all five.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * 黑名单消息返回
 */
public class BlackListInfo {

    /**
     * Tag numbers differ from IMFriendInfo for the same data (sex is 3 here and 6 there, nickName
     * 5 here and 3 there), so the bytes of one class do not decode as the other.
     */
    @Tag(1)
    private String uid;
    @Tag(2)
    private Long oid;
    @Tag(3)
    private String sex;
    @Tag(4)
    private String avatar;
    @Tag(5)
    private String nickName;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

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
        return "BlackListInfo{" +
                "uid='" + uid + '\'' +
                ", oid=" + oid +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }

}
