package app.core;

import com.nearme.play.module.im.entity.MessageStatus;

import java.util.Date;

/**
 * One stored chat message, a row of tbl_message_infos_v2 (MessageDaoImpl): each field is the
 * column of the same name. senderId equals friendId for a message the friend sent. For a game
 * invitation displayState holds the invitation state (5 cancelled, 6 timed out, 7 cancelled by the
 * user, 9-11 the same on the receiving side, 20 accepted). msgStatus 0 to 3 map to Loading, Finish,
 * Fail and Illegal.
 */
public class ChatMessage {

    private String uniqueId;
    private String ownId;
    private String friendId;
    private String senderId;
    private String type;
    private String msgData;
    private Date time;
    /**
     * Boxed, so a display state may be null when none was set.
     */
    private Integer displayState;
    private String actionId;
    private String gameId;
    private String messageId;
    private String conversationId;
    private long foid;
    private String msgExtra;
    private int msgStatus;
    private int msgErrorType;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getOwnId() {
        return ownId;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsgData() {
        return msgData;
    }

    public void setMsgData(String msgData) {
        this.msgData = msgData;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Integer getDisplayState() {
        return displayState;
    }

    public void setDisplayState(Integer displayState) {
        this.displayState = displayState;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public long getFoid() {
        return foid;
    }

    public void setFoid(long foid) {
        this.foid = foid;
    }

    public String getMsgExtra() {
        return msgExtra;
    }

    public void setMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public int getMsgErrorType() {
        return msgErrorType;
    }

    public void setMsgErrorType(int msgErrorType) {
        this.msgErrorType = msgErrorType;
    }

    /**
     * Any stored value outside 0 to 3 reads back as Loading. For example, after setMsgStatus(7)
     * this returns Loading while getMsgStatus() still returns 7.
     */
    public MessageStatus getMessageStatus() {
        if (msgStatus == 0) {
            return MessageStatus.Loading;
        } else if (msgStatus == 1) {
            return MessageStatus.Finish;
        } else if (msgStatus == 2) {
            return MessageStatus.Fail;
        } else if (msgStatus == 3) {
            return MessageStatus.Illegal;
        } else {
            return MessageStatus.Loading;
        }
    }

    /**
     * This is the inverse of getMessageStatus. A null or unmatched argument leaves the stored int
     * unchanged, so no status is overwritten silently.
     */
    public void setMessageStatus(MessageStatus status) {
        if (status == MessageStatus.Loading) {
            this.msgStatus = 0;
        } else if (status == MessageStatus.Finish) {
            this.msgStatus = 1;
        } else if (status == MessageStatus.Fail) {
            this.msgStatus = 2;
        } else if (status == MessageStatus.Illegal) {
            this.msgStatus = 3;
        }
    }
}
