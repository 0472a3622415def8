/*
 * Carries one string value fixed at construction and exposed by getValue.
 */
package com.nearme.play.common.event;

public final class TokenEvent {

    private String value;

    public TokenEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
