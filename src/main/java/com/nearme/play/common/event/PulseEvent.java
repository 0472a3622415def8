/*
 * Event class with no members; its type is the only payload.
 */
package com.nearme.play.common.event;

public class PulseEvent {
}
