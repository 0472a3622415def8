/*
 * Carries the profile fields a client submits to change its user data, as a mutable bean with
 * protostuff tags 1 to 7 and Swagger descriptions. Every field is a reference type, so any field
 * the client leaves out stays null. This class neither validates nor defaults any value.
 */
package com.heytap.intl.instant.game.proto.login;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 更新用户实体
 */

@ApiModel(value = "更新用户实体")
public class UpdateUserInfoReq {
    @Tag(1)
    @ApiModelProperty(value = "用户头像")
    private String avatar;
    @Tag(2)
    @ApiModelProperty(value = "用户昵称")
    private String nickName;
    @Tag(3)
    @ApiModelProperty(value = "用户性别")
    private String sex;
    /**
     * Age is a boxed Integer, so an omitted age is null, not 0.
     */
    @Tag(4)
    @ApiModelProperty(value = "用户年龄")
    private Integer age;
    @Tag(5)
    @ApiModelProperty(value = "用户生日")
    private String birthday;
    @Tag(6)
    @ApiModelProperty(value = "用户所在地")
    private String address;
    @Tag(7)
    @ApiModelProperty(value = "用户签名")
    private String userSign;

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

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * Each string field is wrapped in single quotes but age is not. A null avatar therefore prints
     * as avatar='null', while a null age prints as age=null.
     */
    @Override
    public String toString() {
        return "UpdateUserInfoReq{" +
                "avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", age=" + age +
                ", birthday='" + birthday + '\'' +
                ", address='" + address + '\'' +
                ", userSign='" + userSign + '\'' +
                '}';
    }
}
