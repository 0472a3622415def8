/*
 * Response model for one followed user, serialized by protostuff and generated by Lombok @Data. It
 * has the same profile fields as the follower entry but no tag list, and it adds an often-played
 * game string at tag 6.
 */
package com.heytap.intl.instant.game.proto.follow;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Tags here run from 1 to 6, while the follower entry's run from 2 to 7, so the two classes cannot
 * be read as each other on the wire.
 */
@ApiModel("关注实体")
@Data
public class FollowingRsp implements Serializable {
    /**
     * 内部用户id
     */
    @Tag(1)
    @ApiModelProperty("内部用户id")
    private String uid;
    /**
     *昵称
     */
    @Tag(2)
    @ApiModelProperty("昵称")
    private String nickName;
    /**
     *性别
     */
    @Tag(3)
    @ApiModelProperty("性别")
    private String sex;
    /**
     *头像
     */
    @Tag(4)
    @ApiModelProperty("头像")
    private String avatar;
    /**
     * 关注状态 见com.oppo.intl.instant.game.proto.constant.FollowStatusConstant
     */
    @Tag(5)
    @ApiModelProperty("见com.oppo.intl.instant.game.proto.constant.FollowStatusConstant")
    private String followStatus;
    /**
     * 最近常玩游戏
     */
    @Tag(6)
    @ApiModelProperty("最近常玩游戏")
    private String oftenPlay;
}
