/*
 * Event class without members; its type is the whole message.
 */
package com.nearme.play.common.event;

public class MarkerEvent {
}
