/*
 * Login request holding the login identity: openId and an Integer login type, documented as 1
 * Facebook, 2 Google and 4 phone. It also carries the authorization and Google id tokens, plus the
 * caller's region, city and coordinates. Unlike the other request models it has no Lombok
 * annotation, so its getters, setters and toString are written by hand.
 */
package com.heytap.intl.instant.game.proto.login;

import com.heytap.intl.instant.game.proto.DecryptFiled;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The deprecated uid still holds tag 1, so that number stays taken, and tags 2 to 9 follow field
 * order. There is no equals or hashCode override, so two instances compare by identity.
 */
@ApiModel("登陆请求实体")
public class LoginSeaReq {

    /**
     * 用户uid，未使用
     */
    @ApiModelProperty("用户uid，未使用")
    @Deprecated
    @Tag(1)
    private String uid;

    /**
     * 用户openId
     */
    @ApiModelProperty("用户openId")
    @Tag(2)
    @DecryptFiled(version = 20400, channel = 2507)
    private String openId;

    /**
     * 登陆类型：1facebook，2google,4手机号
     */
    @ApiModelProperty("登陆类型：1facebook，2google,4手机号")
    @Tag(3)
    private Integer loginType;
    /**
     * 地区
     */
    @ApiModelProperty("地区")
    @Tag(4)
    private String location;

    /**
     * 授权码
     */
    @ApiModelProperty("授权码")
    @Tag(5)
    private String token;

    /**
     * 谷歌idtoken
     */
    @ApiModelProperty("谷歌idtoken")
    @Tag(6)
    private String idToken;

    /**
     * 用户所在城市
     */
    @ApiModelProperty("用户所在城市")
    @Tag(7)
    private String city;

    /**
     * 纬度
     */
    @ApiModelProperty("纬度")
    @Tag(8)
    private String latitude;

    /**
     * 经度
     */
    @ApiModelProperty("经度")
    @Tag(9)
    private String longitude;


    /**
     * Prints all nine fields in declaration order, with Strings in single quotes and loginType
     * unquoted. For example, openId "a", loginType 2 and the rest null gives
     * LoginSeaReq{uid='null', openId='a', loginType=2, location='null', ...}.
     */
    @Override
    public String toString() {
        return "LoginSeaReq{" +
                "uid='" + uid + '\'' +
                ", openId='" + openId + '\'' +
                ", loginType=" + loginType +
                ", location='" + location + '\'' +
                ", token='" + token + '\'' +
                ", idToken='" + idToken + '\'' +
                ", city='" + city + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }

    /**
     * These accessors store and return values exactly as given, null included, with no checks.
     * latitude and longitude stay Strings and are never parsed as numbers.
     */
    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    /**
     * uid can still be read and written; callers only get a deprecation warning from the compiler.
     */
    @Deprecated
    public String getUid() {
        return uid;
    }

    @Deprecated
    public void setUid(String uid) {
        this.uid = uid;
    }
}
