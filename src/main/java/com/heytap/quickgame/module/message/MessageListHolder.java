/*
 * Mutable holder for a list of MessageItem entries; the setter keeps the caller's list reference
 * as is.
 */
package com.heytap.quickgame.module.message;

import java.util.List;

public class MessageListHolder {
    private List<MessageItem> messages;

    public List<MessageItem> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageItem> messages) {
        this.messages = messages;
    }
}
