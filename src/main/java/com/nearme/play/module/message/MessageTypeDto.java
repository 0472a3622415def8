/*
 * Serializable holder for a message id and a message time kept as a string, with plain getters and
 * setters; both start as null.
 */
package com.nearme.play.module.message;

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
