package com.nearme.play.common.event;

/**
 * Posted on the event bus when the device's connectivity changes; subscribers read the new state
 * from NetworkUtils.
 */
public class NetworkStateChangedEvent {
}
