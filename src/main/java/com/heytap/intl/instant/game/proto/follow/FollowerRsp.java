/*
 * Response model for one follower entry, serialized by protostuff through its @Tag field numbers
 * and documented for Swagger. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.heytap.intl.instant.game.proto.follow;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Field numbers run from 2 to 7 and set the wire layout, so renumbering a field breaks decoding of
 * payloads written with the old numbers. followStatus is a String, not an enum.
 */
@ApiModel("粉丝实体")
@Data
public class FollowerRsp implements Serializable {

    /**
     * 内部用户id
     */
    @Tag(2)
    @ApiModelProperty("内部用户id")
    private String uid;
    /**
     *昵称
     */
    @Tag(3)
    @ApiModelProperty("昵称")
    private String nickName;
    /**
     *性别
     */
    @Tag(4)
    @ApiModelProperty("性别")
    private String sex;
    /**
     *头像
     */
    @Tag(5)
    @ApiModelProperty("头像")
    private String avatar;
    /**
     * 标签
     */
    @Tag(6)
    @ApiModelProperty("标签")
    private List<String> tags;
    /**
     * 粉丝关注状态 见com.oppo.intl.instant.game.proto.constant.FollowStatusConstant
     */
    @Tag(7)
    @ApiModelProperty("见com.oppo.intl.instant.game.proto.constant.FollowStatusConstant")
    private String followStatus;
}
