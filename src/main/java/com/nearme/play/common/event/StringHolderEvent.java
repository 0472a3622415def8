/*
 * Holds one string passed to the constructor and returned by getValue.
 */
package com.nearme.play.common.event;

public class StringHolderEvent {
    private String value;

    public StringHolderEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
