/*
 * Defines a memberless event class, so its type alone carries meaning.
 */
package com.nearme.play.common.event;

public class BareEvent {
}
