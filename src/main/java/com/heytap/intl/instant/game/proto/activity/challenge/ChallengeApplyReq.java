/*
 * Request to apply to a challenge, naming the activity and app; both ids must be present and at
 * least 1 when validated.
 */
package com.heytap.intl.instant.game.proto.activity.challenge;

import io.protostuff.Tag;
import lombok.Data;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@Data
public class ChallengeApplyReq {
	@Min(1)
	@NotNull
	@Tag(1)
	private Long actId;

	@Min(1)
	@NotNull
	@Tag(2)
	private Long appId;
}
