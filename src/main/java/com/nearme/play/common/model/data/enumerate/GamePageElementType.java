package com.nearme.play.common.model.data.enumerate;

/**
 * Kinds of elements on a game page.
 */
public enum GamePageElementType {
    BANNER,
    RANK,
    GAME_CARD,
    H5,
}
