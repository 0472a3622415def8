/*
 * Carries the detail response for a quest activity: the activity's id, title and images, the
 * virtual point name and symbol, the rule text, the withdrawal threshold and current balance, the
 * user's position and the daily quest list. Each field has a protostuff tag for binary
 * serialization and a Swagger description for the API docs. The class has no logic beyond
 * hand-written getters and setters.
 */
package com.heytap.intl.instant.game.proto.activity.quest;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("ActivityQuestDetailResp新手奖池详情实体")
public class ActivityQuestDetailResp {
    /**
     * Protostuff identifies fields on the wire by the tag numbers 1 to 13, not by name, so a tag
     * must not be renumbered or reused once clients rely on it; a new field takes the next free
     * number.
     */
    @io.protostuff.Tag(1)
    @ApiModelProperty("比赛id")
    private Long activityId;


    @io.protostuff.Tag(2)
    @ApiModelProperty("比赛标题")
    private String activityTitle;

    @io.protostuff.Tag(3)
    @ApiModelProperty("比赛首页图片")
    private String image;

    @io.protostuff.Tag(4)
    @ApiModelProperty("虚拟点数名称")
    private String pointName;

    @io.protostuff.Tag(5)
    @ApiModelProperty("虚拟点数符号")
    private String symbol;

    /**
     * 游戏玩法规则描述
     */
    @io.protostuff.Tag(6)
    @ApiModelProperty("游戏玩法规则描述")
    private String ruleDesc;

    /**
     * Both this and ownMoney hold cents, so they compare directly without conversion; for example,
     * 150 means 1.50 in whole units.
     */
    @io.protostuff.Tag(7)
    @ApiModelProperty("单次提现最小金额（单位 分）")
    private Integer withdrawMoney;

    @io.protostuff.Tag(8)
    @ApiModelProperty("拥有的金额（单位 分）")
    private Integer ownMoney;

    /**
     * Two accessor pairs, getIsShow/setIsShow and getShow/setShow, read and write this one field,
     * so a bean-property serializer may expose it under both names.
     */
    @io.protostuff.Tag(9)
    @ApiModelProperty("是否展示提现按钮")
    private Boolean isShow;

    @io.protostuff.Tag(10)
    private Integer withdrawStatus;

    @io.protostuff.Tag(11)
    @ApiModelProperty("当前用户序列")
    private Integer questIndex;

    /**
     * The setter stores the list reference as given and the getter returns that same reference, so
     * a caller that changes the list after setting it also changes this response.
     */
    @io.protostuff.Tag(12)
    @ApiModelProperty("每日任务列表")
    private List<ActivityQuestIndexResp> quests;

    @io.protostuff.Tag(13)
    @ApiModelProperty("比赛分享图片")
    private String shareImage;

    public Long getActivityId() {
        return this.activityId;
    }

    public String getActivityTitle() {
        return this.activityTitle;
    }

    public String getImage() {
        return this.image;
    }

    public Boolean getIsShow() {
        return this.isShow;
    }

    public Integer getOwnMoney() {
        return this.ownMoney;
    }

    public String getPointName() {
        return this.pointName;
    }

    public Integer getQuestIndex() {
        return this.questIndex;
    }

    public List<ActivityQuestIndexResp> getQuests() {
        return this.quests;
    }

    public String getRuleDesc() {
        return this.ruleDesc;
    }

    public String getShareImage() {
        return this.shareImage;
    }

    /**
     * Alias of getIsShow that reads the same isShow field.
     */
    public Boolean getShow() {
        return this.isShow;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public Integer getWithdrawMoney() {
        return this.withdrawMoney;
    }

    public Integer getWithdrawStatus() {
        return this.withdrawStatus;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }

    public void setOwnMoney(Integer ownMoney) {
        this.ownMoney = ownMoney;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setQuestIndex(Integer questIndex) {
        this.questIndex = questIndex;
    }

    public void setQuests(List<ActivityQuestIndexResp> quests) {
        this.quests = quests;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    /**
     * Alias of setIsShow, so whichever setter runs last decides the value.
     */
    public void setShow(Boolean isShow) {
        this.isShow = isShow;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setWithdrawMoney(Integer withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public void setWithdrawStatus(Integer withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
