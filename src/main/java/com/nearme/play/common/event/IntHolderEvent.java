/*
 * Holds one int set by the constructor and returned by getValue.
 */
package com.nearme.play.common.event;

public final class IntHolderEvent {
    private int value;

    public IntHolderEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
