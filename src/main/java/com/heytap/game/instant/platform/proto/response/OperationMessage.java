/*
 * Carries one operation message as a protostuff message tagged 1 to 8: its id, type, title, text,
 * link text, jump URL, odsId and an optional timestamp.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

public class OperationMessage {
	/**
	 * 消息id
	 */
	@Tag(1)
	private Long msgId;
	/**
	 * 类型
	 */
	@Tag(2)
	private Integer type;
	/**
	 * 标题
	 */
	@Tag(3)
	private String title;
	/**
	 * 内容
	 */
	@Tag(4)
	private String textContent;
	/**
	 * 链接内容
	 */
	@Tag(5)
	private String linkContent;
	/**
	 * 跳转链接
	 */
	@Tag(6)
	private String jumpUrl;
	/**
	 * odsId holds tag 7; shifting or reusing a tag number misreads data serialized earlier.
	 */
	@Tag(7)
	private String odsId;
	/**
	 * 部分类型的表示时间戳
	 */
	@Tag(8)
	private Long timestamp;

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getLinkContent() {
		return linkContent;
	}

	public Long getMsgId() {
		return msgId;
	}

	public String getOdsId() {
		return odsId;
	}

	public String getTextContent() {
		return textContent;
	}

	/**
	 * A Long, not a long, so a message whose type carries no time leaves it null, and unboxing it
	 * would then throw.
	 */
	public Long getTimestamp() {
		return timestamp;
	}

	public String getTitle() {
		return title;
	}

	public Integer getType() {
		return type;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public void setLinkContent(String linkContent) {
		this.linkContent = linkContent;
	}

	public void setMsgId(Long msgId) {
		this.msgId = msgId;
	}

	public void setOdsId(String odsId) {
		this.odsId = odsId;
	}

	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Prints only msgId, title and timestamp, so type, content and links do not show in logs.
	 */
	@Override
	public String toString() {
		return "OperationMessage{" +
				"msgId=" + msgId +
				", title='" + title + '\'' +
				", timestamp=" + timestamp +
				'}';
	}
}
