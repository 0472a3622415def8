/*
 * Holds one user's profile as a protostuff message with tags 1 to 14: uid, channel uid, avatar,
 * nickname, sex, age, birthday, location, constellation, sign, phone number, robot and tourist
 * flags, and oid. The same fields under the same tags appear in QueryUserFriendInfoRsp. Nothing
 * links the two, so a tag or field change has to be made in both by hand to keep them alike.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

public class QueryUserInfoRsp {

    @Tag(1)
    private String uid;

    @Tag(2)
    private String channelUid;

    @Tag(3)
    private String avatar;

    @Tag(4)
    private String nickName;

    @Tag(5)
    private String sex;

    /**
     * An Integer, so a missing age is null rather than 0; the boolean flags instead read false
     * when absent.
     */
    @Tag(6)
    private Integer age;

    /**
     * Kept as a String, so no date format is checked here.
     */
    @Tag(7)
    private String birthday;

    @Tag(8)
    private String location;

    @Tag(9)
    private String constellation;

    @Tag(10)
    private String sign;

    @Tag(11)
    private String phoneNum;

    @Tag(12)
    private boolean isRobot;

    /**
     * Like isRobot, this field keeps its is- prefix while its accessors drop it (getTourist,
     * setTourist). Bean-based mappers therefore see a property named tourist, while protostuff
     * itself works from the field and its tag.
     */
    @Tag(13)
    private boolean isTourist;

    @Tag(14)
    private Long oid;


    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getOid() {
        return oid;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public boolean getRobot() {
        return isRobot;
    }

    public void setRobot(boolean robot) {
        isRobot = robot;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean getTourist() {
        return isTourist;
    }

    public void setTourist(boolean tourist) {
        isTourist = tourist;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Covers only six fields: uid, channelUid, nickName, phoneNum, isTourist and oid. oid appears
     * in quotes despite being a Long.
     */
    @Override
    public String toString() {
        return "QueryUserInfoRsp{" +
                "uid='" + uid + '\'' +
                ", channelUid='" + channelUid + '\'' +
                ", nickName='" + nickName + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", isTourist=" + isTourist +
                ", oid='" + oid + '\'' +
                '}';
    }
}
