package com.heytap.intl.instant.game.proto.activity.Invite;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 邀请好友入口查询信息
 * </p>
 */
@ApiModel("邀请好友入口查询返回实体")
@Data
public class InviteEntranceResp {

    /**
     * 活动id
     *
     */
    @ApiModelProperty(value = "活动id")
    @Tag(1)
    private String actId;

    /**
     * 总奖励
     *
     */
    @ApiModelProperty(value = "总奖励")
    @Tag(2)
    private Integer totalScore;

    /**
     * 货币符号
     *
     */
    @ApiModelProperty(value = "货币符号")
    @Tag(3)
    private String symbol;

    /**
     * 支持的地区
     */
    @ApiModelProperty(value = "支持的地区")
    @Tag(4)
    private String supportRegion;

    /**
     * 是否为新用户
     *
     */
    @ApiModelProperty(value = "是否新用户")
    @Tag(5)
    private Boolean newUser;
}
