/*
 * Lottery activity settings sent to clients: identity, image, rules, coin cost per draw, daily and
 * total draw limits, prize list, time window and grant settings. Unset int fields default to 0,
 * and times travel as preformatted strings.
 */
package com.heytap.intl.instant.game.proto.activity.lottery;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class LotteryInfoResp {

	@Tag(1)
	@ApiModelProperty("活动id")
	private String actId;

	@Tag(2)
	@ApiModelProperty("活动名称")
	private String actName;

	@Tag(3)
	@ApiModelProperty("活动图片")
	private String actPic;

	@Tag(4)
	@ApiModelProperty("活动规则")
	private String actRule;

	@Tag(5)
	@ApiModelProperty("抽一次奖消耗的金币数")
	private int useCoin;

	@Tag(6)
	@ApiModelProperty("每日抽奖限制次数")
	private int dayLimit;

	@Tag(7)
	@ApiModelProperty("总共抽奖限制次数")
	private int sumLimit;

	/**
	 * Nested LotteryAward entries, encoded as repeated messages under this tag.
	 */
	@Tag(8)
	@ApiModelProperty("奖品列表")
	private List<LotteryAward> awardList;

	@Tag(9)
	@ApiModelProperty("活动开始时间")
	private String actStartTime;

	@Tag(10)
	@ApiModelProperty("活动结束时间")
	private String actEndTime;

	@Tag(11)
	@ApiModelProperty("赠送类型:1 不赠送,2 首次赠送,3 每日赠送,4 每日赠送不累加")
	private int givenType;

	/**
	 * Read together with givenType, which picks the grant mode this amount applies to.
	 */
	@Tag(12)
	@ApiModelProperty("赠送数量")
	private int givenValue;

}
