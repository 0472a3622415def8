/*
 * Enumeration of three game outcomes: WIN, DRAW and LOSE.
 */
package com.nearme.play.common.model.data.enumerate;

public enum GameResult {
    WIN,
    DRAW,
    LOSE,
}
