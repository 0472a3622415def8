package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * One IM conversation of the user, as the platform sends it: its id.
 */
public class ConversationInfo {

    /**
     * 会话id
     */
    @Tag(1)
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ConversationInfo{id='" + id + "'}";
    }
}
