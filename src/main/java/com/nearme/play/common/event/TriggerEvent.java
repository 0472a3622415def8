/*
 * Memberless event class whose type alone acts as the trigger signal.
 */
package com.nearme.play.common.event;

public class TriggerEvent {
}
