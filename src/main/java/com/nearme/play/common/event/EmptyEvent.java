/*
 * A final event class with no members; its type is its meaning.
 */
package com.nearme.play.common.event;

public final class EmptyEvent {
}
