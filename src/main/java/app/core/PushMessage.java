package app.core;

/**
 * A push message as the push service delivers it (and as notifications carry it, in JSON): its
 * type, ids and the extra data and statistics strings that are reported back with it.
 */
public class PushMessage {

    private int type;
    private String messageId;
    private String taskId;
    private String statExtra;
    private String dataExtra;

    public int getType() {
        return type;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getStatExtra() {
        return statExtra;
    }

    public String getDataExtra() {
        return dataExtra;
    }

    @Override
    public String toString() {
        return "PushMessage{type=" + type + ", messageId=" + messageId + ", taskId=" + taskId
                + ", statExtra=" + statExtra + ", dataExtra=" + dataExtra + "}";
    }
}
