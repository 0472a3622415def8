/*
 * Every method returns void: requests and acknowledgements only send, and replies arrive later
 * through the callbacks registered by the setters. Each setter takes one callback, typed by the
 * response it receives.
 */
package app.core;

import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum;
import com.heytap.game.instant.platform.proto.common.MsgDtoP;
import com.heytap.game.instant.platform.proto.response.FriendStatusRsp;
import com.heytap.game.instant.platform.proto.response.IMConversaionRsp;
import com.heytap.game.instant.platform.proto.response.SendMsgFromApkClientRsp;
import com.heytap.game.instant.platform.proto.response.UnReadFriendRsp;
import com.heytap.game.instant.platform.proto.response.UnReadRecordRsp;

import java.util.List;

/**
 * Chat over the long connection: sending messages, the unread summary and pushed unread records,
 * friends' online state, conversations, and the read acknowledgements. Replies reach the
 * callbacks set here.
 */
public interface ImSender {

    void setSendMsgCallback(ValueConsumer<SendMsgFromApkClientRsp> callback);

    /**
     * No result is returned; the send outcome is typed SendMsgFromApkClientRsp, the type of the
     * callback set by setSendMsgCallback.
     */
    void sendMessage(String clientMsgId, String receiverId, String content, ConversationTypeEnum type,
                     String conversationId, Long fOid, String inviteId);

    void requestConversation(Long fOid);

    void setUnReadRecordCallback(ValueConsumer<UnReadRecordRsp> callback);

    void setUnReadFriendCallback(ValueConsumer<UnReadFriendRsp> callback);

    void setTwoArgCallback(TwoArgCallback<Integer, Integer> callback);

    void requestMessageSummary();

    /**
     * The ids are passed as a list, so one call asks about several friends; answers come back as
     * FriendStatusRsp values.
     */
    void requestFriendStatus(List<String> friendIds);

    void setFriendStatusCallback(ValueConsumer<FriendStatusRsp> callback);

    void ackUnReadFriends();

    void ackUnReadRecords(String friendId, MsgDtoP msgDtoP);

    void setConversationCallback(ValueConsumer<IMConversaionRsp> callback);
}
