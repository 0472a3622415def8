package app.core;

import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;

import java.util.List;

/**
 * The app's message business (registered as MessageBusiness): message summaries and
 * conversations with friends and the assistant, sending chat messages and game invitations, unread
 * counts, and what the user may send to whom.
 */
public interface MessageBusinessApi extends BaseView {

    /** Loads the stored messages once the platform account is logged in. */
    void initMessages();

    void onUserLogin();

    void onLoginSuccess();

    /** Fetches the message summaries again from the server. */
    void refreshMessages();

    /** Drops the messages held in memory, e.g. on logout. */
    void clear();

    void clearCache();

    List<MessageSummaryInfo> queryMessageSummaries();

    MessageSummaryInfo getSummary(String friendId);

    void deleteMessage(MessageSummaryInfo message);

    int getUnreadCount();

    /** The number of friends with unread messages. */
    int getFriendsUnreadState();

    void requestMessageDetails(String friendId);

    void refreshConversation(String friendId);

    void markConversationRead(String friendId);

    ImChatMessage createMessage(ImChatMessage message, String gameId, String thisUid, String title,
                                Object content, boolean success, long time, String messageId);

    void sendMessage(String friendId, String thisUid, String title, String name, String messageId,
                     Long invitationId);

    void sendConversationMessage(String gameId, String thisUid, String content, ConversationTypeEnum type,
                                 String name, Long invitationId, String messageId);

    void recallMessage(String thisUid, String messageId);

    /** Stores a message shown only on this device, e.g. a tip. */
    void saveLocalMessage(ChatMessage message, String friendUid, String avatarUrl, String friendName,
                          String content, boolean notify);

    boolean canSendInvite(String gameUrl, String messageId);

    void sendInvite(String friendId, String otherUid, String title, Object game, String messageId);

    void cancelInvitation(Long invitationId);

    boolean canSendGreeting(String friendUid);

    /** Whether messages to someone who is not (yet) a friend are allowed. */
    boolean isFriendMessageAllowed(String friendUid);

    /** Whether messages from the given sender are still accepted. */
    boolean isMessageValid(String fromId);

    void saveFriendUids(List<String> uids);

    void updateFollowingUids(String uids);

    void onUserUnfollowed(String uid);

    OnlineStatusEnum getOnlineStatus(String uid);

    /** Starts loading the profiles of the given users. */
    void loadUserInfo(List<String> uids);
}
