/*
 * Wraps the single token a client sends for an automatic re-login, exposed through one getter and
 * one setter and encoded by protostuff under tag 1.
 */
package com.heytap.intl.instant.game.proto.login;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 自动登陆请求实体
 */
@ApiModel(value = "自动登陆请求实体")
public class RepeatLoginReq {
    @ApiModelProperty(value = "系统新token")
    @Tag(1)
    private String newPlatToken;

    public String getNewPlatToken() {
        return newPlatToken;
    }

    public void setNewPlatToken(String newPlatToken) {
        this.newPlatToken = newPlatToken;
    }
}
