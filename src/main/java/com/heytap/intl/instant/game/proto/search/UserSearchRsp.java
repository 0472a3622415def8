/*
 * One user search result: platform open id, friend id, nickname, avatar, follow status, sex and
 * uid, serialized by protostuff and described for Swagger.
 */
package com.heytap.intl.instant.game.proto.search;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "用户搜索返回体")
public class UserSearchRsp implements Serializable {

    /**
     * heyfun平台对外的openId
     */
    @Tag(1)
    @ApiModelProperty("heyfun平台对外的openId")
    private String platformOpenId;

    @Tag(2)
    @ApiModelProperty("亲友id")
    private String oid;

    /**
     * 用户昵称
     */
    @Tag(3)
    private String nickName;

    /**
     * 用户头像
     */
    @Tag(4)
    @ApiModelProperty("用户头像")
    private String avatar;

    /**
     * 关注状态
     */
    @Tag(5)
    @ApiModelProperty("关注状态")
    private String followStatus;

    /**
     * Sex and follow status are plain strings; no set of allowed values is enforced here.
     */
    @Tag(6)
    @ApiModelProperty("性别")
    private String sex;

    @Tag(7)
    private String uid;
}
