/*
 * Drives a voice room state machine from two sources: server chat room responses about the friend,
 * and local updates about this user through updateTable. Each source compares the new room and
 * microphone states with those held in the machine's context and passes a matching event code,
 * with a data map, to the current state. A room state change takes precedence, and a microphone
 * change is only reported when the room state is unchanged. isReady reports whether the current
 * state is BothReady.
 */
package com.nearme.play.common.model.business.impl;

import app.core.BattleListener;
import app.core.ChatRoomCallback;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserService;

import android.annotation.SuppressLint;
import android.content.Context;

import com.heytap.game.instant.platform.proto.common.RoomUserStatus;
import com.heytap.game.instant.platform.proto.response.ChatRoomRsp;
import com.nearme.play.common.event.IntValueEvent;
import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomState;
import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomStateMachine;
import com.nearme.play.common.model.business.impl.voiceRoomBusiness.state.VoiceRoomStateIdle;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import java.util.HashMap;
import java.util.Map;

public class VoiceRoomBusiness implements BattleListener {
    private VoiceRoomStateMachine stateMachine;
    private ChatRoomCallback roomEventRelay;
    private UserService userService;

    @Override
    public void init(Context context) {
        // The machine is built and put in the idle state before the response callback is
        // registered, since that callback uses it.
        stateMachine = new VoiceRoomStateMachine();
        HashMap<String, Object> data = new HashMap<>();
        stateMachine.changeState(VoiceRoomStateIdle.class, data);
        roomEventRelay = ServiceLocatorHolder.get(StringCallbackHandler.class).getModule(ChatRoomCallback.class);
        roomEventRelay.onChatRoomResponse(this::onVoiceRoomStateResponse);
        userService = ServiceLocatorHolder.get(UserService.class);
    }

    @Override
    public void release() {

    }

    @SuppressLint("CheckResult")
    private void onVoiceRoomStateResponse(ChatRoomRsp chatRoomRsp) {
        QGLog.debug("VOICE_ROOM", "[onVoiceRoomStateResponse]");
        String uniqueToken = chatRoomRsp.getAgoraToken();
        // Logs every box user's states; only one of them is acted on below.
        for (RoomUserStatus roomUserStatus : chatRoomRsp.getBoxUser()) {
            String userID = roomUserStatus.getUid();
            int userState = roomUserStatus.getUserStatus();
            int userMicrophoneState = roomUserStatus.getMicroStatus();
            QGLog.logFormat("VOICE_ROOM",
                "VoiceRoomBusiness onVoiceRoomStateResponse id: %s ,userState: %s ,userMicrophoneState: %s", userID,
                userState, userMicrophoneState);
        }
        User currentUser = userService.getCurrentUser();

        if (currentUser != null) {
            // the friend is the box user that is not the current user
            int index = !chatRoomRsp.getBoxUser().isEmpty()
                && currentUser.getId().equals(chatRoomRsp.getBoxUser().get(0).getUid()) ? 1 : 0;
            // Covers an empty list and a list holding only the current user: [me] gives index 1,
            // which equals the size 1. Otherwise [me, friend] picks index 1 and [friend, me] picks
            // index 0.
            if (index >= chatRoomRsp.getBoxUser().size()) {
                QGLog.debug("VOICE_ROOM", "[onVoiceRoomStateResponse] no friend in box users");
                return;
            }
            String friendId = chatRoomRsp.getBoxUser().get(index).getUid();
            int friendRoomState = chatRoomRsp.getBoxUser().get(index).getUserStatus();
            int friendMicrophoneState = chatRoomRsp.getBoxUser().get(index).getMicroStatus();
            Map<String, Object> data = new HashMap<>();
            data.put("friend_id", friendId);
            data.put("friend_room_state", friendRoomState);
            data.put("friend_microphone_state", friendMicrophoneState);
            data.put("unique_token", uniqueToken);
            // Previous friend states come from the machine's context, which this method does not
            // write. Event codes: room state 1 gives 1, 3 gives 3, 4 gives 11, any other gives 12,
            // and a microphone-only change gives 2.
            int oldFriendRoomState = stateMachine.getContext().getFriendRoomState();
            int oldFriendMicrophoneState = stateMachine.getContext().getFriendMicrophoneState();
            if (oldFriendRoomState != friendRoomState) {
                if (friendRoomState == 1) {
                    stateMachine.getCurrentState().onEvent(1, data);
                } else if (friendRoomState == 3) {
                    stateMachine.getCurrentState().onEvent(3, data);
                } else if (friendRoomState == 4) {
                    stateMachine.getCurrentState().onEvent(11, data);
                } else {
                    stateMachine.getCurrentState().onEvent(12, data);
                }
            } else if (oldFriendMicrophoneState != friendMicrophoneState) {
                stateMachine.getCurrentState().onEvent(2, data);
            }

            // These posts depend on the current friend states whether or not anything changed, so
            // a repeated response posts the same event again: room 1 with microphone 2 posts 11,
            // room 1 with microphone 1 posts 14, and room 3 with microphone 2 posts 12.
            if (friendRoomState == 1) {
                if (friendMicrophoneState == 2) {
                    EventBusUtil.post(new IntValueEvent(11));
                } else if (friendMicrophoneState == 1) {
                    EventBusUtil.post(new IntValueEvent(14));
                }
            } else if (friendRoomState == 3) {
                if (friendMicrophoneState == 2) {
                    EventBusUtil.post(new IntValueEvent(12));
                }
            }
        } else {
            QGLog.error("VOICE_ROOM", "[onVoiceRoomStateResponse] Error:User is null");
        }
    }

    @Override
    public boolean isReady() {
        VoiceRoomState state = stateMachine.getCurrentState();
        return state.getState() == VoiceRoomState.State.BothReady;
    }

    @Override
    public void updateTable(String friendId, int selfRoomState, int selfMicState) {
        // Self states map to event codes as room 1 to 4, 3 to 6, 4 to 8, any other to 9, and a
        // microphone-only change to 5; unchanged states send no event.
        int oldSelfRoomState = stateMachine.getContext().getSelfRoomState();
        int oldSelfMicrophoneState = stateMachine.getContext().getSelfMicrophoneState();

        Map<String, Object> data = new HashMap<>();
        data.put("self_room_state", selfRoomState);
        data.put("self_microphone_state", selfMicState);
        data.put("friend_id", friendId);
        if (oldSelfRoomState != selfRoomState) {
            if (selfRoomState == 1) {
                stateMachine.getCurrentState().onEvent(4, data);
            } else if (selfRoomState == 3) {
                stateMachine.getCurrentState().onEvent(6, data);
            } else if (selfRoomState == 4) {
                stateMachine.getCurrentState().onEvent(8, data);
            } else {
                stateMachine.getCurrentState().onEvent(9, data);
            }
        } else if (oldSelfMicrophoneState != selfMicState) {
            stateMachine.getCurrentState().onEvent(5, data);
        }
        // The relay is called on every update, even when no event was sent to the state machine.
        roomEventRelay.onRoomStateChanged(friendId, selfRoomState, selfMicState);
    }
}
