/*
 * Carries one rank user's profile as twelve fields, each bound by @JsonField to a JSON key of the
 * same spelling, so the JSON library reads and writes them under those keys. Callers fill and read
 * them through plain getters and setters, and toString lists every field for logging. Numbers are
 * boxed, so a key missing from the JSON leaves null rather than 0.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

/**
 * Platform profile of a user in a rank entry, as handed to the web page.
 */
public class JsonRankUserInfo {
    @JsonField("uid")
    private String uid;

    @JsonField("nickName")
    private String nickName;

    @JsonField("avatar")
    private String avatar;

    @JsonField("sex")
    private String sex;

    /**
     * Boxed, so an unset age is null, and unboxing it into an int throws a NullPointerException.
     */
    @JsonField("age")
    private Integer age;

    @JsonField("birthday")
    private String birthday;

    @JsonField("location")
    private String location;

    @JsonField("constellation")
    private String constellation;

    @JsonField("sign")
    private String sign;

    @JsonField("robotFlg")
    private Integer robotFlg;

    /**
     * Both login times are boxed Longs, so either may be null when the key was absent. Check for
     * null before doing any arithmetic on them.
     */
    @JsonField("lastLoginTime")
    private Long lastLoginTime;

    @JsonField("lastLogoutTime")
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
        // Strings are not quoted and nulls print as "null", so a null nickName and the text "null"
        // look the same in the output.
        return "JsonRankUserInfo{" +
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
