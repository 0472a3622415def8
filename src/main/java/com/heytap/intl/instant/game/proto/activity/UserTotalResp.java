/*
 * Summarizes a user's standing in an activity: sign-up flag, scores, rank, win rate, play count
 * and an embedded UserRewardResp. Lombok's @Data generates the getters, setters, equals, hashCode
 * and toString, so adding a field needs only a declaration and a new tag.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 游戏用户报名通用返回实体
 */
@ApiModel("UserTotalResp游戏用户报名返回实体")
@Data
public class UserTotalResp {
    @Tag(1)
    @ApiModelProperty("总分")
    private Integer totalScore;

    @Tag(2)
    @ApiModelProperty("是否报名")
    private Boolean isApply;

    @Tag(3)
    @ApiModelProperty("排行榜名次")
    private Integer rankPosition;

    @Tag(4)
    @ApiModelProperty("活动行为总分数")
    private Integer obtainScore;

    @Tag(5)
    @ApiModelProperty("分享总分数")
    private Integer shareTotalScore;

    @Tag(6)
    @ApiModelProperty("比赛奖励")
    private UserRewardResp  userRewardRsp;

    @Tag(7)
    @ApiModelProperty("胜率")
    private Integer winRate;

    @Tag(8)
    @ApiModelProperty("总次数")
    private Integer totalTimes;
}
