/*
 * Describes one tag as protostuff fields: a numeric id, its text, a numeric category and a count.
 * Every numeric field is a primitive int, so a missing value decodes as 0.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * One chat tag: its text, its category and how many friends gave it.
 */
public class IMTagInfo {
    /**
     * An id of 0 is indistinguishable from an absent id, since both decode to the int default.
     */
    @Tag(1)
    private int id;

    @Tag(2)
    private String content;

    @Tag(3)
    private int type;

    /**
     * count is a plain int with no lower bound enforced, so nothing here stops it from going
     * negative.
     */
    @Tag(4)
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "IMTagInfo{" +
                "id=" + id +
                ", content=" + content +
                ", type=" + type +
                ", count=" + count +
                '}';
    }
}
