package com.nearme.play.common.event;

/**
 * Posted by NetworkUtils when the device's connectivity changes. Being a NetworkStateChangedEvent,
 * it also reaches the subscribers of that event.
 */
public class NetworkChangeEvent extends NetworkStateChangedEvent {
}
