/*
 * Handles the state where both sides are in the room and waits on the microphone states held in
 * the shared context. When both microphone states are 1 it moves to BothReady, and on events 3, 6,
 * 8 or 11 it falls back to SingleIn. When both are 2 it leaves any joined channel through onBack
 * and posts IntValueEvent 10.
 */
package com.nearme.play.common.model.business.impl.voiceRoomBusiness.state;

import app.core.ServiceLocatorHolder;
import app.core.PlayerCallbacks;

import com.nearme.play.common.event.IntValueEvent;
import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomState;
import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomStateMachine;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import java.util.Map;

public class VoiceRoomStateBothIn extends VoiceRoomState {

    public VoiceRoomStateBothIn(VoiceRoomStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public State getState() {
        return State.BothIn;
    }

    @Override
    public void onEnter(Map<String, Object> params) {
        QGLog.debug("VOICE_ROOM", "Enter VoiceRoom BothIn state");

        iVoiceBusiness = ServiceLocatorHolder.get(PlayerCallbacks.class);
        setParams(params);
        // Checked on entry so that a context already holding both microphone states at 1 moves
        // straight on; BothReady gets no params because the context already holds them.
        if (getStateMachine().getContext().getFriendMicrophoneState() == 1 &&
                getStateMachine().getContext().getSelfMicrophoneState() == 1) {
            getStateMachine().changeState(VoiceRoomStateBothReady.class, null);
        }
    }

    @Override
    public boolean onEvent(int eventId, Map<String, Object> params) {
        QGLog.debug("VOICE_ROOM", "onEvent:eventId="+eventId+" params:"+params);
        switch (eventId) {
            case 6:
            case 3:
            case 8:
            case 11:
                getStateMachine().changeState(VoiceRoomStateSingleIn.class, params);
                return true;
            // Cases 2 and 5 update one side's microphone state and then fall through to the checks
            // below, as does any unlisted event; for example, with the friend at 1, event 5
            // carrying self 1 moves to BothReady.
            case 2:
                getStateMachine().getContext().setFriendMicrophoneState((Integer) params.get("friend_microphone_state"));
                break;
            case 5:
                getStateMachine().getContext().setSelfMicrophoneState((Integer) params.get("self_microphone_state"));
                break;
        }
        if (getStateMachine().getContext().getFriendMicrophoneState() == 1 &&
                getStateMachine().getContext().getSelfMicrophoneState() == 1) {
            getStateMachine().changeState(VoiceRoomStateBothReady.class, params);
            return true;
        } else if (getStateMachine().getContext().getFriendMicrophoneState() == 2 &&
                getStateMachine().getContext().getSelfMicrophoneState() == 2) {
            // The joined flag is cleared before onBack, so a repeated both-2 event does not call
            // onBack again; the event counts as handled even when no channel was joined.
            if(getStateMachine().getContext().hasJoinedChannel()){
                getStateMachine().getContext().setHasJoinedChannel(false);
                iVoiceBusiness.onBack();
                EventBusUtil.post(new IntValueEvent(10));
            }
            return true;
        }
        return false;
    }

    @Override
    public void onLeave() {
        QGLog.debug("VOICE_ROOM", "Leave VoiceRoom BothIn state");
    }
    private PlayerCallbacks iVoiceBusiness;
}
