/*
 * Describes one prize a user holds in an activity: names, images, usage rule, quantity,
 * identifier, description and a type code. It is a flat protostuff and Swagger model with getters
 * and setters and no logic. UserTotalResp embeds it as its match reward field, so it is serialized
 * nested inside that response.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 活动用户奖品信息
 */
@ApiModel(value = "活动用户奖品信息")
public class UserRewardResp {
    @Tag(1)
    @ApiModelProperty(value = "奖品名称")
    private String  awardName;

    @Tag(2)
    @ApiModelProperty(value = "奖品内容")
    private String  awardContent;

    @Tag(3)
    @ApiModelProperty(value = "奖品小图")
    private String  awardPic;

    @Tag(4)
    @ApiModelProperty(value = "奖品大图")
    private String  awardBigPic;

    @Tag(5)
    @ApiModelProperty(value = "使用规则")
    private String  useRule;

    /**
     * Primitive int, unlike the wrapper fields around it, so an amount that was never set reads as
     * 0 rather than null and cannot signal absence.
     */
    @Tag(6)
    @ApiModelProperty(value = "数量")
    private int  amount;

    @Tag(7)
    @ApiModelProperty(value = "奖品id")
    private String prizeId;

    @Tag(8)
    @ApiModelProperty(value = "奖品描述")
    private String desc;

    /**
     * The annotation gives 1 for a coupon and 4 for cash. Any other value is stored and passed
     * through without a check.
     */
    @Tag(9)
    @ApiModelProperty(value = "奖品类型 1 卡劵 4 现金")
    private Integer awardType;

    public int getAmount() {
        return amount;
    }

    public String getAwardBigPic() {
        return awardBigPic;
    }

    public String getAwardContent() {
        return awardContent;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getAwardPic() {
        return awardPic;
    }

    public Integer getAwardType() {
        return awardType;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAwardBigPic(String awardBigPic) {
        this.awardBigPic = awardBigPic;
    }

    public void setAwardContent(String awardContent) {
        this.awardContent = awardContent;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setAwardPic(String awardPic) {
        this.awardPic = awardPic;
    }

    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    @Override
    public String toString() {
        // Quotes each String value, so a null awardName prints as awardName='null', while the int
        // amount prints bare, for example amount=3.
        return "UserRewardRsp" + "{" + "awardName='" + awardName + '\'' + ", awardContent='" +
               awardContent + '\'' + ", awardPic='" + awardPic + '\'' + ", awardBigPic='" +
               awardBigPic + '\'' + ", useRule='" + useRule + '\'' + ", amount=" + amount +
               ", prizeId='" + prizeId + '\'' + ", desc='" + desc + '\'' + '}';
    }
}
