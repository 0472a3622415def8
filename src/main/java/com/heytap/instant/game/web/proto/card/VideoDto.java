/*
 * Holds one video entry for a card, on top of the inherited BuryPointDto fields: a picUrl, the
 * video link in vedioUrl, a screen code, titles, game name, icon and tags, an online count, a
 * click action as actionType plus actionParam, and a nested GameDto. Protostuff tags 1 to 15 fix
 * each field's wire number. The order differs from PictureDto, where des is tag 7 and onlineCount
 * tag 8, so the two classes are not interchangeable on the wire.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

public class VideoDto extends BuryPointDto {
	@Tag(1)
	private String picUrl;

	/**
	 * Read with actionParam; the code attaches no meaning to the number.
	 */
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
	private Long onlineCount;

	@Tag(8)
	private String des;

	@Tag(9)
	private String odsId;

	@Tag(10)
	private String subTitle;

	@Tag(11)
	private String vedioUrl;

	/**
	 * Boxed Integer whose values the code neither names nor checks; it is null until set.
	 */
	@Tag(12)
	private Integer screen;

	/**
	 * The getter and setter pass this list by reference, so edits made by the caller are seen
	 * here.
	 */
	@Tag(13)
	private List<GameTagDto> gameTags;

	@Tag(14)
	private String deliveryId;
	
	/**
	 * game is the only field that toString leaves out.
	 */
	@Tag(15)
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

	public String getOdsId() {
		return odsId;
	}

	public Long getOnlineCount() {
		return onlineCount;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public Integer getScreen() {
		return screen;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getVedioUrl() {
		return vedioUrl;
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

	public void setOdsId(String odsId) {
		this.odsId = odsId;
	}

	public void setOnlineCount(Long onlineCount) {
		this.onlineCount = onlineCount;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setScreen(Integer screen) {
		this.screen = screen;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVedioUrl(String vedioUrl) {
		this.vedioUrl = vedioUrl;
	}

	@Override
	public String toString() {
		// Fields print in tag order, with strings in single quotes, as in title='Run', and numbers
		// bare, as in screen=1; null values print as null.
		final StringBuffer sb = new StringBuffer("VideoDto{");
		sb.append("picUrl='").append(picUrl).append('\'');
		sb.append(", actionType=").append(actionType);
		sb.append(", actionParam='").append(actionParam).append('\'');
		sb.append(", title='").append(title).append('\'');
		sb.append(", gameName='").append(gameName).append('\'');
		sb.append(", gameIcon='").append(gameIcon).append('\'');
		sb.append(", onlineCount=").append(onlineCount);
		sb.append(", des='").append(des).append('\'');
		sb.append(", odsId='").append(odsId).append('\'');
		sb.append(", subTitle='").append(subTitle).append('\'');
		sb.append(", vedioUrl='").append(vedioUrl).append('\'');
		sb.append(", screen=").append(screen);
		sb.append(", gameTags=").append(gameTags);
		sb.append(", deliveryId='").append(deliveryId);
		sb.append('}');
		return sb.toString();
	}
}
