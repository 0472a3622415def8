/*
 * A final, memberless event class whose type is its only payload.
 */
package com.nearme.play.common.event;

public final class BlankEvent {
}
