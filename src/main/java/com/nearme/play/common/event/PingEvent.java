/*
 * A final event class with no members, identified only by its type.
 */
package com.nearme.play.common.event;

public final class PingEvent {
}
