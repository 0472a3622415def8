/*
 * Memberless event class; only its type distinguishes it from other events.
 */
package com.nearme.play.common.event;

public class CueEvent {
}
