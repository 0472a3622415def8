/*
 * Holds an optional string. The no-argument constructor leaves it null, and the other constructor
 * sets it.
 */
package com.nearme.play.common.event;

public final class OptionalStringEvent {
    private String value;

    public OptionalStringEvent() {
    }

    public String getValue() {
        return value;
    }

    public OptionalStringEvent(String value) {
        this.value = value;
    }
}
