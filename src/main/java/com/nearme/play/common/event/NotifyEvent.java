/*
 * Memberless event class whose type alone serves as the signal.
 */
package com.nearme.play.common.event;

public class NotifyEvent {
}
