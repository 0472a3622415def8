/*
 * Response for one ranked contest's detail page: title, images, start and end times as
 * preformatted strings, whether the user has applied, status, participant count, recent applicant
 * avatars, rules and inner share mode. Lombok generates accessors for every field except the apply
 * flag, whose accessors are hand-written. Protostuff encodes each field by its tag number, so
 * renumbering a tag breaks compatibility with data already encoded.
 */
package com.heytap.intl.instant.game.proto.activity.contest;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel("ContestDetailResp排位赛比赛详情实体")
public class ContestDetailResp {

    @Tag(1)
    @ApiModelProperty("比赛id")
    private Long contestId;

    @Tag(2)
    @ApiModelProperty("比赛标题")
    private String contestTitle;

    @Tag(3)
    @ApiModelProperty("比赛详情页图片 url")
    private String contestUrl;

    @Tag(4)
    @ApiModelProperty("比赛游戏icon图片")
    private String gameIcon;

    @Tag(5)
    @ApiModelProperty("开始时间字符串")
    private String startTimeStr;

    @Tag(6)
    @ApiModelProperty("结束时间字符串")
    private String endTimeStr;

    // accessors are named getApply/setApply, written out below
    @Tag(7)
    @ApiModelProperty("是否已经报名")
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean isApply;


    /**
     * Status codes travel as text, so readers compare strings rather than numbers.
     */
    @Tag(8)
    @ApiModelProperty("比赛状态：0进行中 1已报名 2结束了")
    private String status;


    @Tag(9)
    @ApiModelProperty("参赛人数")
    private String applyNumStr;


    @Tag(10)
    @ApiModelProperty("最新的报名人头像")
    private List<String> applyUrls;

    @Tag(11)
    @ApiModelProperty("游戏包名")
    private String gameID;

    @Tag(12)
    @ApiModelProperty("游戏玩法规则描述")
    private String ruleDesc;

    @Tag(13)
    @ApiModelProperty("内部分享方式 1：仅分享 2：分享加报名")
    private Integer innerShareWay;

    /**
     * For a boxed Boolean, Lombok would name this getIsApply; this name gives the bean property
     * "apply". It returns null when the flag was never set.
     */
    public Boolean getApply() {
        return isApply;
    }

    public void setApply(Boolean isApply) {
        this.isApply = isApply;
    }

}
