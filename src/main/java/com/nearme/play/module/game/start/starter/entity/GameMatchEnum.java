/*
 * Lists how players are matched when a game is started.
 */
package com.nearme.play.module.game.start.starter.entity;

public enum GameMatchEnum {
    NoMatch,
    SequenceMatch,
    RandomMatch
}
