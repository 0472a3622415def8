/*
 * Event class with no fields or methods; only its type matters.
 */
package com.nearme.play.common.event;

public class SimpleEvent {
}
