/*
 * One row of a ranked contest's standings: placing text, player name, avatar image, score and win
 * rate, tagged 1 to 5 for protostuff. Values are stored exactly as given; nothing here sorts rows
 * or works out the win rate.
 */
package com.heytap.intl.instant.game.proto.activity;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 排位赛排名实体
 */


@ApiModel(value = "排位赛比赛详情-排名实体")
public class RankDetailResp {

    @Tag(1)
    @ApiModelProperty(value = "名次")
    private String sort;
    @Tag(2)
    @ApiModelProperty(value = "人名称")
    private String name;
    @Tag(3)
    @ApiModelProperty(value = "人头像")
    private String image;
    /**
     * score and winRate are nullable Integers, so a row without them leaves the field absent on
     * the wire rather than sending 0.
     */
    @Tag(4)
    @ApiModelProperty(value = "分数")
    private Integer score;
    @Tag(5)
    @ApiModelProperty(value = "胜率")
    private Integer winRate;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Integer getScore() {
        return score;
    }

    public String getSort() {
        return sort;
    }

    public Integer getWinRate() {
        return winRate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setWinRate(Integer winRate) {
        this.winRate = winRate;
    }

}
