/*
 * Carries one string set at construction and returned by getContent.
 */
package com.nearme.play.common.event;

public final class ContentEvent {
    private String content;

    public ContentEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
