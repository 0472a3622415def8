package com.nearme.play.common.event;

/**
 * The end of a one-to-one game, with the data of the end screen.
 */
public class GameLifecycleEndGameEvent extends GameLifecycleBaseEvent {
}
