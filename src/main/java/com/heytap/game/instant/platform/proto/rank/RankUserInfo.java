/*
 * Protostuff message holding a ranked user's profile: text fields plus boxed numbers for age, a
 * robot flag and the last login and logout times. Every field is a wrapper type or a String, so
 * each can be null when absent, unlike the primitive fields of UserInfoDtoP. Tags 1 to 12 fix the
 * wire layout.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;

/**
 * Platform profile of a user as a rank entry carries it.
 */
public class RankUserInfo {
    @Tag(1)
    private String uid;

    @Tag(2)
    private String nickName;

    @Tag(3)
    private String avatar;

    @Tag(4)
    private String sex;

    /**
     * Integer, so unboxing a missing age into an int throws NullPointerException.
     */
    @Tag(5)
    private Integer age;

    @Tag(6)
    private String birthday;

    @Tag(7)
    private String location;

    @Tag(8)
    private String constellation;

    @Tag(9)
    private String sign;

    /**
     * Robot marker kept as an Integer flag rather than a boolean; its values are not interpreted
     * in this class.
     */
    @Tag(10)
    private Integer robotFlg;

    /**
     * Long times; this class does not fix their unit, and null means the time was not sent.
     */
    @Tag(11)
    private Long lastLoginTime;

    @Tag(12)
    private Long lastLogoutTime;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the boxed value; compare it with equals, or unbox it only after a null check.
     */
    public Integer getRobotFlg() {
        return robotFlg;
    }

    public void setRobotFlg(Integer robotFlg) {
        this.robotFlg = robotFlg;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Long getLastLogoutTime() {
        return lastLogoutTime;
    }

    public void setLastLogoutTime(Long lastLogoutTime) {
        this.lastLogoutTime = lastLogoutTime;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, because string concatenation converts them that way.
        return "RankUserInfo{" +
                "uid=" + uid +
                ", nickName=" + nickName +
                ", avatar=" + avatar +
                ", sex=" + sex +
                ", age=" + age +
                ", birthday=" + birthday +
                ", location=" + location +
                ", constellation=" + constellation +
                ", sign=" + sign +
                ", robotFlg=" + robotFlg +
                ", lastLoginTime=" + lastLoginTime +
                ", lastLogoutTime=" + lastLogoutTime +
                '}';
    }
}
