/*
 * Request to join an activity, carrying the activity id, an optional inviter id and a deprecated
 * contest id that is kept for older clients.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

public class ApplyReq {
    @Tag(1)
    @ApiModelProperty(value = "活动id")
    @Min(1)
    @NotBlank
    private String activityId;

    @Tag(2)
    @ApiModelProperty(value = "邀请人id")
    private String inviteId;

    @Tag(3)
    @Deprecated
    @ApiModelProperty(value = "兼容客户端2.1:排位赛id")
    private String contestId;

    public String getActivityId() {
        return activityId;
    }

    public String getContestId() {
        return contestId;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }
}
