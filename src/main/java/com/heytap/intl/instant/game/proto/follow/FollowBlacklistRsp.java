/*
 * Holds a short user profile as a response item: internal id, nickname, sex, avatar and a recently
 * played game. Lombok's @Data generates the accessors, equals, hashCode and toString from these
 * fields.
 */
package com.heytap.intl.instant.game.proto.follow;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class FollowBlacklistRsp implements Serializable {
    /**
     * 用户id
     */
    @Tag(1)
    @ApiModelProperty("内部用户id")
    private String uid;
    /**
     * 昵称
     */
    @Tag(2)
    @ApiModelProperty("昵称")
    private String nickName;
    /**
     * 性别
     */
    @Tag(3)
    @ApiModelProperty("性别")
    private String sex;
    /**
     * 头像
     */
    @Tag(4)
    @ApiModelProperty("头像")
    private String avatar;
    /**
     * 最近常玩游戏
     */
    @Tag(5)
    @ApiModelProperty("最近常玩游戏")
    private String oftenPlay;
}
