package com.heytap.intl.instant.game.proto.activity.Invite;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>邀请好友详情返回参数类 </p>
 */
@ApiModel(value = "邀请好友详情页返回实体")
@Data
public class InviteActivityResp {
    /**
     * 活动id
     */
    @ApiModelProperty(value = "活动id")
    @Tag(1)
    private String actId;

    /**
     * 活动名称
     */
    @ApiModelProperty(value = "活动名称")
    @Tag(2)
    private String actName;

    /**
     * 活动图片
     */
    @ApiModelProperty(value = "活动图片")
    @Tag(3)
    private String actPic;

    /**
     * 活动规则
     */
    @ApiModelProperty(value = "活动规则")
    @Tag(4)
    private String actRule;

    /**
     * 活动开始时间
     */
    @ApiModelProperty(value = "活动开始时间")
    @Tag(6)
    private String actStartTime;

    /**
     * 活动结束时间
     */
    @ApiModelProperty(value = "活动结束时间")
    @Tag(7)
    private String actEndTime;

    /**
     * 邀请码
     */
    @ApiModelProperty(value = "邀请码")
    @Tag(8)
    private String inviteCode;

    /**
     * 是否显示输入邀请码
     */
    @ApiModelProperty(value = "是否显示输入邀请码")
    @Tag(9)
    private Boolean showEnterCode;

    /**
     * 货币符号
     */
    @ApiModelProperty(value = "货币符号")
    @Tag(10)
    private String symbol;

    /**
     * 支持的地区
     */
    @ApiModelProperty(value = "支持的地区")
    @Tag(11)
    private String supportRegion;

    /**
     * 奖励类型：1单项，2双项
     */
    @ApiModelProperty(value = "奖励类型：1单项，2双项")
    @Tag(12)
    private Integer rewardType;

    /**
     * 邀请码页面提示
     */
    @ApiModelProperty(value = "邀请码页面提示")
    @Tag(13)
    private String inviteTipDesc;

    /**
     * 邀请人奖励
     */
    @ApiModelProperty(value = "邀请人奖励")
    @Tag(14)
    private Integer rewardInviterNum;

    /**
     * 被邀请人奖励
     */
    @ApiModelProperty(value = "被邀请人奖励")
    @Tag(15)
    private Integer rewardInvitedNum;

    /**
     * 规则图片配置
     */
    @ApiModelProperty(value = "规则图片配置")
    @Tag(16)
    private String rulePic;

    /**
     * 外部链接中间页图片
     */
    @ApiModelProperty(value = "外部链接中间页图片")
    @Tag(17)
    private String outPic;

    /**
     * 背景颜色
     */
    @ApiModelProperty(value = "背景颜色")
    @Tag(18)
    private String backgroundColor;

}
