/*
 * Describes one prize of a ranked contest: an id, a placing description, an image, a reward
 * description and a quantity, tagged 1 to 5 for protostuff. All fields are nullable, and the class
 * performs no checks or conversions.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "排位赛奖品实体")
public class ActivityPrize {

    @Tag(1)
    @ApiModelProperty(value = "奖品id")
    private Long prizeId;
    /**
     * sort is a text label for the placing, not a number, so it is shown as given and nothing here
     * orders prizes by it.
     */
    @Tag(2)
    @ApiModelProperty(value = "名次描述")
    private String sort;
    @Tag(3)
    @ApiModelProperty(value = "图片")
    private String image;
    @Tag(4)
    @ApiModelProperty(value = "奖励描述")
    private String desc;
    @Tag(5)
    @ApiModelProperty(value = "奖品数量")
    private Integer prizeNum;


    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public Long getPrizeId() {
        return prizeId;
    }

    public Integer getPrizeNum() {
        return prizeNum;
    }

    public String getSort() {
        return sort;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrizeId(Long prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeNum(Integer prizeNum) {
        this.prizeNum = prizeNum;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
