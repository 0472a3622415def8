/*
 * Describes one user's profile together with follow counts and a flag for whether that user is
 * followed, as a mutable bean with a getter and a setter for each of its 16 fields. Protostuff
 * encodes the fields by their @Tag numbers, and Swagger documents them through @ApiModelProperty.
 * Several fields share names with LoginSeaRsp but sit under different tags; for example, oid is 2
 * here and 11 there. Binary data written from one class therefore cannot be read as the other.
 * Nothing is validated, and every field starts null.
 */
package com.heytap.intl.instant.game.proto.login;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 用户信息返回实体
 */
@ApiModel(value = "账号返回实体")
public class UserInfoRsp {
    @Tag(1)
    @ApiModelProperty(value = "用户uid,对外吐出的都用aid设置")
    private String uid;
    @Tag(2)
    @ApiModelProperty(value = "亲友id")
    private String oid;
    @Tag(3)
    @ApiModelProperty(value = "用户头像")
    private String avatar;
    @Tag(4)
    @ApiModelProperty(value = "用户昵称")
    private String nickName;
    @Tag(5)
    @ApiModelProperty(value = "性别")
    private String sex;
    @Tag(6)
    @ApiModelProperty(value = "用户年龄")
    private Integer age;
    @Tag(7)
    @ApiModelProperty(value = "用户生日")
    private String birthday;
    @Tag(8)
    @ApiModelProperty(value = "用户地区")
    private String location;
    /**
     * loginType is boxed and stays null when no type was set.
     */
    @Tag(9)
    @ApiModelProperty(value = "用户登陆类型：1facebook,2.google")
    private Integer loginType;
    @Tag(10)
    @ApiModelProperty(value = "用户所在地")
    private String address;
    @Tag(11)
    @ApiModelProperty(value = "用户签名")
    private String userSign;
    /**
     * The three counts are boxed Integers, so an unset count is null rather than 0. It must be
     * checked before unboxing or arithmetic.
     */
    @Tag(12)
    @ApiModelProperty(value = "用户关注数")
    private Integer followingCount;
    @Tag(13)
    @ApiModelProperty(value = "用户粉丝数")
    private Integer followerCount;
    @Tag(14)
    @ApiModelProperty(value = "用户好友数")
    private Integer followEachOtherCount;
    /**
     * Constellation is stored as an Integer code. This class holds no mapping from codes to names
     * and accepts any value.
     */
    @Tag(15)
    @ApiModelProperty(value = "用户星座")
    private Integer constellation;
    /**
     * The field keeps the spelling isFlollowing, and its accessors getIsFlollowing and
     * setIsFlollowing use the same stem. Bean-based tools therefore see a property named
     * isFlollowing, and renaming only one of these three would split that property.
     */
    @Tag(16)
    @ApiModelProperty(value = "是否关注")
    private Boolean isFlollowing;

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

    public Integer getConstellation() {
        return constellation;
    }

    public Integer getFollowEachOtherCount() {
        return followEachOtherCount;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public Boolean getIsFlollowing() {
        return isFlollowing;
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

    public String getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public String getUserSign() {
        return userSign;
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

    public void setConstellation(Integer constellation) {
        this.constellation = constellation;
    }

    public void setFollowEachOtherCount(Integer followEachOtherCount) {
        this.followEachOtherCount = followEachOtherCount;
    }

    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier.
     */
    public void setIsFlollowing(Boolean flollowing) {
        isFlollowing = flollowing;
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

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * The text lists 15 of the 16 fields and leaves out userSign, so userSign never appears when
     * this object is printed or logged.
     */
    @Override
    public String toString() {
        return "UserInfoRsp [uid=" + uid + ", oid=" + oid + ", avatar=" + avatar + ", nickName=" + nickName
                + ", sex=" + sex + ", age="
                + age + ", birthday=" + birthday + ", location=" + location + ", loginType=" + loginType
                + ", address=" + address
                + ", followingCount=" + followingCount + ", followerCount=" + followerCount
                + ", followEachOtherCount="
                + followEachOtherCount + ", constellation=" + constellation + ", isFlollowing=" + isFlollowing + "]";
    }
}
