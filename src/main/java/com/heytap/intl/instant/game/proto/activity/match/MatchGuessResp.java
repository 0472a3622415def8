/*
 * Carries one prediction activity's id, name, header image, rules, and start and end times as a
 * plain bean. Protostuff serializes each field under its @Tag number, and the @ApiModelProperty
 * labels only document the fields for Swagger. Callers create it with the no-argument constructor
 * and fill it through the setters, and nothing here checks or converts the values.
 */
package com.heytap.intl.instant.game.proto.activity.match;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

/**
 * The two times are kept as strings exactly as set, so their format and time zone depend on
 * whoever fills them.
 */
public class MatchGuessResp {

    @ApiModelProperty(value = "活动id")
    @Tag(1)
    private int actId;

    @ApiModelProperty(value = "活动名称")
    @Tag(2)
    private String activityName;

    @ApiModelProperty(value = "活动头图")
    @Tag(3)
    private String actPicUrl;

    @ApiModelProperty(value = "活动规则")
    @Tag(4)
    private String actRule;

    @ApiModelProperty(value = "活动开始时间")
    @Tag(5)
    private String actStartTime;

    @ApiModelProperty(value = "活动结束时间")
    @Tag(6)
    private String actEndTime;

    public String getActEndTime() {
        return actEndTime;
    }

    public int getActId() {
        return actId;
    }

    public String getActPicUrl() {
        return actPicUrl;
    }

    public String getActRule() {
        return actRule;
    }

    public String getActStartTime() {
        return actStartTime;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public void setActPicUrl(String actPicUrl) {
        this.actPicUrl = actPicUrl;
    }

    public void setActRule(String actRule) {
        this.actRule = actRule;
    }

    public void setActStartTime(String actStartTime) {
        this.actStartTime = actStartTime;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public MatchGuessResp() {
    }

    /**
     * Builds the text through the getters, so a string field that was never set shows up as the
     * word null.
     */
    public String toString() {
        return "MatchGuessResp(actId=" + this.getActId() + ", activityName=" + this.getActivityName() + ", actPicUrl=" + this.getActPicUrl() + ", actRule=" + this.getActRule() + ", actStartTime=" + this.getActStartTime() + ", actEndTime=" + this.getActEndTime() + ")";
    }
}
