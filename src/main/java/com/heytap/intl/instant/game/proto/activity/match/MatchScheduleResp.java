/*
 * Describes one round of a match schedule: the round and match ids, an order label, the two teams
 * as RoundPlayer objects, a result code, a status code, and start and end times. Protostuff
 * serializes the fields by their @Tag numbers, so renumbering or reusing a tag changes the wire
 * format; the Swagger annotations only document the fields. The class checks nothing, so codes
 * outside the documented ranges pass through exactly as set.
 */
package com.heytap.intl.instant.game.proto.activity.match;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

/**
 * 游戏对局信息
 */

public class MatchScheduleResp {
    @ApiModelProperty(value = "对局id")
    @Tag(1)
    private int roundId;

    @ApiModelProperty(value = "赛事名称")
    @Tag(2)
    private String matchName;

    @ApiModelProperty(value = "赛事id")
    @Tag(3)
    private int matchId;

    @ApiModelProperty(value = "顺序场次")
    @Tag(4)
    private String matchNumber;

    /**
     * playerA and playerB are the slots that the A and B in roundEnding refer to, so swapping the
     * two objects swaps the meaning of results 1 and 3.
     */
    @ApiModelProperty(value = "A战队")
    @Tag(5)
    private RoundPlayer playerA;

    @ApiModelProperty(value = "B战队")
    @Tag(6)
    private RoundPlayer playerB;

    /**
     * Result codes are 0 not yet known, 1 team A won, 2 draw and 3 team B won; being an int, an
     * unset result reads 0, the same as not yet known.
     */
    @ApiModelProperty(value = "赛事结果 0表示尚未揭晓；1表示A胜出，2表示平局，3表示B胜出")
    @Tag(7)
    private int roundEnding;

    /**
     * Status runs from 1 to 5 as the annotation lists, so an unset field reads 0, which matches
     * none of them.
     */
    @ApiModelProperty(value = "对局状态 1 已完成的比赛  2 当天进行中的比赛-比赛开始前 3 当天进行中的比赛-比赛开始中 4当天进行中的比赛-比赛结束 5 未完成的比赛")
    @Tag(8)
    private int roundStatus;

    @ApiModelProperty(value = "对局开始时间")
    @Tag(9)
    private String startTime;

    @ApiModelProperty(value = "对局结束时间")
    @Tag(10)
    private String endTime;

    public MatchScheduleResp() {
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getMatchId() {
        return this.matchId;
    }

    public String getMatchName() {
        return this.matchName;
    }

    public String getMatchNumber() {
        return this.matchNumber;
    }

    public RoundPlayer getPlayerA() {
        return this.playerA;
    }

    public RoundPlayer getPlayerB() {
        return this.playerB;
    }

    public int getRoundEnding() {
        return this.roundEnding;
    }

    public int getRoundId() {
        return this.roundId;
    }

    public int getRoundStatus() {
        return this.roundStatus;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setMatchNumber(String matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setPlayerA(RoundPlayer playerA) {
        this.playerA = playerA;
    }

    public void setPlayerB(RoundPlayer playerB) {
        this.playerB = playerB;
    }

    public void setRoundEnding(int roundEnding) {
        this.roundEnding = roundEnding;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public void setRoundStatus(int roundStatus) {
        this.roundStatus = roundStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String toString() {
        return "MatchScheduleResp(roundId=" + this.getRoundId() + ", matchName=" + this.getMatchName() + ", matchId=" + this.getMatchId() + ", matchNumber=" + this.getMatchNumber() + ", playerA=" + this.getPlayerA() + ", playerB=" + this.getPlayerB() + ", roundEnding=" + this.getRoundEnding() + ", roundStatus=" + this.getRoundStatus() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ")";
    }
}
