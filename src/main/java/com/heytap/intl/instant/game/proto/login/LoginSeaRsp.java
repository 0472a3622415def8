/*
 * Carries the profile, session token and connection details returned to a client after a
 * successful login, as a plain mutable bean with one getter and one setter per field. Protostuff
 * encodes each field under its @Tag number and Swagger describes it through @ApiModelProperty. In
 * the binary form the tag identifies a field, not the field name or its place in the class. No
 * field is checked or defaulted: each starts null and holds whatever a setter last stored.
 */
package com.heytap.intl.instant.game.proto.login;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 登陆成功返回信息
 */
@ApiModel(value = "账号返回实体")
public class LoginSeaRsp {
    /**
     * Tags here run from 1 to 15 without gaps. Changing a number means data written under the old
     * number is read into a different field or skipped.
     */
    @Tag(1)
    @ApiModelProperty(value = "用户uid,对外吐出的都用aid设置")
    private String uid;
    @Tag(2)
    @ApiModelProperty(value = "用户头像")
    private String avatar;
    @Tag(3)
    @ApiModelProperty(value = "用户昵称")
    private String nickName;
    @Tag(4)
    @ApiModelProperty(value = "性别")
    private String sex;
    /**
     * Age is a boxed Integer, so an age that was never set stays null instead of 0. Callers that
     * unbox it must check for null first.
     */
    @Tag(5)
    @ApiModelProperty(value = "用户年龄")
    private Integer age;
    @Tag(6)
    @ApiModelProperty(value = "用户生日")
    private String birthday;
    @Tag(7)
    @ApiModelProperty(value = "用户token值")
    private String token;
    @Tag(8)
    @ApiModelProperty(value = "用户地区")
    private String location;
    /**
     * loginType is also boxed, so a response with no login type leaves it null rather than holding
     * any numbered value.
     */
    @Tag(9)
    @ApiModelProperty(value = "用户登陆类型：1facebook,2.google")
    private Integer loginType;
    @Tag(10)
    @ApiModelProperty(value = "用户openId")
    private String openId;
    @Tag(11)
    @ApiModelProperty(value = "亲友id")
    private String oid;
    @Tag(12)
    @ApiModelProperty(value = "用户签名")
    private String userSign;
    @Tag(13)
    @ApiModelProperty(value = "用户所在地")
    private String address;
    @Tag(14)
    @ApiModelProperty(value = "websocketUrl")
    private String wsUrl;
    @Tag(15)
    @ApiModelProperty(value = "platformOpenId")
    private String platformOpenId;
    public String getAddress() {
        return address;
    }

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

    public Integer getLoginType() {
        return loginType;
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

    public String getPlatformOpenId() {
        return platformOpenId;
    }

    public String getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getWsUrl() {
        return wsUrl;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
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

    public void setPlatformOpenId(String platformOpenId) {
        this.platformOpenId = platformOpenId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    /**
     * The text follows its own order rather than tag order, with oid last. It includes neither
     * wsUrl nor platformOpenId, so those two never appear when this object is printed or logged.
     */
    @Override
    public String toString() {
        return "LoginSeaRsp [uid=" + uid + ", avatar=" + avatar + ", nickName=" + nickName + ", sex=" + sex
                + ", age=" + age + ", birthday=" + birthday + ", token=" + token + ", location=" + location
                + ", loginType=" + loginType + ", openId=" + openId + ", userSign=" + userSign + ", address="
                + address + ", oid=" + oid + "]";
    }
}
