package com.heytap.instant.game.web.proto.cornerMarker;

import io.protostuff.Tag;

import java.util.Date;

/**
 * A corner marker shown on a game's icon (e.g. "new" or "hot"): its text, type, colours, icon and
 * priority. Each Tag value is the field's serialized number.
 */
public class CornerMarkerDto {
	@Tag(1)
	private String cornerMarkerName;

	/**
	 * Primitive, as is level: an absent value reads 0.
	 */
	@Tag(2)
	private int cornerMarkerType;

	@Tag(3)
	private String bgColor;

	@Tag(4)
	private String wordColor;

	@Tag(5)
	private String icon;

	@Tag(6)
	private int level;

	@Tag(7)
	private Date updateTime;

	public String getCornerMarkerName() {
		return cornerMarkerName;
	}

	public int getCornerMarkerType() {
		return cornerMarkerType;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getWordColor() {
		return wordColor;
	}

	public String getIcon() {
		return icon;
	}

	public int getLevel() {
		return level;
	}

	public Date getUpdateTime() {
		return updateTime;
	}
}
