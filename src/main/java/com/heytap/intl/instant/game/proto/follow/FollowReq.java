/*
 * Carries a follow or unfollow request between two users identified by public ids, with the
 * operation given as a string code. Lombok's @Data generates the accessors. The @NotNull checks
 * apply only when Bean Validation runs, and even then a blank string passes.
 */
package com.heytap.intl.instant.game.proto.follow;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("关注请求实体")
@Data
public class FollowReq implements Serializable {

    /**
     * 主动关注的人的对外展示的id
     */
    @NotNull(message = "fromUid can't be null")
    @Tag(1)
    @ApiModelProperty("主动关注的人的对外展示的id")
    private String fromUid;
    /**
     * 被关注的人的对外展示的id
     */
    @NotNull(message = "toUid can't be null")
    @Tag(2)
    @ApiModelProperty("被关注的人的对外展示的id")
    private String toUid;
    /**
     * 操作,1=关注,2=取消关注
     */
    @NotNull(message = "operation can't be null")
    @Tag(3)
    @ApiModelProperty("操作,1=关注,2=取消关注")
    private String operation;
}
