package app.core;

import android.text.TextUtils;

import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.imagepicker.vo.ImageItem;
import com.nearme.play.module.im.entity.MessageStatus;

import java.util.Date;
import java.util.UUID;

/**
 * Builds the messages of the chat screen and converts them to and from their stored form
 * (ChatMessage). The kind passed by the callers: "0" a text, "1" a picked image (content is its
 * ImageItem), "-1" a tip from the system. Types and owners as MessageBusiness uses them: type 1
 * text, 2 image, 6 tip; owner 1000 this user, 2000 the friend, 3000 the system.
 */
public final class MessageConverter {

    private static final int OWNER_ME = 1000;
    private static final int OWNER_OTHER = 2000;
    private static final int OWNER_SYSTEM = 3000;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_TIP = 6;

    private MessageConverter() {
    }

    /**
     * A new message to the friend, not sent yet (Loading); a tip is Finish at once. The friend's
     * avatar and name are not kept on the message: it is this user's own (or a tip).
     */
    public static ImChatMessage buildMessage(String friendUid, String avatarUrl, String friendName, Object content, String kind) {
        ImChatMessage message = new ImChatMessage();
        message.setMessageId(UUID.randomUUID().toString());
        message.setFriendId(friendUid);
        message.setTime(new Date());
        if ("1".equals(kind) && content instanceof ImageItem) {
            ImageItem image = (ImageItem) content;
            message.setType(TYPE_IMAGE);
            message.setOwner(OWNER_ME);
            message.setImagePath(image.path);
            message.setImageSizeString(ImageSizeUtil.buildSizeParams(image.width, image.height));
            message.setMessageStatus(MessageStatus.Loading);
        } else if ("-1".equals(kind)) {
            message.setType(TYPE_TIP);
            message.setOwner(OWNER_SYSTEM);
            message.setMessageContent(content == null ? null : String.valueOf(content));
            message.setMessageStatus(MessageStatus.Finish);
        } else {
            message.setType(TYPE_TEXT);
            message.setOwner(OWNER_ME);
            message.setMessageContent(content == null ? null : String.valueOf(content));
            message.setMessageStatus(MessageStatus.Loading);
        }
        return message;
    }

    /**
     * A message shown only on this device: built as buildMessage does, but never sent, so it is
     * Finish.
     */
    public static ImChatMessage createTipMessageDetails(String friendUid, String avatarUrl, String friendName, String text, String kind) {
        ImChatMessage message = buildMessage(friendUid, avatarUrl, friendName, text, kind);
        message.setMessageStatus(MessageStatus.Finish);
        return message;
    }

    public static ChatMessage createTipChatMessage(String friendUid, String avatarUrl, String friendName, String text, String kind) {
        return toChatMessage(createTipMessageDetails(friendUid, avatarUrl, friendName, text, kind));
    }

    /**
     * The stored form for the signed-in user. The message id is the row's unique id; the sender is
     * the friend for a message the friend sent, else this user. Conversation id and foid are left
     * for the caller. Null for a null message.
     */
    public static ChatMessage toChatMessage(ImChatMessage message) {
        if (message == null) {
            return null;
        }
        String ownId = null;
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        if (user != null) {
            ownId = user.getUid();
        }
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setUniqueId(message.getMessageId());
        chatMessage.setMessageId(message.getMessageId());
        chatMessage.setOwnId(ownId);
        chatMessage.setFriendId(message.getFriendId());
        chatMessage.setSenderId(message.getOwner() == OWNER_OTHER ? message.getFriendId() : ownId);
        chatMessage.setType(String.valueOf(message.getType()));
        chatMessage.setMsgData(message.getType() == TYPE_IMAGE && message.getMessageContent() == null
                ? message.getImagePath() : message.getMessageContent());
        chatMessage.setTime(message.getTime() == null ? new Date() : message.getTime());
        chatMessage.setActionId(message.getActionId());
        chatMessage.setGameId(message.getGameId());
        chatMessage.setMessageStatus(message.getMessageStatus());
        chatMessage.setMsgErrorType(message.getMsgErrorType());
        return chatMessage;
    }

    /**
     * The shown form of a stored message: a tip belongs to the system, otherwise the sender
     * decides the owner. A type that is not a number reads as a text. Null for a null message.
     */
    public static ImChatMessage toMessageDetails(ChatMessage chatMessage) {
        if (chatMessage == null) {
            return null;
        }
        int type = TYPE_TEXT;
        if (!TextUtils.isEmpty(chatMessage.getType())) {
            try {
                type = Integer.parseInt(chatMessage.getType());
            } catch (NumberFormatException e) {
                type = TYPE_TEXT;
            }
        }
        ImChatMessage message = new ImChatMessage();
        message.setMessageId(chatMessage.getMessageId());
        message.setFriendId(chatMessage.getFriendId());
        message.setType(type);
        if (type == TYPE_TIP) {
            message.setOwner(OWNER_SYSTEM);
        } else if (chatMessage.getSenderId() != null && chatMessage.getSenderId().equals(chatMessage.getFriendId())) {
            message.setOwner(OWNER_OTHER);
        } else {
            message.setOwner(OWNER_ME);
        }
        message.setMessageContent(chatMessage.getMsgData());
        if (type == TYPE_IMAGE) {
            message.setImageUrl(chatMessage.getMsgData());
        }
        message.setTime(chatMessage.getTime());
        message.setActionId(chatMessage.getActionId());
        message.setGameId(chatMessage.getGameId());
        message.setMessageStatus(chatMessage.getMessageStatus());
        message.setMsgErrorType(chatMessage.getMsgErrorType());
        return message;
    }
}
