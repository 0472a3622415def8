package app.core;

import java.util.List;

/**
 * Posted when new chat messages have arrived.
 */
public class MessageListEvent {

    private final List<ImChatMessage> messages;

    public MessageListEvent(List<ImChatMessage> messages) {
        this.messages = messages;
    }

    public List<ImChatMessage> getMessages() {
        return messages;
    }
}
