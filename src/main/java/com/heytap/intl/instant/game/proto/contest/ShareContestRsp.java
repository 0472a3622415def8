/*
 * Deprecated response model, kept for client compatibility as its API description states,
 * reporting how many shares have been used against a share limit. It carries two nullable Integer
 * counts and a primitive flag, with no logic beyond accessors and toString.
 */
package com.heytap.intl.instant.game.proto.contest;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@Deprecated
@ApiModel(value = "游戏分享次数限制实体: 兼容客户端2.1")
public class ShareContestRsp {
    
    /**
     * Integer, so it may be null when unset; comparing it to limitTotalTimes by unboxing would
     * throw NullPointerException in that case.
     */
    @ApiModelProperty(value = "已分享次数")
    @Tag(value = 1)
    private Integer hasShareTimes;
    
    @ApiModelProperty(value = "限制总次数")
    @Tag(value = 2)
    private Integer limitTotalTimes;

    /**
     * Primitive int, so when never set it reads 0, which its description defines as no limit.
     */
    @ApiModelProperty(value = "是否限制分享，1限制，0 不限制")
    @Tag(value = 3)
    private int isLimitConfig;

    public Integer getHasShareTimes() {
        return hasShareTimes;
    }

    public int getIsLimitConfig() {
        return isLimitConfig;
    }

    public Integer getLimitTotalTimes() {
        return limitTotalTimes;
    }

    public void setHasShareTimes(Integer hasShareTimes) {
        this.hasShareTimes = hasShareTimes;
    }

    public void setIsLimitConfig(int isLimitConfig) {
        this.isLimitConfig = isLimitConfig;
    }

    public void setLimitTotalTimes(Integer limitTotalTimes) {
        this.limitTotalTimes = limitTotalTimes;
    }

    @Override
    public String toString() {
        return "ShareContestRsp{" +
                "hasShareTimes=" + hasShareTimes +
                ", limitTotalTimes=" + limitTotalTimes +
                ", isLimitConfig=" + isLimitConfig +
                '}';
    }
}
