package com.nearme.play.common.event;

/**
 * The end of a game played outside the app, with the data of the end screen.
 */
public class GameLifecycleExternalEndGameEvent extends GameLifecycleBaseEvent {
}
