/*
 * Entry in a user's won-prize list, with the win time sent to clients as a formatted string.
 */
package com.heytap.intl.instant.game.proto.activity.lottery;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class AwardListResp {

	@Tag(1)
	@ApiModelProperty("唯一号")
	private String id;

	@Tag(2)
	@ApiModelProperty("奖品名称")
	private String awardName;

	@Tag(3)
	@ApiModelProperty("奖品类型")
	private int awardType;

	@Tag(4)
	@ApiModelProperty("奖品图片")
	private String awardPic;

	@Tag(5)
	@ApiModelProperty("中奖时间")
	private String obtainTime;

	/**
	 * Transient and untagged, so it is left out of serialization and only available inside the
	 * server.
	 */
	private transient Long obtainTimeLong;
}
