package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum;
import com.heytap.game.instant.platform.proto.common.MsgDtoP;
import com.heytap.game.instant.platform.proto.common.UserInfoDtoP;
import com.heytap.game.instant.platform.proto.request.BatchUserInfoReq;
import com.heytap.game.instant.platform.proto.response.BatchUserInfoRsp;
import com.heytap.game.instant.platform.proto.response.FriendStatusRsp;
import com.heytap.game.instant.platform.proto.response.SendMsgFromApkClientRsp;
import com.heytap.game.instant.platform.proto.response.UnReadRecordRsp;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.dao.AppDatabase;
import com.nearme.play.common.dao.MessageDao;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.MessageViewUtils;
import com.nearme.play.module.im.entity.MessageStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The app's message business (MessageBusinessApi): the message summaries (one per friend) of the
 * logged-in user, kept in memory and in the database, and the chat traffic of the long connection
 * (the ImSender module of the lobby). The messages of a conversation are kept for the run; changes
 * are posted on the event bus (SummaryChangedEvent, MessageListEvent, GameSection,
 * InvitationHolder, MessageSummaryRefreshEvent).
 */
public class MessageBusiness implements MessageBusinessApi {
    private static final String TAG = "MessageBusiness";
    // owner codes of ImChatMessage: 1000 me, 2000 the other user, 3000 system
    private static final int OWNER_ME = 1000;
    private static final int OWNER_OTHER = 2000;
    private static final int OWNER_SYSTEM = 3000;

    private Context context;
    private MessageDao dao;
    private MessageRepository repository;
    private ImSender sender;
    /** Summaries by friend uid. */
    private final Map<String, MessageSummaryInfo> summaries = new LinkedHashMap<>();
    /** Messages of each conversation of this run, oldest first, by friend uid. */
    private final Map<String, List<ImChatMessage>> conversations = new HashMap<>();
    /** The last received message of each friend, sent back as the read acknowledgement. */
    private final Map<String, MsgDtoP> lastReceived = new HashMap<>();
    private final Map<String, OnlineStatusEnum> onlineStates = new HashMap<>();
    private final Set<String> friendUids = new HashSet<>();
    private final Set<String> followingUids = new HashSet<>();
    /** Packages of the games whose invitation is still being sent. */
    private final Set<String> pendingInvites = new HashSet<>();

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private synchronized MessageRepository repository() {
        if (repository == null) {
            dao = AppDatabase.getInstance(context).getMessageDao();
            repository = new MessageRepository(dao);
        }
        return repository;
    }

    private static String ownId() {
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        return user == null ? null : user.getUid();
    }

    /** The signed-in user's picture, shown beside their own messages. */
    private static String ownAvatar() {
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        return user == null ? null : user.getAvatarUrl();
    }

    /**
     * The chat module of the long connection; it exists once the lobby has its modules. Its replies
     * come back to this business.
     */
    private synchronized ImSender sender() {
        if (sender == null) {
            StringCallbackHandler lobby = ServiceLocatorHolder.get(StringCallbackHandler.class);
            sender = lobby == null ? null : lobby.getModule(ImSender.class);
            if (sender != null) {
                sender.setUnReadRecordCallback(this::onReceiveMessageRsp);
                sender.setSendMsgCallback(this::onSendMessageRsp);
                sender.setFriendStatusCallback(this::onFriendStatusRsp);
            }
        }
        return sender;
    }

    @Override
    public void initMessages() {
        final String ownId = ownId();
        if (TextUtils.isEmpty(ownId)) {
            return;
        }
        StatTaskExecutor.runBackground(() -> {
            List<MessageSummaryInfo> stored;
            try {
                repository();
                stored = dao.getSummariesByOwnId(ownId);
            } catch (Exception e) {
                QGLog.error(TAG, "load summaries: " + e.getMessage());
                return;
            }
            synchronized (MessageBusiness.this) {
                for (MessageSummaryInfo summary : stored) {
                    summaries.put(summary.getFriendId(), summary);
                }
            }
            EventBusUtil.post(new MessageSummaryRefreshEvent());
            RedPointRefresher.refresh();
        });
    }

    @Override
    public void onUserLogin() {
        initMessages();
    }

    /** The long connection is logged in: asks for the messages that came meanwhile. */
    @Override
    public void onLoginSuccess() {
        ImSender imSender = sender();
        if (imSender != null) {
            imSender.requestMessageSummary();
            List<String> uids;
            synchronized (this) {
                uids = new ArrayList<>(summaries.keySet());
            }
            if (!uids.isEmpty()) {
                imSender.requestFriendStatus(uids);
            }
        }
    }

    @Override
    public void refreshMessages() {
        ImSender imSender = sender();
        if (imSender != null) {
            imSender.requestMessageSummary();
        }
        EventBusUtil.post(new MessageSummaryRefreshEvent());
    }

    @Override
    public synchronized void clear() {
        summaries.clear();
        conversations.clear();
        lastReceived.clear();
        onlineStates.clear();
        friendUids.clear();
        followingUids.clear();
        pendingInvites.clear();
    }

    /** Drops what is held for the user who logged out; the stored summaries stay theirs. */
    @Override
    public void clearCache() {
        clear();
        EventBusUtil.post(new MessageSummaryRefreshEvent());
    }

    /** Pinned conversations first, then the latest first. */
    @Override
    public synchronized List<MessageSummaryInfo> queryMessageSummaries() {
        List<MessageSummaryInfo> list = new ArrayList<>(summaries.values());
        Collections.sort(list, (a, b) -> {
            boolean topA = "1".equals(a.getIsTop());
            boolean topB = "1".equals(b.getIsTop());
            if (topA != topB) {
                return topA ? -1 : 1;
            }
            long timeA = a.getLastMsgTime() == null ? 0 : a.getLastMsgTime().getTime();
            long timeB = b.getLastMsgTime() == null ? 0 : b.getLastMsgTime().getTime();
            return Long.compare(timeB, timeA);
        });
        return list;
    }

    @Override
    public synchronized MessageSummaryInfo getSummary(String friendId) {
        return friendId == null ? null : summaries.get(friendId);
    }

    @Override
    public void deleteMessage(MessageSummaryInfo message) {
        if (message == null) {
            return;
        }
        synchronized (this) {
            summaries.remove(message.getFriendId());
            conversations.remove(message.getFriendId());
        }
        repository().deleteMessageSummary(message);
        repository().deleteMessagesByPeer(message.getOwnId(), message.getFriendId());
        RedPointRefresher.refresh();
    }

    @Override
    public synchronized int getUnreadCount() {
        int count = 0;
        for (MessageSummaryInfo summary : summaries.values()) {
            count += summary.getUnreadMsgCount();
        }
        return count;
    }

    @Override
    public synchronized int getFriendsUnreadState() {
        int count = 0;
        for (MessageSummaryInfo summary : summaries.values()) {
            if (summary.getUnreadMsgCount() > 0) {
                count++;
            }
        }
        return count;
    }

    /** Shows the conversation; with a known friend oid the server is asked for its conversation. */
    @Override
    public void requestMessageDetails(String friendId) {
        MessageSummaryInfo summary = getSummary(friendId);
        ImSender imSender = sender();
        if (summary != null && summary.getFOid() != 0 && imSender != null) {
            imSender.requestConversation(summary.getFOid());
        }
        refreshConversation(friendId);
    }

    @Override
    public void refreshConversation(String friendId) {
        if (friendId == null) {
            return;
        }
        List<ImChatMessage> messages;
        synchronized (this) {
            List<ImChatMessage> list = conversations.get(friendId);
            messages = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        EventBusUtil.post(new GameSection(friendId, messages));
    }

    @Override
    public void markConversationRead(String friendId) {
        MessageSummaryInfo summary;
        MsgDtoP last;
        synchronized (this) {
            summary = summaries.get(friendId);
            last = lastReceived.remove(friendId);
            if (summary == null || summary.getUnreadMsgCount() == 0) {
                summary = null;
            } else {
                summary.setUnreadMsgCount(0);
            }
        }
        ImSender imSender = sender();
        if (last != null && imSender != null) {
            imSender.ackUnReadRecords(friendId, last);
        }
        if (summary != null) {
            saveSummary(summary);
            EventBusUtil.post(new SummaryChangedEvent(Collections.singletonList(summary)));
            RedPointRefresher.refresh();
        }
    }

    /**
     * Shows a message of this user in the conversation with friendUid: sending (Loading) or done.
     * fOid and conversationId are kept on the friend's summary for the next sends.
     */
    @Override
    public ImChatMessage createMessage(ImChatMessage message, String friendUid, String avatar,
                                       String friendName, Object content, boolean sending, long fOid,
                                       String conversationId) {
        if (message == null || friendUid == null) {
            return message;
        }
        if (message.getMessageId() == null) {
            message.setMessageId(UUID.randomUUID().toString());
        }
        if (message.getMessageContent() == null && content != null) {
            message.setMessageContent(String.valueOf(content));
        }
        if (message.getTime() == null) {
            message.setTime(new Date());
        }
        if (message.getOwner() == 0) {
            message.setOwner(OWNER_ME);
        }
        if (message.getOwner() == OWNER_ME && TextUtils.isEmpty(message.getPlayerAvatarUrl())) {
            message.setPlayerAvatarUrl(ownAvatar());
        }
        message.setFriendId(friendUid);
        message.setMessageStatus(sending ? MessageStatus.Loading : MessageStatus.Finish);
        MessageSummaryInfo summary = addToConversation(friendUid, message, false);
        synchronized (this) {
            if (friendName != null && TextUtils.isEmpty(summary.getFriendName())) {
                summary.setFriendName(friendName);
            }
            if (avatar != null && TextUtils.isEmpty(summary.getAvatarUrl())) {
                summary.setAvatarUrl(avatar);
            }
            if (fOid != 0) {
                summary.setFOid(fOid);
            }
            if (conversationId != null) {
                summary.setTag(conversationId);
            }
        }
        saveSummary(summary);
        EventBusUtil.post(new MessageListEvent(Collections.singletonList(message)));
        EventBusUtil.post(new SummaryChangedEvent(Collections.singletonList(summary)));
        return message;
    }

    /**
     * The chat's Delete: (message id, friend uid, avatar address, friend name, conversation id,
     * friend oid). The message leaves the conversation of friendUid; the long connection has no
     * request to delete a message.
     */
    @Override
    public void sendMessage(String messageId, String friendUid, String avatar, String friendName,
                            String conversationId, Long fOid) {
        recallMessage(friendUid, messageId);
    }

    /**
     * Sends a message of the given type over the long connection: (client message id, receiver
     * uid, content, type, conversation id, receiver oid, invitation id).
     */
    @Override
    public void sendConversationMessage(String messageId, String receiverId, String content, ConversationTypeEnum type,
                                        String conversationId, Long fOid, String inviteId) {
        ImSender imSender = sender();
        if (imSender == null || receiverId == null) {
            QGLog.error(TAG, "sendConversationMessage: no connection or receiver");
            ImChatMessage failed = findMessage(messageId);
            if (failed != null) {
                failed.setMessageStatus(MessageStatus.Fail);
                synchronized (this) {
                    pendingInvites.remove(failed.getGameId());
                }
                EventBusUtil.post(new InvitationHolder(failed));
            }
            return;
        }
        ImChatMessage invitation = inviteId == null ? null : findMessage(messageId);
        if (invitation != null) {
            invitation.setActionId(inviteId);
            followInvitation(invitation);
        }
        imSender.sendMessage(messageId == null ? UUID.randomUUID().toString() : messageId, receiverId, content,
                type, conversationId, fOid, inviteId);
    }

    /** The send answer: the message shows as sent or failed, and the sent record is taken in. */
    private void onSendMessageRsp(SendMsgFromApkClientRsp rsp) {
        ImChatMessage message = findMessage(rsp.getMsgId());
        if (message != null) {
            boolean sent = rsp.getUnReadRecordRsp() != null;
            message.setMessageStatus(sent ? MessageStatus.Finish : MessageStatus.Fail);
            if (message.getGameSummaryType() == 12) {
                message.setGameSummaryType(4); // one's own invitation, waiting for the answer
            }
            synchronized (this) {
                pendingInvites.remove(message.getGameId());
            }
            EventBusUtil.post(new InvitationHolder(message));
        }
    }

    /**
     * The invitation's states (GameInvitationBusiness notifies them by the invitation's id) reach
     * its card: MessageStore names the card's message by the card's action id.
     */
    private void followInvitation(ImChatMessage card) {
        MessageStore store = ServiceLocatorHolder.get(MessageStore.class);
        if (store == null || card.getActionId() == null) {
            return;
        }
        store.setResultCallback(this::onInvitationState);
        Integer waiting = store.bindIdName(card.getActionId(), card.getMessageId());
        if (waiting != null) {
            onInvitationState(card.getMessageId(), waiting);
        }
    }

    /** Each state of the invitation becomes its card's summary type: 4 Cancel, 8 Accept and Reject, 5/9, 6/10, 7/11 their words, 20 the blank item. */
    private void onInvitationState(String messageId, Integer state) {
        ImChatMessage card = findMessage(messageId);
        if (card != null && state != null) {
            card.setGameSummaryType(state);
            EventBusUtil.post(new InvitationHolder(card));
        }
    }

    private synchronized ImChatMessage findMessage(String messageId) {
        if (messageId == null) {
            return null;
        }
        for (List<ImChatMessage> list : conversations.values()) {
            for (ImChatMessage message : list) {
                if (messageId.equals(message.getMessageId())) {
                    return message;
                }
            }
        }
        return null;
    }

    /** Takes the message back: it leaves the conversation of friendUid. */
    @Override
    public void recallMessage(String friendUid, String messageId) {
        synchronized (this) {
            List<ImChatMessage> list = conversations.get(friendUid);
            if (list != null) {
                list.removeIf(message -> messageId != null && messageId.equals(message.getMessageId()));
            }
        }
        refreshConversation(friendUid);
    }

    /** Stores a tip shown only on this device and shows it in the conversation of friendUid. */
    @Override
    public void saveLocalMessage(ChatMessage message, String friendUid, String avatarUrl, String friendName,
                                 String content, boolean notify) {
        if (message != null) {
            repository().saveMessage(message);
        }
        ImChatMessage tip = new ImChatMessage();
        tip.setMessageId(UUID.randomUUID().toString());
        tip.setFriendId(friendUid);
        tip.setMessageContent(content);
        tip.setOwner(OWNER_SYSTEM);
        tip.setTime(new Date());
        tip.setMessageStatus(MessageStatus.Finish);
        MessageSummaryInfo summary = addToConversation(friendUid, tip, false);
        synchronized (this) {
            if (friendName != null && TextUtils.isEmpty(summary.getFriendName())) {
                summary.setFriendName(friendName);
            }
            if (avatarUrl != null && TextUtils.isEmpty(summary.getAvatarUrl())) {
                summary.setAvatarUrl(avatarUrl);
            }
        }
        saveSummary(summary);
        if (notify) {
            EventBusUtil.post(new MessageListEvent(Collections.singletonList(tip)));
            EventBusUtil.post(new SummaryChangedEvent(Collections.singletonList(summary)));
        }
    }

    /** False while an invitation to the same game is still being sent. */
    @Override
    public synchronized boolean canSendInvite(String gamePackage, String messageId) {
        return gamePackage == null || !pendingInvites.contains(gamePackage);
    }

    /**
     * Invites friendUid to the game: the content is the game id, the platform version and the
     * locale, joined by ":-:". The card (summary type 12) has the chat prepare the game, which then
     * sends the invitation with its id (IMViewModel.sendInvitation).
     */
    @Override
    public void sendInvite(String friendUid, String avatar, String friendName, Object game, String type) {
        if (!(game instanceof GameInfo)) {
            return;
        }
        GameInfo gameInfo = (GameInfo) game;
        String content = gameInfo.getGameId() + ":-:" + CommonUtils.getPlatformVersion() + ":-:"
                + QuickGamePaths.Region.LOCALE_TAG;
        ImChatMessage message = new ImChatMessage();
        message.setGameId(gameInfo.getPkgName());
        message.setGameName(gameInfo.getName());
        message.setIconPicUrl(gameInfo.getIconUrl());
        message.setType(3);
        // 12: the chat prepares the game, then sends the invitation with its id (IMActivity, GameDownloadCallback)
        message.setGameSummaryType(12);
        MessageSummaryInfo summary = getSummary(friendUid);
        createMessage(message, friendUid, avatar, friendName, content, true,
                summary == null ? 0 : summary.getFOid(), summary == null ? null : summary.getTag());
        synchronized (this) {
            pendingInvites.add(gameInfo.getPkgName());
        }
    }

    @Override
    public void cancelInvitation(Long invitationId) {
        if (invitationId != null) {
            ServiceLocatorHolder.get(ConversationDao.class).cancelInvitation(String.valueOf(invitationId));
        }
    }

    /** The greeting tip goes to someone who is not a friend yet. */
    @Override
    public synchronized boolean canSendGreeting(String friendUid) {
        return friendUid != null && !friendUids.contains(friendUid);
    }

    /** Someone who is not a friend may be messaged once this user follows them. */
    @Override
    public synchronized boolean isFriendMessageAllowed(String friendUid) {
        return friendUid != null && (friendUids.contains(friendUid) || followingUids.contains(friendUid));
    }

    /** A conversation with the sender exists already (e.g. the greeting was saved). */
    @Override
    public synchronized boolean isMessageValid(String fromId) {
        List<ImChatMessage> list = conversations.get(fromId);
        return summaries.containsKey(fromId) || (list != null && !list.isEmpty());
    }

    @Override
    public synchronized void saveFriendUids(List<String> uids) {
        friendUids.clear();
        if (uids != null) {
            friendUids.addAll(uids);
        }
    }

    /** uids: the comma-separated uids this user follows. */
    @Override
    public synchronized void updateFollowingUids(String uids) {
        followingUids.clear();
        if (!TextUtils.isEmpty(uids)) {
            for (String uid : uids.split(",")) {
                if (!uid.trim().isEmpty()) {
                    followingUids.add(uid.trim());
                }
            }
        }
    }

    @Override
    public synchronized void onUserUnfollowed(String uid) {
        followingUids.remove(uid);
    }

    @Override
    public synchronized OnlineStatusEnum getOnlineStatus(String uid) {
        OnlineStatusEnum state = onlineStates.get(uid);
        return state == null ? OnlineStatusEnum.Unknow : state;
    }

    private void onFriendStatusRsp(FriendStatusRsp rsp) {
        if (rsp.getFriendStatus() == null) {
            return;
        }
        List<MessageSummaryInfo> changed = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, String> entry : rsp.getFriendStatus().entrySet()) {
                OnlineStatusEnum state = "1".equals(entry.getValue()) ? OnlineStatusEnum.Online : OnlineStatusEnum.Offline;
                onlineStates.put(entry.getKey(), state);
                MessageSummaryInfo summary = summaries.get(entry.getKey());
                if (summary != null) {
                    summary.setUserOnlineState(state);
                    changed.add(summary);
                }
            }
        }
        if (!changed.isEmpty()) {
            EventBusUtil.post(new SummaryChangedEvent(changed));
        }
    }

    /** Loads the profiles of the given users and puts their names and avatars on their summaries. */
    @Override
    public void loadUserInfo(List<String> uids) {
        if (uids == null || uids.isEmpty()) {
            return;
        }
        BatchUserInfoReq req = new BatchUserInfoReq();
        req.setUids(new ArrayList<>(uids));
        NetClient.websocketRequestSimple(10134, req, 11126, BatchUserInfoRsp.class, rsp -> {
            if (rsp.getUserInfos() == null) {
                return;
            }
            List<MessageSummaryInfo> changed = new ArrayList<>();
            List<ImChatMessage> pictured = new ArrayList<>();
            synchronized (MessageBusiness.this) {
                for (UserInfoDtoP info : rsp.getUserInfos()) {
                    MessageSummaryInfo summary = summaries.get(info.getUid());
                    if (summary != null) {
                        summary.setFriendName(info.getNickName());
                        summary.setAvatarUrl(info.getAvatar());
                        for (ImChatMessage message : conversations.getOrDefault(info.getUid(), Collections.emptyList())) {
                            if (message.getOwner() == OWNER_OTHER && TextUtils.isEmpty(message.getPlayerAvatarUrl())) {
                                message.setPlayerAvatarUrl(info.getAvatar()); // received before the profile came
                                pictured.add(message);
                            }
                        }
                        summary.setSex(info.getSex());
                        changed.add(summary);
                    }
                }
            }
            for (MessageSummaryInfo summary : changed) {
                saveSummary(summary);
            }
            for (ImChatMessage message : pictured) {
                EventBusUtil.post(new InvitationHolder(message)); // an open chat shows it again, now with the picture
            }
            if (!changed.isEmpty()) {
                EventBusUtil.post(new SummaryChangedEvent(changed));
            }
        });
    }

    /**
     * Messages of one friend from the long connection (pushed, or the record of a sent message):
     * they join the conversation, the summary counts the received ones as unread, and the server
     * is told they arrived.
     */
    public void onReceiveMessageRsp(UnReadRecordRsp rsp) {
        if (rsp == null || rsp.getFriendId() == null || rsp.getMsgList() == null || rsp.getMsgList().isEmpty()) {
            return;
        }
        String friendId = rsp.getFriendId();
        String ownId = ownId();
        List<ImChatMessage> received = new ArrayList<>();
        MessageSummaryInfo summary = null;
        boolean unknownName;
        for (MsgDtoP dto : rsp.getMsgList()) {
            if (findMessage(dto.getMsgId()) != null) {
                continue;
            }
            boolean mine = ownId != null && ownId.equals(dto.getSenderId());
            ImChatMessage message = toMessage(dto, friendId, mine);
            received.add(message);
            summary = addToConversation(friendId, message, !mine);
            followInvitation(message);
            synchronized (this) {
                if (!mine && dto.getSenderOid() != null) {
                    summary.setFOid(dto.getSenderOid());
                }
                if (dto.getConversationId() != null) {
                    summary.setTag(dto.getConversationId());
                }
                if (!mine) {
                    lastReceived.put(friendId, dto);
                    message.setPlayerAvatarUrl(summary.getAvatarUrl());
                } else {
                    message.setPlayerAvatarUrl(ownAvatar());
                }
            }
        }
        if (summary == null) {
            return;
        }
        synchronized (this) {
            unknownName = TextUtils.isEmpty(summary.getFriendName());
        }
        saveSummary(summary);
        EventBusUtil.post(new MessageListEvent(received));
        EventBusUtil.post(new SummaryChangedEvent(Collections.singletonList(summary)));
        RedPointRefresher.refresh();
        if (unknownName) {
            loadUserInfo(Collections.singletonList(friendId));
        }
    }

    /**
     * Message types of the long connection (ConversationTypeEnum codes) to the view types of the
     * chat list: 1 text, 2 image, 3 game invitation, 9 link share, 10 game share (MessageAdapterHelper's
     * content types 7 and 8); tips are system messages.
     */
    private static ImChatMessage toMessage(MsgDtoP dto, String friendId, boolean mine) {
        ImChatMessage message = new ImChatMessage();
        message.setMessageId(dto.getMsgId());
        message.setRemoteMessageId(dto.getMsgId());
        message.setFriendId(friendId);
        message.setMessageContent(dto.getContent());
        message.setTime(dto.getMsgTime() == null ? new Date() : new Date(dto.getMsgTime()));
        message.setMessageStatus(MessageStatus.Finish);
        message.setOwner(mine ? OWNER_ME : OWNER_OTHER);
        String type = dto.getMsgType();
        if (ConversationTypeEnum.MSG_IMG.getType().equals(type)) {
            message.setType(2);
            message.setImageUrl(dto.getContent());
        } else if (ConversationTypeEnum.INVITE.getType().equals(type)) {
            message.setType(3);
            message.setGameId(dto.getContent() == null ? null : dto.getContent().split(":-:")[0]);
            message.setActionId(dto.getInviteId());
            if (!mine) {
                message.setGameSummaryType(8); // an invitation to answer
            }
        } else if (ConversationTypeEnum.LINK_SHARE.getType().equals(type)) {
            message.setType(9);
        } else if (ConversationTypeEnum.GAME_SHARE.getType().equals(type)) {
            message.setType(10);
        } else if (ConversationTypeEnum.TIPS_VOICE.getType().equals(type)
                || ConversationTypeEnum.TIPS_REVOKE.getType().equals(type)
                || ConversationTypeEnum.TIPS_IMG_ILL.getType().equals(type)) {
            message.setOwner(OWNER_SYSTEM);
            message.setType(6);
        } else {
            message.setType(1);
        }
        return message;
    }

    /** Adds the message to the conversation and makes it the last one of the friend's summary. */
    private synchronized MessageSummaryInfo addToConversation(String friendId, ImChatMessage message, boolean unread) {
        List<ImChatMessage> list = conversations.get(friendId);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(friendId, list);
        }
        if (!list.contains(message)) {
            list.add(message);
        }
        MessageSummaryInfo summary = summaries.get(friendId);
        if (summary == null) {
            summary = new MessageSummaryInfo();
            summary.setFriendId(friendId);
            summary.setOwnId(ownId());
            summary.setIsTop("0");
            summary.setUserOnlineState(onlineStates.get(friendId));
            summaries.put(friendId, summary);
        }
        summary.setLastMsg(message.getType() == 3 ? invitationText(message)
                : message.getType() == 2 ? App.getApp().getString(R.string.im_message_list_msg_img) : message.getMessageContent());
        summary.setLastMsgId(message.getMessageId());
        summary.setLastMsgTime(message.getTime() == null ? new Date() : message.getTime());
        if (unread) {
            summary.setUnreadMsgCount(summary.getUnreadMsgCount() + 1);
        }
        return summary;
    }

    /**
     * A game invitation's words in the conversation list: who invited whom, in the words the first
     * commit's PlayGameItemBinding gives the card (MessageViewUtils.getInvitationText), and the
     * game's name. The game (the content's first part) gives a received invitation its name and
     * icon.
     */
    private static String invitationText(ImChatMessage message) {
        if (TextUtils.isEmpty(message.getGameName()) && message.getMessageContent() != null) {
            GameInfo game = ServiceLocatorHolder.get(GameStoreApi.class)
                    .findGameById(message.getMessageContent().split(":-:")[0]);
            if (game != null) {
                message.setGameName(game.getName());
                message.setIconPicUrl(game.getIconUrl());
            }
        }
        String text = MessageViewUtils.getInvitationText(message);
        return TextUtils.isEmpty(message.getGameName()) ? text : text + " " + message.getGameName();
    }

    private void saveSummary(MessageSummaryInfo summary) {
        if (TextUtils.isEmpty(summary.getOwnId())) {
            return;
        }
        try {
            summary.checkRequiredFields();
            repository().saveMessageSummary(summary);
        } catch (Exception e) {
            QGLog.error(TAG, "save summary: " + e.getMessage());
        }
    }
}
