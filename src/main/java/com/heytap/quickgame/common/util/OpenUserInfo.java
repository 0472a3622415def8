/*
 * Profile holder that GameDataConverter.toOpenUserInfo fills from a login response and toUser
 * serializes with Gson for UserCache. Gson uses the field names as JSON keys, so renaming a field
 * changes the keys in the stored JSON.
 */
package com.heytap.quickgame.common.util;

public class OpenUserInfo {
    /**
     * This is Integer rather than int, so an unset age stays null, and Gson leaves null fields out
     * of its output by default.
     */
    private Integer age;
    private String avatar;
    private String birthday;
    //详细地址
    private String location;
    /**
     * When filled by toOpenUserInfo this holds AES-encrypted text, or "" for an empty nickname.
     */
    private String nickName;
    private String oid;
    private String openId;
    private String sex;
    //个性签名
    private String sign;
    private String token;
    /**
     * toOpenUserInfo puts the platform open id here, the same value it puts in openId.
     */
    private String uid;

    /**
     * toOpenUserInfo sets neither this flag nor oid, so objects it builds carry false and null for
     * them.
     */
    private boolean isTourist;

    public Integer getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getLocation() {
        return location;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOid() {
        return oid;
    }

    public String getOpenId() {
        return openId;
    }

    public String getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public boolean isTourist() {
        return isTourist;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTourist(boolean tourist) {
        isTourist = tourist;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "OpenUserInfo{" +
                "uid='" + uid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", age=" + age +
                ", birthday='" + birthday + '\'' +
                ", token='" + token + '\'' +
                ", location='" + location + '\'' +
                ", sign='" + sign + '\'' +
                ", isTourist=" + isTourist +
                ", oid='" + oid + '\'' +
                ", openId='" + openId + '\'' +
                '}';
    }
}
