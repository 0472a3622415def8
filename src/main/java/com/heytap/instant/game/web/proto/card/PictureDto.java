/*
 * Holds one picture entry for a card, on top of the fields inherited from BuryPointDto: image
 * links, a click action given as an actionType code plus actionParam, game name, icon and tags, an
 * online count and a nested GameDto. Protostuff tags 1 to 14 give each field its wire number, so a
 * field's tag must not be changed or reused once data has been exchanged. Only getters, setters
 * and toString act on this state, and nothing checks or derives values.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

public class PictureDto extends BuryPointDto{
	@Tag(1)
	private String picUrl;

	@Tag(2)
	private Integer actionType;

	@Tag(3)
	private String actionParam;

	@Tag(4)
	private String title;
	
	@Tag(5)
	private String gameName;
	
	@Tag(6)
	private String gameIcon;
	
	@Tag(7)
	private String des;

	@Tag(8)
	private Long onlineCount;
	
	@Tag(9)
	private String odsId;
	
	@Tag(10)
	private String subTitle;

	/**
	 * The getter and setter hand over this list by reference, so later changes made by the caller
	 * show up here.
	 */
	@Tag(11)
	private List<GameTagDto> gameTags;

	@Tag(12)
	private String immersionPicUrl;

	@Tag(13)
	private String deliveryId;

	@Tag(14)
	private GameDto game;

	public String getActionParam() {
		return actionParam;
	}

	public Integer getActionType() {
		return actionType;
	}

	public String getDeliveryId() {
		return deliveryId;
	}

	public String getDes() {
		return des;
	}

	public GameDto getGame() {
		return game;
	}

	public String getGameIcon() {
		return gameIcon;
	}

	public String getGameName() {
		return gameName;
	}

	public List<GameTagDto> getGameTags() {
		return gameTags;
	}

	public String getImmersionPicUrl() {
		return immersionPicUrl;
	}

	public String getOdsId() {
		return odsId;
	}

	public Long getOnlineCount() {
		return onlineCount;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setActionParam(String actionParam) {
		this.actionParam = actionParam;
	}

	public void setActionType(Integer actionType) {
		this.actionType = actionType;
	}

	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setGame(GameDto game) {
		this.game = game;
	}

	public void setGameIcon(String gameIcon) {
		this.gameIcon = gameIcon;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setGameTags(List<GameTagDto> gameTags) {
		this.gameTags = gameTags;
	}

	public void setImmersionPicUrl(String immersionPicUrl) {
		this.immersionPicUrl = immersionPicUrl;
	}

	public void setOdsId(String odsId) {
		this.odsId = odsId;
	}

	public void setOnlineCount(Long onlineCount) {
		this.onlineCount = onlineCount;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Prints fields in tag order as name=value, with null shown as null, and leaves game out;
		// a lone picUrl of a.png gives PictureDto [picUrl=a.png, actionType=null, ...].
		final StringBuffer sb = new StringBuffer("PictureDto [");
		sb.append("picUrl=").append(picUrl).append(", ");
		sb.append("actionType=").append(actionType).append(", ");
		sb.append("actionParam=").append(actionParam).append(", ");
		sb.append("title=").append(title).append(", ");
		sb.append("gameName=").append(gameName).append(", ");
		sb.append("gameIcon=").append(gameIcon).append(", ");
		sb.append("des=").append(des).append(", ");
		sb.append("onlineCount=").append(onlineCount).append(", ");
		sb.append("odsId=").append(odsId).append(", ");
		sb.append("subTitle=").append(subTitle).append(", ");
		sb.append("gameTags=").append(gameTags).append(", ");
		sb.append("immersionPicUrl=").append(immersionPicUrl).append(", ");
		sb.append("deliveryId=").append(deliveryId);
		sb.append("]");
		return sb.toString();
	}
}
