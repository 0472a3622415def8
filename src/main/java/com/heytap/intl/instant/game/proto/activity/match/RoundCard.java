/*
 * Describes one round as a prediction card: its times, order label and total participants, one
 * Selector per outcome (team A, draw, team B), the caller's prediction state, the allowed coin
 * stake range, the match status and result, and the prediction deadline in two forms. Each field
 * is a protostuff field at its @Tag number, so tags must stay fixed for existing readers, and the
 * Swagger annotations describe them. Nothing here enforces the code ranges or ties the values to
 * one another.
 */
package com.heytap.intl.instant.game.proto.activity.match;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

public class RoundCard {

    @ApiModelProperty("对局id")
    @Tag(1)
    private int roundId;//对局id

    @ApiModelProperty("对局开始时间")
    @Tag(2)
    private String startTime;//对局开始时间


    @ApiModelProperty("对局结束时间")
    @Tag(3)
    private String endTime;//对局结束时间

    @ApiModelProperty("场次顺序")
    @Tag(4)
    private String matchNumber;//场次顺序


    /**
     * This total is stored on its own, apart from each Selector's participants, and the class does
     * not sum the three selectors to produce it.
     */
    @ApiModelProperty("参与者人数")
    @Tag(5)
    private long participants;//参与者人数


    /**
     * The A, draw and B selectors match in meaning the matchEnding codes 1, 2 and 3, but no code
     * here links them.
     */
    @ApiModelProperty("A选择")
    @Tag(6)
    private Selector selectorUnitA;//A选择

    @ApiModelProperty("平局选择")
    @Tag(7)
    private Selector selectorUnitDraw;//平局选择

    @ApiModelProperty("B选择")
    @Tag(8)
    private Selector selectorUnitB;//B选择


    /**
     * Prediction state is 0 not predicted, 1 predicted, 2 prediction won and 3 prediction lost; an
     * unset card reads 0, meaning not predicted.
     */
    @ApiModelProperty("0 未预测 1 已预测 2 预测成功 3 预测失败")
    @Tag(9)
    private int bet;//0 未预测 1 已预测 2 预测成功 3 预测失败

    /**
     * The stake bounds are whole coins held in ints and are not compared with each other here, so
     * checking a stake of 50 against min 10 and max 100 is up to the caller.
     */
    @ApiModelProperty("最小投注金币数")
    @Tag(10)
    private int betValueMin;//最小投注金币数

    @ApiModelProperty("最大投注金币数")
    @Tag(11)
    private int betValueMax;//最大投注金币数

    /**
     * matchStatus uses 1 not started, 2 in progress and 3 ended, which differs from the numbering
     * of MatchScheduleResp.roundStatus, so values cannot be copied across unchanged.
     */
    @ApiModelProperty("比赛状态 1 比赛未开始 2 比赛中 3 比赛结束")
    @Tag(12)
    private int matchStatus;//比赛状态 1 比赛未开始 2 比赛中 3 比赛结束

    @ApiModelProperty("对局是否结算 0 未结算 1 A胜出 2平局 3 B胜出")
    @Tag(13)
    private int matchEnding;//对局是否结算 0 未结算 1 A胜出 2平局 3 B胜出


    /**
     * The deadline is held twice as strings, once for display and once as a timestamp; setting one
     * does not update the other, so both have to be filled together.
     */
    @ApiModelProperty("可预测的截至时间")
    @Tag(14)
    private String predictDeadline;//可预测的截至时间

    @ApiModelProperty("预测截至时间 时间戳")
    @Tag(15)
    private String predictDeadlineTimeStamp;//预测截至时间 时间戳


    public int getBet() {
        return bet;
    }

    public int getBetValueMax() {
        return betValueMax;
    }

    public int getBetValueMin() {
        return betValueMin;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getMatchEnding() {
        return matchEnding;
    }

    public String getMatchNumber() {
        return matchNumber;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public long getParticipants() {
        return participants;
    }

    public String getPredictDeadline() {
        return predictDeadline;
    }

    public String getPredictDeadlineTimeStamp() {
        return predictDeadlineTimeStamp;
    }

    public int getRoundId() {
        return roundId;
    }

    public Selector getSelectorUnitA() {
        return selectorUnitA;
    }

    public Selector getSelectorUnitB() {
        return selectorUnitB;
    }

    public Selector getSelectorUnitDraw() {
        return selectorUnitDraw;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBet(int bet) {
        this.bet = bet;
    }

    public void setBetValueMax(int betValueMax) {
        this.betValueMax = betValueMax;
    }

    public void setBetValueMin(int betValueMin) {
        this.betValueMin = betValueMin;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMatchEnding(int matchEnding) {
        this.matchEnding = matchEnding;
    }

    public void setMatchNumber(String matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setParticipants(long participants) {
        this.participants = participants;
    }

    public void setPredictDeadline(String predictDeadline) {
        this.predictDeadline = predictDeadline;
    }

    public void setPredictDeadlineTimeStamp(String predictDeadlineTimeStamp) {
        this.predictDeadlineTimeStamp = predictDeadlineTimeStamp;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public void setSelectorUnitA(Selector selectorUnitA) {
        this.selectorUnitA = selectorUnitA;
    }

    public void setSelectorUnitB(Selector selectorUnitB) {
        this.selectorUnitB = selectorUnitB;
    }

    public void setSelectorUnitDraw(Selector selectorUnitDraw) {
        this.selectorUnitDraw = selectorUnitDraw;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String toString() {
        return "RoundCard(roundId=" + this.getRoundId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", matchNumber=" + this.getMatchNumber() + ", participants=" + this.getParticipants() + ", selectorUnitA=" + this.getSelectorUnitA() + ", selectorUnitDraw=" + this.getSelectorUnitDraw() + ", selectorUnitB=" + this.getSelectorUnitB() + ", bet=" + this.getBet() + ", betValueMin=" + this.getBetValueMin() + ", betValueMax=" + this.getBetValueMax() + ", matchStatus=" + this.getMatchStatus() + ", matchEnding=" + this.getMatchEnding() + ", predictDeadline=" + this.getPredictDeadline() + ", predictDeadlineTimeStamp=" + this.getPredictDeadlineTimeStamp() + ")";
    }
}
