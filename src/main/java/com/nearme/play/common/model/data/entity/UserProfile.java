/*
 * A user's basic profile: id, nickname and avatar URL, each a plain string set and read without
 * checks, so an unset field reads null. equals is not overridden, so two profiles are equal only
 * if they are the same object.
 */
package com.nearme.play.common.model.data.entity;

/**
 * 用户信息bean
 *
 */

public class UserProfile {

    /*
     * 玩家唯一id
     */

    private String userId;

    /**
     * 玩家昵称
     */

    private String nickName;

    /**
     * 玩家头像url
     */

    private String avatar;


    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
