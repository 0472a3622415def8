/*
 * Event constructed from a single text string, kept in a private field.
 */
package com.nearme.play.common.event;

public final class TextEvent {
    private String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
