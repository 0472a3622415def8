package com.nearme.play.common.event;

/**
 * The game activity has started.
 */
public class GameActivityStartedEvent {
}
