/*
 * Serializable cache entry pairing a message id with its time text, and the element type that
 * MessageCache writes and reads. The id is a boxed Long, so it may be null.
 */
package com.heytap.quickgame.module.message;

import java.io.Serializable;

public class MessageTypeDto implements Serializable {
    private Long messageId;
    private String messageTime;

    public Long getMessageId() {
        return messageId;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

}
