/*
 * Memberless event class; its type is what it communicates.
 */
package com.nearme.play.common.event;

public class SignalEvent {
}
