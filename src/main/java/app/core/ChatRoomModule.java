package app.core;

import com.heytap.game.instant.platform.proto.MsgIdDef;
import com.heytap.game.instant.platform.proto.request.ChatRoomReq;
import com.heytap.game.instant.platform.proto.response.ChatRoomRsp;

/**
 * Voice room over the long connection: reports this user's room and microphone state, and hands
 * every room state the server sends (replies and pushes alike) to the consumer set last.
 */
public class ChatRoomModule implements ChatRoomCallback, EventReceiver {
    private ValueConsumer<ChatRoomRsp> responseConsumer;

    @Override
    public void onChatRoomResponse(ValueConsumer<ChatRoomRsp> response) {
        this.responseConsumer = response;
    }

    /** friendId names the room shared with that friend; the states are this user's. */
    @Override
    public void onRoomStateChanged(String friendId, int roomState, int microphoneState) {
        ChatRoomReq req = new ChatRoomReq();
        req.setFriendId(friendId);
        req.setUserStatus(roomState);
        req.setMicroStatus(microphoneState);
        NetClient.websocketSend(MsgIdDef.Msg_C2S_ChatRoomReqID, req);
    }

    @Override
    public void receive(Event event) {
        NetClient.subscribeProtostuff(MsgIdDef.Msg_C2S_ChatRoomRspID, ChatRoomRsp.class,
                rsp -> CallbackDispatcher.dispatch(responseConsumer, rsp));
    }
}
