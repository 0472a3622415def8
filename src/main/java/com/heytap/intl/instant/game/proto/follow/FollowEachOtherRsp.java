/*
 * Holds a short user profile for a mutual-follow result: internal id, nickname, sex, avatar,
 * personal signature and a recently played game. Lombok's @Data generates accessors, equals,
 * hashCode and toString, so adding a field also changes equality and log output.
 */
package com.heytap.intl.instant.game.proto.follow;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("互相关注实体")
@Data
public class FollowEachOtherRsp implements Serializable {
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
     * 个性签名
     */
    @Tag(5)
    @ApiModelProperty("个性签名")
    private String sign;
    /**
     * 最近常玩游戏
     */
    @Tag(6)
    @ApiModelProperty("最近常玩游戏")
    private String oftenPlay;
}
