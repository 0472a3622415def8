/*
 * Exposes an int that no member assigns, so getValue returns the default 0.
 */
package com.nearme.play.common.event;

public class ValueEvent {
    private int value;

    public int getValue() {
        return value;
    }
}
