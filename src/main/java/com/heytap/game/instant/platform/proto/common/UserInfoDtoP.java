/*
 * Protostuff message describing one player with string profile fields and a robot flag. Getters
 * and setters only pass references through, and toString quotes each string field for logging. The
 * @Tag numbers 1 to 12 set the field layout on the wire, so a new field needs a new number and an
 * existing number must not be reused.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * A player as the lobby and battle servers describe it: uid is the player id, id the
 * account's oid; gamePlayerId is the id inside the current game.
 */
public class UserInfoDtoP {

    @Tag(1)
    private String uid;

    @Tag(2)
    private String id;

    @Tag(3)
    private String nickName;

    @Tag(4)
    private String avatar;

    @Tag(5)
    private String sex;

    @Tag(6)
    private String phoneNum;

    @Tag(7)
    private String gamePlayerId;

    /**
     * Primitive boolean, so a message without tag 8 decodes as false, which reads as not a robot.
     */
    @Tag(8)
    private boolean isRobot;

    @Tag(9)
    private String location;

    @Tag(10)
    private String birthday;

    @Tag(11)
    private String constellation;

    @Tag(12)
    private String sign;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getGamePlayerId() {
        return gamePlayerId;
    }

    public void setGamePlayerId(String gamePlayerId) {
        this.gamePlayerId = gamePlayerId;
    }

    /**
     * Named getIsRobot rather than isRobot, so bean tools that derive property names from
     * accessors see a property called isRobot, matching setIsRobot.
     */
    public boolean getIsRobot() {
        return isRobot;
    }

    public void setIsRobot(boolean isRobot) {
        this.isRobot = isRobot;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while isRobot is not, so a null field prints as
        // 'null' and can be told apart from an empty one, which prints as ''.
        return "UserInfoDtoP{"
                + "uid='" + uid + "'"
                + ", id='" + id + "'"
                + ", nickName='" + nickName + "'"
                + ", avatar='" + avatar + "'"
                + ", sex='" + sex + "'"
                + ", phoneNum='" + phoneNum + "'"
                + ", gamePlayerId='" + gamePlayerId + "'"
                + ", isRobot=" + isRobot
                + ", location='" + location + "'"
                + ", birthday='" + birthday + "'"
                + ", constellation='" + constellation + "'"
                + ", sign='" + sign + "'"
                + '}';
    }
}
