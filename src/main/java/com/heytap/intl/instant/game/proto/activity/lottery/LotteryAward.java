/*
 * One prize shown in a lottery's award list, with its id, name, picture and type encoded by
 * protostuff tag.
 */
package com.heytap.intl.instant.game.proto.activity.lottery;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class LotteryAward {

	@Tag(1)
	@ApiModelProperty("奖品id")
	private int awardId;

	@Tag(2)
	@ApiModelProperty("奖品名称")
	private String awardName;

	@Tag(3)
	@ApiModelProperty("奖品图片")
	private String awardPic;

	@Tag(4)
	@ApiModelProperty("奖品类型")
	private int awardType;

	/**
	 * Kept separate from awardId: this value is the one matched against a draw's result.
	 */
	@Tag(5)
	@ApiModelProperty("与抽奖返回的detailId作对比")
	private int id;
}
