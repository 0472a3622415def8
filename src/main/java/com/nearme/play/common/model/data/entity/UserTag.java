/*
 * A tag shown on a user: its id, how many times it was given, its text and its category. Its
 * identity is the tag id alone.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

public class UserTag {

    @JsonField("tagId")
    private int tagId;

    @JsonField("tagCount")
    private int tagCount;

    @JsonField("content")
    private String content;

    @JsonField("category")
    private int category;

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only tagId, so two tags with the same id but different counts or text are
        // equal, and a HashSet keeps just the first one. instanceof also accepts subclasses and
        // rejects null.
        return obj instanceof UserTag && tagId == ((UserTag) obj).tagId;
    }

    @Override
    public int hashCode() {
        return tagId;
    }

    @Override
    public String toString() {
        return "UserTag{" +
                "tagId=" + tagId +
                ", tagCount=" + tagCount +
                ", content='" + content + '\'' +
                ", category=" + category +
                '}';
    }
}
