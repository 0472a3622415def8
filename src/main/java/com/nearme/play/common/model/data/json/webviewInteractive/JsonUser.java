/*
 * Holds the five profile values sent to a web page, each bound by @JsonField to its key. It has
 * setters only, so callers fill it and the JSON library reads the fields directly.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

/**
 * The logged-in user as a web page asks for it (getUserInfo).
 */
public class JsonUser {

    /**
     * Boxed, so an age never set stays null instead of 0.
     */
    @JsonField(value = "age")
    private Integer age;

    @JsonField(value = "nickName")
    private String nickName;

    @JsonField(value = "gender")
    private String gender;

    @JsonField(value = "address")
    private String address;

    @JsonField(value = "avatar")
    private String avatar;

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
