/*
 * Carries a request to block or unblock another user, naming the acting user, the target user and
 * the operation by their public ids. Each field is marked @NotNull for Bean Validation, which
 * rejects a null only when a validator actually runs on the object; empty strings still pass.
 */
package com.heytap.intl.instant.game.proto.follow;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class FollowBlacklistReq implements Serializable {
    /**
     * 操作的人的对外展示的userId
     */
    @NotNull(message = "fromUid can't be null")
    @Tag(1)
    @ApiModelProperty("操作的人的对外展示的userId")
    private String fromUid;
    /**
     * 被拉黑的人的对外展示的userId
     */
    @NotNull(message = "toUid can't be null")
    @Tag(2)
    @ApiModelProperty("被拉黑的人的对外展示的userId")
    private String toUid;
    /**
     * 操作 1=拉黑,2=取消拉黑
     */
    @NotNull(message = "operation can't be null")
    @Tag(3)
    @ApiModelProperty("操作 1=拉黑,2=取消拉黑")
    private String operation;

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    /**
     * The operation is a String code, so callers must compare text values rather than numbers.
     */
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
