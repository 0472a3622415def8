package com.heytap.intl.instant.game.proto.activity.Invite;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import lombok.Data;

/**
 * <p>
 * 邀请信息
 * </p>
 */
@Data
public class InviteReq {

    /**
     * 邀请码
     */
    @NotBlank(message = "邀请码不能为空")
    private String inviteCode;

    /**
     * 活动id
     *
     */
    @Min(1L)
    @NotBlank(message = "活动id不能为空")
    private String activityId;
}
