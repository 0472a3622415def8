/*
 * Mutable record that protostuff serializes by each field's @Tag number. The number, not the
 * field's name or position, identifies the field in the encoded form. The setters do no checks,
 * and timestamp reads 0 until it is set.
 */
package com.heytap.platform.sopor.transfer.domain.dto;

import io.protostuff.Tag;

import java.util.Map;

/**
 * An app event for the stat upload: its key, when it happened, its value and its tags.
 */
public class AppEventDto {
    @Tag(1)
    private String event;
    @Tag(2)
    private long timestamp;
    @Tag(3)
    private String value;
    @Tag(4)
    private Map<String, String> tags;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    /**
     * The caller's map is kept itself, not copied.
     */
    public void setTags(Map<String, String> tags) {
        this.tags = tags;
    }
}
