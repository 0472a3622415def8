package app.core;

/**
 * Posted when the assistant's messages have been stored; updated tells whether anything changed.
 */
public class AssistantMessageEvent {

    private final boolean updated;

    public AssistantMessageEvent(boolean updated) {
        this.updated = updated;
    }

    public boolean isUpdated() {
        return updated;
    }
}
