/*
 * Carries a single int value fixed at construction and read through getValue.
 */
package com.nearme.play.common.event;

public class IntValueEvent {
    private int value;

    public IntValueEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
