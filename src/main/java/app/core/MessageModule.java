/*
 * Sends instant-messaging requests over a websocket and routes each reply to the callback set for
 * that reply type. Each request method builds a request object and passes NetClient a request
 * code, the expected response code and class, and a lambda. That lambda forwards the response
 * through CallbackDispatcher to the matching callback field. Callbacks are plain fields filled
 * through the setters, and receive subscribes to pushed unread records. The two ack methods send
 * without expecting a reply.
 */
package app.core;

import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum;
import com.heytap.game.instant.platform.proto.common.MsgDtoP;
import com.heytap.game.instant.platform.proto.request.FriendStatusReq;
import com.heytap.game.instant.platform.proto.request.IMConversaionReq;
import com.heytap.game.instant.platform.proto.request.SendMsgFromApkClientReq;
import com.heytap.game.instant.platform.proto.request.UnReadFriendReq;
import com.heytap.game.instant.platform.proto.request.UnReadFriendsACKReq;
import com.heytap.game.instant.platform.proto.request.UnReadRecordsACKReq;
import com.heytap.game.instant.platform.proto.response.FriendStatusRsp;
import com.heytap.game.instant.platform.proto.response.IMConversaionRsp;
import com.heytap.game.instant.platform.proto.response.SendMsgFromApkClientRsp;
import com.heytap.game.instant.platform.proto.response.UnReadFriendRsp;
import com.heytap.game.instant.platform.proto.response.UnReadRecordRsp;

import com.nearme.play.common.util.DeviceInfo;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;

public class MessageModule implements ImSender, EventReceiver {

    /**
     * Each dispatch method reads its callback field when the reply arrives, not when the request
     * is made, so replacing a callback redirects replies already in flight.
     */
    private ValueConsumer<SendMsgFromApkClientRsp> sendMsgCallback;
    private ValueConsumer<UnReadFriendRsp> unReadFriendCallback;
    private ValueConsumer<UnReadRecordRsp> unReadRecordCallback;
    private ValueConsumer<FriendStatusRsp> friendStatusCallback;
    private ValueConsumer<IMConversaionRsp> conversationCallback;

    private void dispatchFriendStatus(FriendStatusRsp friendStatus) {
        CallbackDispatcher.dispatch(friendStatusCallback, friendStatus);
    }

    private void dispatchConversation(IMConversaionRsp msg) {
        CallbackDispatcher.dispatch(conversationCallback, msg);
    }

    private void dispatchSendMsg(SendMsgFromApkClientRsp data) {
        CallbackDispatcher.dispatch(sendMsgCallback, data);
    }

    private void dispatchUnReadFriend(UnReadFriendRsp messageSummary) {
        CallbackDispatcher.dispatch(unReadFriendCallback, messageSummary);
    }

    private void dispatchUnReadRecord(UnReadRecordRsp unReadRecordRsp) {
        QGLog.debug("MessageModule", "unReadRecordRsp: " + unReadRecordRsp.toString());
        CallbackDispatcher.dispatch(unReadRecordCallback, unReadRecordRsp);
    }

    @Override
    public void setSendMsgCallback(ValueConsumer<SendMsgFromApkClientRsp> callback) {
        sendMsgCallback = callback;
    }

    @Override
    public void sendMessage(String clientMsgId, String receiverId, String content, ConversationTypeEnum type, String conversationId, Long fOid, String inviteId) {
        SendMsgFromApkClientReq sendMsgReq = new SendMsgFromApkClientReq();
        QGLog.debug("MessageModule", "sendMessage inviteId = " + inviteId + " friendId = " + receiverId + " user Id" + ServiceLocatorHolder.get(UserService.class).getCurrentUser().getUid());
        sendMsgReq.setFriendId(receiverId);
        sendMsgReq.setMsgType(type.getType());
        sendMsgReq.setMsgContent(content);
        // The same client message id is sent both as the message extra and as the message id.
        sendMsgReq.setMsgExtra(clientMsgId);
        sendMsgReq.setConversationId(conversationId);
        sendMsgReq.setfOid(fOid);
        // The device type number is sent as a string, made by concatenating it with an empty
        // string.
        sendMsgReq.setClientV(DeviceInfo.getDeviceType() + "");
        sendMsgReq.setMsgId(clientMsgId);
        sendMsgReq.setInviteId(inviteId);
        // Request code 10115 is paired with response code 11113, whose payload is parsed as
        // SendMsgFromApkClientRsp.
        NetClient.websocketRequest(10115, sendMsgReq, 11113, SendMsgFromApkClientRsp.class,
                (rsp) -> dispatchSendMsg(rsp));
    }

    @Override
    public void requestConversation(Long fOid) {
        IMConversaionReq req = new IMConversaionReq();
        List<Long> oids = new ArrayList<>();
        // The request takes a list of friend oids; here it always holds exactly the one oid passed
        // in.
        oids.add(fOid);
        // The request id is the current time in milliseconds as a string, so two requests made in
        // the same millisecond share an id.
        req.setId(System.currentTimeMillis() + "");
        req.setfOids(oids);
        NetClient.websocketRequest(10136, req, 11128, IMConversaionRsp.class, (msg) -> dispatchConversation(msg));
    }

    @Override
    public void setUnReadRecordCallback(ValueConsumer<UnReadRecordRsp> callback) {
        this.unReadRecordCallback = callback;
    }

    @Override
    public void setUnReadFriendCallback(ValueConsumer<UnReadFriendRsp> callback) {
        this.unReadFriendCallback = callback;
    }

    @Override
    public void setTwoArgCallback(TwoArgCallback<Integer, Integer> callback) {
    }

    @Override
    public void requestMessageSummary() {
        QGLog.debug("APP_PLAY", "MessageModule.requestMessageSummary");
        UnReadFriendReq req = new UnReadFriendReq();
        req.setClientV(DeviceInfo.getDeviceType() + "");
        QGLog.debug("APP_PLAY", "MessageModule.requestMessageSummary " + DeviceInfo.getDeviceType());
        // Code 10105 is paired with reply code 11106, which is dispatched to the unread-friend
        // callback.
        NetClient.websocketRequest(10105,
                req, 11106, UnReadFriendRsp.class, (messageSummary) -> dispatchUnReadFriend(messageSummary));

    }

    @Override
    public void requestFriendStatus(List<String> friendIds) {
        FriendStatusReq friendStatusReq = new FriendStatusReq();
        friendStatusReq.setFriendIds(friendIds);
        // Unlike the other requests here, this one goes through websocketRequestSimple, pairing
        // code 10107 with reply code 11108.
        NetClient.websocketRequestSimple(10107, friendStatusReq, 11108, FriendStatusRsp.class, (friendStatus) -> dispatchFriendStatus(friendStatus));
    }

    @Override
    public void setFriendStatusCallback(ValueConsumer<FriendStatusRsp> callback) {
        this.friendStatusCallback = callback;
    }

    @Override
    public void receive(Event event) {
        // The event argument is not read; each call subscribes pushed code 11107 to
        // dispatchUnReadRecord again.
        NetClient.subscribeProtostuff(11107, UnReadRecordRsp.class, (rsp) -> dispatchUnReadRecord(rsp));
    }

    @Override
    public void ackUnReadFriends() {
        UnReadFriendsACKReq req = new UnReadFriendsACKReq();
        // The empty ack goes out on code 10109, the same code that ackUnReadRecords uses.
        NetClient.websocketSend(10109, req);
    }

    @Override
    public void ackUnReadRecords(String friendId, MsgDtoP msgDtoP) {
        UnReadRecordsACKReq ackReq = new UnReadRecordsACKReq();
        ackReq.setFriendId(friendId);
        // Only the id and type of the message are copied, and msgDtoP must not be null, or this
        // call throws.
        ackReq.setMsgId(msgDtoP.getMsgId());
        ackReq.setMsgType(msgDtoP.getMsgType());
        NetClient.websocketSend(10109, ackReq);
    }

    @Override
    public void setConversationCallback(ValueConsumer<IMConversaionRsp> callback) {
        this.conversationCallback = callback;
    }
}
