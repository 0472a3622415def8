/*
 * User authentication record with id, avatar, nickname, sex, age and token; avatarUrl is filled
 * from the JSON key avatar.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonUserAuth {

    @JsonField("id")
    public String id;

    @JsonField("avatar")
    public String avatarUrl;

    @JsonField("nickName")
    public String nickName;

    @JsonField("sex")
    public String sex;

    @JsonField("age")
    public int age;

    @JsonField("token")
    public String token;
}
