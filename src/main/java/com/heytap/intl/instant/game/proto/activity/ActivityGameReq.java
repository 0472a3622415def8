/*
 * Request naming an activity by actId and a game by appId, both strings with protostuff tags 1 and
 * 2 and Swagger descriptions. The class only holds the pair and does no checking, so null or blank
 * ids are passed on as they are.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "活动添加金币实体")
public class ActivityGameReq {

    @Tag(1)
    @ApiModelProperty(value = "活动id")
    private String actId;

    @Tag(2)
    @ApiModelProperty(value = "游戏id")
    private String appId;

    public String getActId() {
        return actId;
    }

    public String getAppId() {
        return appId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return "ActivityGameReq{" +
                "actId='" + actId + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
