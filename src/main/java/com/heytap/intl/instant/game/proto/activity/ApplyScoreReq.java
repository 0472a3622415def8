package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

public class ApplyScoreReq {
    @Tag(1)
    @ApiModelProperty(value = "活动id")
    @Min(1)
    @NotBlank
    private String activityId;

    @Tag(2)
    @ApiModelProperty(value = "邀请人id")
    private String inviteId;

    @Tag(5)
    @ApiModelProperty(value = "行为，竞猜1\u0002\u0003")
    private Integer behavior;

    @Tag(3)
    @ApiModelProperty(value = "使用积分等")
    private Integer useScore;

    @Tag(4)
    @ApiModelProperty(value = "详情id")
    private String detailId;

    public String getActivityId() {
        return activityId;
    }

    public Integer getBehavior() {
        return behavior;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getInviteId() {
        return inviteId;
    }

    public Integer getUseScore() {
        return useScore;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBehavior(Integer behavior) {
        this.behavior = behavior;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setUseScore(Integer useScore) {
        this.useScore = useScore;
    }

}
