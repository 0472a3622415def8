/*
 * Holds one match stage's id, name, start and end times, and status for a response, with fields
 * serialized by protostuff in @Tag order and described to Swagger.
 */
package com.heytap.intl.instant.game.proto.activity.match;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

public class MatchStageResp {

    /**
     * matchId is a boxed Integer, unlike the int ids in the sibling classes, so it stays null
     * until set and toString prints it as null.
     */
    @ApiModelProperty(value = "赛事id")
    @Tag(1)
    private Integer matchId;


    @ApiModelProperty(value = "赛事名称")
    @Tag(2)
    private String matchName;//赛事名称


    @ApiModelProperty(value = "赛事开始时间")
    @Tag(3)
    private String startTime;//赛事开始时间


    @ApiModelProperty(value = "赛事结束时间")
    @Tag(4)
    private String endTime;//赛事结束时间

    /**
     * An unset status reads 0, which falls outside the documented 1 to 3.
     */
    @ApiModelProperty(value = "赛事状态 1 已经结束 2 当天正在进行 3 未开始")
    @Tag(5)
    private int status;//赛事状态 1 已经结束 2 当天正在进行 3 未开始

    public String getEndTime() {
        return endTime;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String toString() {
        return "MatchStageResp(matchId=" + this.getMatchId() + ", matchName=" + this.getMatchName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", status=" + this.getStatus() + ")";
    }
}
