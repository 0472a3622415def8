/*
 * Stores a Boolean boxed from the only constructor's primitive argument, so getValue never returns
 * null.
 */
package com.nearme.play.common.event;

public class OptionalBoolEvent {
    private Boolean value;

    public OptionalBoolEvent(boolean b) {
        value = b;
    }

    public Boolean getValue() {
        return value;
    }
}
