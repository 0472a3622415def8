/*
 * Request a client sends to report a share for an activity. outerType picks the outside channel,
 * while accepterUids lists recipients for friend shares and may be absent for outside shares. The
 * Bean Validation annotations on activityId take effect only where the caller runs a validator on
 * this object.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.TreeSet;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

/**
 * @Description: 游戏分享上报请求实体
 */
@ApiModel("游戏分享上报请求实体")
public class ShareScoreReq {
    @Tag(1)
    @ApiModelProperty("外部分享渠道：0大厅分享,1facebook,2messager,3whatsapp")
    private Integer outerType;

    @Tag(2)
    @ApiModelProperty("活动id")
    @Min(1)
    @NotBlank
    private String activityId;

    /**
     * A TreeSet keeps recipient uids sorted and holds each uid once, so a uid listed twice by the
     * client is stored a single time.
     */
    @Tag(3)
    @ApiModelProperty("分享接收人uid：内部分享需要，外部分享不需要")
    private TreeSet<String> accepterUids;

    public TreeSet<String> getAccepterUids() {
        return accepterUids;
    }

    public String getActivityId() {
        return activityId;
    }

    public Integer getOuterType() {
        return outerType;
    }

    public void setAccepterUids(TreeSet<String> accepterUids) {
        this.accepterUids = accepterUids;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setOuterType(Integer outerType) {
        this.outerType = outerType;
    }

    @Override
    public String toString() {
        return "ShareScoreReq{" +
               "outerType=" + outerType +
               ", activityId='" + activityId + '\'' +
               ", accepterUids=" + accepterUids +
               '}';
    }
}
