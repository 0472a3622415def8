package com.nearme.play.common.event;

/**
 * Posted when a battle game has started, so that pages waiting on it can close.
 */
public final class GameStartEvent {
}
