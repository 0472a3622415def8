/*
 * Holds an account's identity ids, several tokens and an auth code, profile details, follow counts
 * and tags as mutable fields behind getters and setters. cloneUser makes a shallow copy, so the
 * copy and the original share mutable members such as the birthday Date and the tag list. Two
 * methods do more than store a value: getNonEmptyNickName falls back to the display phone, and the
 * first token setter stores a device-derived value in the development flavor. toString writes most
 * fields into one string.
 */
package com.nearme.play.common.model.data.entity;

import app.core.BuildFlavor;
import app.core.LoginModule;

import android.text.TextUtils;

import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.encrypt.WSEncryptUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * Implementing Cloneable is what lets Object.clone in cloneUser succeed instead of throwing.
 */
public class User implements Serializable, Cloneable {

    private String id;

    private String oppoToken;

    private String thirdToken;

    private String authCode;

    private String platformToken;

    private String newPlatformToken;

    private int loginType;

    private String nickName;

    private String sex;

    /**
     * Boxed, like invisible, autoLogin, constellation and the follow counts, so each one can be
     * null, and unboxing it without a check throws.
     */
    private Integer age;

    private String avatarUrl;

    private Boolean invisible;

    private Boolean autoLogin;

    private String location;

    private String registerArea;

    private String address;

    /**
     * A mutable Date; cloneUser copies only the reference, so changing it through a clone also
     * changes the original.
     */
    private Date birthday;

    private String zodiac;

    private String signature;

    /**
     * 昵称为空时的显示名称
     */
    private String displayPhone;

    private String accountName;

    /**
     * Primitive, so it reads 0 before setOid is called rather than null.
     */
    private long oid;

    private long refreshBeginTime;

    private String openId;

    private String userSign;

    private Integer constellation;

    private String actualAvatar;

    private String actualNickName;

    // 用户 id
    private String uid;

    private String aid;

    private Integer followingCount;

    private Integer followerCount;

    private Integer followEachOtherCount;

    /**
     * A clone made by cloneUser holds this same UserTagList instance.
     */
    private UserTagList userTags;

    /**
     * Object.clone copies every field by reference and keeps the runtime class, so cloning a
     * FriendUser gives a FriendUser with its extra fields. The null return only happens if clone
     * throws, which Object.clone does not do for a Cloneable class.
     */
    public User cloneUser() {
        try {
            return (User) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAccountName() {
        return accountName;
    }

    public String getActualAvatar() {
        return actualAvatar;
    }

    public String getActualNickName() {
        return actualNickName;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAge() {
        return age;
    }

    public String getAid() {
        return aid;
    }

    public String getAuthCode() {
        return authCode;
    }

    public Boolean getAutoLogin() {
        return autoLogin;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Date getBirthday() {
        return birthday;
    }

    public Integer getConstellation() {
        return constellation;
    }

    public String getDisplayPhone() {
        return displayPhone;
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

    public String getId() {
        return id;
    }

    public Boolean getInvisible() {
        return invisible;
    }

    public String getLocation() {
        return location;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getNewPlatformToken() {
        return newPlatformToken;
    }

    public String getNickName() {
        return nickName;
    }


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one falls back to
     * displayPhone, which may itself be null. A nickname made only of spaces is not empty and is
     * returned as it is. For example, an empty nickName with displayPhone set returns
     * displayPhone.
     */
    public String getNonEmptyNickName() {
        if (TextUtils.isEmpty(nickName)){
            return getDisplayPhone();
        }
        return nickName;
    }

    public long getOid() {
        return oid;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOppoToken() {
        return oppoToken;
    }

    public String getPlatformToken() {
        return platformToken;
    }

    public long getRefreshBeginTime() {
        return refreshBeginTime;
    }

    public String getRegisterArea() {
        return registerArea;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public String getUid() {
        return uid;
    }

    public String getUserSign() {
        return userSign;
    }

    public UserTagList getUserTags() {
        return userTags;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setActualAvatar(String actualAvatar) {
        this.actualAvatar = actualAvatar;
    }

    public void setActualNickName(String actualNickName) {
        this.actualNickName = actualNickName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAutoLogin(Boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date show through getBirthday.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setConstellation(Integer constellation) {
        this.constellation = constellation;
    }

    public void setDisplayPhone(String displayPhone) {
        this.displayPhone = displayPhone;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInvisible(Boolean invisible) {
        this.invisible = invisible;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setNewPlatformToken(String newPlatformToken) {
        this.newPlatformToken = newPlatformToken;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * In the development flavor the argument is discarded. The stored token is then the prefix
     * dev_test_token_ followed by WSEncryptUtil.encryptWithKey applied to LoginModule's device id,
     * and a debug line is logged without the value. Other flavors store the argument unchanged,
     * null included.
     */
    public void setOppoToken(String oppoToken) {
        if (BuildFlavor.isDevFlavor()) {
            this.oppoToken = "dev_test_token_" + WSEncryptUtil.encryptWithKey(LoginModule.getDeviceId(), "");
            QGLog.debug("APP_PLAY", "setOppoToken");
        } else {
            this.oppoToken = oppoToken;
        }
    }

    public void setPlatformToken(String platformToken) {
        this.platformToken = platformToken;
    }

    /**
     * Stores the raw long as given; no unit or range is checked.
     */
    public void setRefreshBeginTime(long refreshBeginTime) {
        this.refreshBeginTime = refreshBeginTime;
    }

    public void setRegisterArea(String registerArea) {
        this.registerArea = registerArea;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public void setUserTags(UserTagList userTags) {
        this.userTags = userTags;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    /**
     * Follows declaration order for most fields but leaves out constellation and the three follow
     * counts. actualNickName, actualAvatar, aid and uid are appended at the end.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("User{");
        sb.append("id='").append(id).append('\'');
        sb.append(", oppoToken='").append(oppoToken).append('\'');
        sb.append(", thirdToken='").append(thirdToken).append('\'');
        sb.append(", authCode='").append(authCode).append('\'');
        sb.append(", platformToken='").append(platformToken).append('\'');
        sb.append(", newPlatformToken='").append(newPlatformToken).append('\'');
        sb.append(", loginType=").append(loginType);
        sb.append(", nickName='").append(nickName).append('\'');
        sb.append(", sex='").append(sex).append('\'');
        sb.append(", age=").append(age);
        sb.append(", avatarUrl='").append(avatarUrl).append('\'');
        sb.append(", invisible=").append(invisible);
        sb.append(", autoLogin=").append(autoLogin);
        sb.append(", location='").append(location).append('\'');
        sb.append(", registerArea='").append(registerArea).append('\'');
        sb.append(", address='").append(address).append('\'');
        sb.append(", birthday=").append(birthday);
        sb.append(", zodiac='").append(zodiac).append('\'');
        sb.append(", signature='").append(signature).append('\'');
        sb.append(", displayPhone='").append(displayPhone).append('\'');
        sb.append(", accountName='").append(accountName).append('\'');
        sb.append(", oid=").append(oid);
        sb.append(", refreshBeginTime=").append(refreshBeginTime);
        sb.append(", openId='").append(openId).append('\'');
        sb.append(", userSign='").append(userSign).append('\'');
        sb.append(", userTags=").append(userTags);
        sb.append(", actualNickName= '").append(actualNickName).append('\'');
        sb.append(", actualAvatar= '").append(actualAvatar).append('\'');
        sb.append(", aid= '").append(aid).append('\'');
        sb.append(", uid= '").append(uid).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
