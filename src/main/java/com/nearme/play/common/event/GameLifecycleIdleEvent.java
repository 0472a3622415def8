package com.nearme.play.common.event;

/**
 * The game lifecycle went back to idle.
 */
public class GameLifecycleIdleEvent {
}
