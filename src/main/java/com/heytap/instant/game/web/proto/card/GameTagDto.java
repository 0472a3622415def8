package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

/**
 * A game's type tag in card responses. Each Tag value is the field's serialized number.
 */
public class GameTagDto {
	@Tag(1)
	private long id;

	@Tag(2)
	private String name;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "GameTagDto{id=" + id + ", name='" + name + "'}";
	}
}
