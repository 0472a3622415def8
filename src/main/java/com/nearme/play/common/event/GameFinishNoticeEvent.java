package com.nearme.play.common.event;

/**
 * The game server announced the end of the game.
 */
public class GameFinishNoticeEvent {
}
