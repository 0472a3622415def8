/*
 * Game kinds the start bundle derives from the game info's type.
 */
package com.nearme.play.module.game.start.starter.entity;

public enum GameTypeEnum {
    UnknowGame,
    SinglePlayerGame,
    BattleGame
}
