/*
 * One record of a user's score activity: its time, the score spent and gained, and extension
 * fields whose meaning depends on the kind of activity, such as a guessing match or a coin draw.
 * behavior and outcome are integer codes listed in the Swagger annotations. detailId, detailTitle
 * and subTitle change meaning with the same activity kind. Tag numbers run in a different order
 * from the declarations. Protostuff matches fields by number, so moving fields is harmless but
 * renumbering breaks compatibility with existing data.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

public class ScoreRecordDetailResp {

    /**
     * All times are plain strings, so whoever fills the record sets their format; this class
     * neither parses nor checks them.
     */
    @Tag(3)
    @ApiModelProperty(value = "第一次操作时间")
    private String operateTime;
    @Tag(7)
    @ApiModelProperty(value = "扩展：参与的行为:1.竞猜活动:1A胜、2平、3B胜")
    private Integer behavior;
    @Tag(1)
    @ApiModelProperty(value = "使用分数")
    private Integer useScore;
    @Tag(2)
    @ApiModelProperty(value = "获取分数")
    private Integer obtainScore;
    @Tag(4)
    @ApiModelProperty(value = "扩展：参与的子对象:1.竞猜活动:对局id 2.金币抽奖:id")
    private String detailId;
    @Tag(5)
    @ApiModelProperty(value = "扩展：参与的子对象标题:1.竞猜活动:球队场次 2.金币抽奖:奖品名称")
    private String detailTitle;
    @Tag(6)
    @ApiModelProperty(value = "扩展：参与的子对象负标题:1.竞猜活动:我的预测 2.金币抽奖:奖品图片")
    private String subTitle;
    /**
     * Read outcome together with the kind of activity that produced the record. Code 1 means
     * success in a guessing activity but a coupon in a coin draw, so the number alone cannot be
     * interpreted.
     */
    @Tag(8)
    @ApiModelProperty(value = "扩展：参与的结果:1.竞猜活动:1成功、2失败  2.金币抽奖: 1卡劵 2金币 3谢谢参与")
    private Integer outcome;
    @Tag(9)
    @ApiModelProperty(value = "用户名称")
    private String userName;
    /**
     * validStartTime and validEndTime are independent strings, and nothing here checks that the
     * start comes before the end.
     */
    @Tag(10)
    @ApiModelProperty(value = "有效开始时间")
    private String validStartTime;
    @Tag(11)
    @ApiModelProperty(value = "有效结束时间")
    private String validEndTime;

    public Integer getBehavior() {
        return behavior;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public Integer getObtainScore() {
        return obtainScore;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public Integer getOutcome() {
        return outcome;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Integer getUseScore() {
        return useScore;
    }

    public String getUserName() {
        return userName;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setBehavior(Integer behavior) {
        this.behavior = behavior;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public void setObtainScore(Integer obtainScore) {
        this.obtainScore = obtainScore;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setOutcome(Integer outcome) {
        this.outcome = outcome;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUseScore(Integer useScore) {
        this.useScore = useScore;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

}
