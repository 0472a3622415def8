/*
 * Memberless event class; it conveys meaning solely through its type.
 */
package com.nearme.play.common.event;

public class PlainEvent {
}
