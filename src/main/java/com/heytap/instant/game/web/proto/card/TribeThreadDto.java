/*
 * Holds a thread entry for a card, plus the inherited BuryPointDto fields: thread id and abstract
 * text, the sender's nickname and avatar, game name and icon, and two separate action pairs,
 * tribeThreadActionType/tribeThreadActionParam and actionType/actionParam. Each field has a fixed
 * protostuff tag from 1 to 14, which must stay unchanged for data exchanged with peers. State
 * changes only through the getters and setters, and toString only reads it.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

public class TribeThreadDto extends BuryPointDto {
	@Tag(1)
	private String tribeId;

	@Tag(2)
	private String tribeAbstract;

	@Tag(3)
	private String tribeSenderNickName;

	@Tag(4)
	private String tribeSenderAvatar;

	/**
	 * This pair is stored apart from actionType and actionParam at tags 9 and 10, so setting one
	 * pair leaves the other untouched.
	 */
	@Tag(5)
	private String tribeThreadActionParam;

	/**
	 * Boxed Integer, null until set; toString prints it without quotes, as in
	 * tribeThreadActionType=3.
	 */
	@Tag(6)
	private Integer tribeThreadActionType;

	@Tag(7)
	private String gameIcon;

	@Tag(8)
	private String gameName;

	@Tag(9)
	private Integer actionType;

	@Tag(10)
	private String actionParam;

	@Tag(11)
	private String odsId;
	
	@Tag(12)
	private String avatarTag;
	
	@Tag(13)
	private String userDesc;
	
	/**
	 * Tag 14 is the highest in use and 1 to 13 are all taken, so a new field needs 15 or above to
	 * avoid reusing a number.
	 */
	@Tag(14)
	private String deliveryId;

	public String getActionParam() {
		return actionParam;
	}

	public Integer getActionType() {
		return actionType;
	}

	public String getAvatarTag() {
		return avatarTag;
	}

	public String getDeliveryId() {
		return deliveryId;
	}

	public String getGameIcon() {
		return gameIcon;
	}

	public String getGameName() {
		return gameName;
	}

	public String getOdsId() {
		return odsId;
	}

	public String getTribeAbstract() {
		return tribeAbstract;
	}

	public String getTribeId() {
		return tribeId;
	}

	public String getTribeSenderAvatar() {
		return tribeSenderAvatar;
	}

	public String getTribeSenderNickName() {
		return tribeSenderNickName;
	}

	public String getTribeThreadActionParam() {
		return tribeThreadActionParam;
	}

	public Integer getTribeThreadActionType() {
		return tribeThreadActionType;
	}

	public String getUserDesc() {
		return userDesc;
	}

	public void setActionParam(String actionParam) {
		this.actionParam = actionParam;
	}

	public void setActionType(Integer actionType) {
		this.actionType = actionType;
	}

	public void setAvatarTag(String avatarTag) {
		this.avatarTag = avatarTag;
	}

	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

	public void setGameIcon(String gameIcon) {
		this.gameIcon = gameIcon;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setOdsId(String odsId) {
		this.odsId = odsId;
	}

	public void setTribeAbstract(String tribeAbstract) {
		this.tribeAbstract = tribeAbstract;
	}

	public void setTribeId(String tribeId) {
		this.tribeId = tribeId;
	}

	public void setTribeSenderAvatar(String tribeSenderAvatar) {
		this.tribeSenderAvatar = tribeSenderAvatar;
	}

	public void setTribeSenderNickName(String tribeSenderNickName) {
		this.tribeSenderNickName = tribeSenderNickName;
	}

	public void setTribeThreadActionParam(String tribeThreadActionParam) {
		this.tribeThreadActionParam = tribeThreadActionParam;
	}

	public void setTribeThreadActionType(Integer tribeThreadActionType) {
		this.tribeThreadActionType = tribeThreadActionType;
	}

	public void setUserDesc(String userDesc) {
		this.userDesc = userDesc;
	}

	@Override
	public String toString() {
		// Strings are wrapped in single quotes and numbers are not, so a null tribeId prints as
		// tribeId='null', the same as the text null; fields appear in tag order.
		final StringBuffer sb = new StringBuffer("TribeThreadDto{");
		sb.append("tribeId='").append(tribeId).append('\'');
		sb.append(", tribeAbstract='").append(tribeAbstract).append('\'');
		sb.append(", tribeSenderNickName='").append(tribeSenderNickName).append('\'');
		sb.append(", tribeSenderAvatar='").append(tribeSenderAvatar).append('\'');
		sb.append(", tribeThreadActionParam='").append(tribeThreadActionParam).append('\'');
		sb.append(", tribeThreadActionType=").append(tribeThreadActionType);
		sb.append(", gameIcon='").append(gameIcon).append('\'');
		sb.append(", gameName='").append(gameName).append('\'');
		sb.append(", actionType=").append(actionType);
		sb.append(", actionParam='").append(actionParam).append('\'');
		sb.append(", odsId='").append(odsId).append('\'');
		sb.append(", avatarTag='").append(avatarTag).append('\'');
		sb.append(", userDesc='").append(userDesc).append('\'');
		// The value is closed with a quote before the final brace, giving ..., deliveryId='x'}.
		sb.append(", deliveryId='").append(deliveryId).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
