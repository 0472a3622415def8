/*
 * Reward message payload holding a coin count, jump link and message type, encoded by protostuff
 * tag.
 */
package com.heytap.intl.instant.game.proto.activity.challenge;

import io.protostuff.Tag;
import lombok.Data;

@Data
public class RewardMsgResp {

	@Tag(1)
	private int coinNum;

	@Tag(2)
	private String jumpUrl;

	@Tag(3)
	private int msgType;

}
