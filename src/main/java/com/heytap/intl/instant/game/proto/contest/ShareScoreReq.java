/*
 * Deprecated request model for reporting a share of a contest. It carries the outer channel code,
 * the contest id and, for in-app shares, the receiving uids. Its validation annotations take
 * effect only when a Bean Validation validator checks the object.
 */
package com.heytap.intl.instant.game.proto.contest;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.TreeSet;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

@Deprecated
@ApiModel(value = "游戏分享上报请求实体：兼容apk2.1")
public class ShareScoreReq {
    /**
     * Nullable and carries no constraint, so a missing or unlisted channel code passes through
     * this class unchecked.
     */
    @ApiModelProperty(value = "外部分享渠道：0大厅分享,1facebook,2messager,3whatsapp")
    @Tag(value = 1)
    private Integer outerType;
    
    @NotBlank
    @Min(value = 1)
    @ApiModelProperty(value = "比赛id")
    @Tag(value = 2)
    private String contestId;
    
    /**
     * TreeSet keeps uids sorted by natural string order and drops duplicates; adding a null uid
     * throws NullPointerException.
     */
    @ApiModelProperty(value = "分享接收人uid：内部分享需要，外部分享不需要")
    @Tag(value = 3)
    private TreeSet<String> accepterUids;


    public TreeSet<String> getAccepterUids() {
        return accepterUids;
    }

    public String getContestId() {
        return contestId;
    }

    public Integer getOuterType() {
        return outerType;
    }

    public void setAccepterUids(TreeSet<String> accepterUids) {
        this.accepterUids = accepterUids;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public void setOuterType(Integer outerType) {
        this.outerType = outerType;
    }

    @Override
    public String toString() {
        return "ShareScoreReq{" +
                "outerType=" + outerType +
                ", contestId='" + contestId + '\'' +
                ", accepterUids=" + accepterUids +
                '}';
    }
}
