/*
 * Carries the signed-in user's identity, token and profile fields as a protostuff message, with a
 * getter and setter pair for each field and a toString for logs. Each field is read and written on
 * its own, and nothing ties one field to another. Every field stays null when the sender leaves it
 * out.
 */
package com.heytap.instant.game.web.proto.login;

import io.protostuff.Tag;

/**
 * The signed-in user as the login answer describes it: uid, oid (as text), the platform
 * token and the profile fields. age is null when unset.
 */
public class UserBasicInfoP {

    @Tag(1)
    private String uid;

    @Tag(2)
    private String oid;

    @Tag(3)
    private String token;

    @Tag(4)
    private String nickName;

    @Tag(5)
    private String avatar;

    @Tag(6)
    private String sex;

    /**
     * Integer rather than int, so assigning getAge() to an int throws NullPointerException when no
     * age was sent; check for null first.
     */
    @Tag(7)
    private Integer age;

    @Tag(8)
    private String birthday;

    @Tag(9)
    private String constellation;

    @Tag(10)
    private String location;

    @Tag(11)
    private String sign;

    @Tag(12)
    private String phoneNum;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public String toString() {
        // Quotes wrap each string field but not age, so an unset nickName prints as
        // nickName='null' and an unset age as age=null. token is not printed at all.
        return "UserBasicInfoP{"
                + "uid='" + uid + "'"
                + ", oid='" + oid + "'"
                + ", nickName='" + nickName + "'"
                + ", avatar='" + avatar + "'"
                + ", sex='" + sex + "'"
                + ", age=" + age
                + ", birthday='" + birthday + "'"
                + ", constellation='" + constellation + "'"
                + ", location='" + location + "'"
                + ", sign='" + sign + "'"
                + ", phoneNum='" + phoneNum + "'"
                + '}';
    }
}
