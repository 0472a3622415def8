/*
 * Handles the state where only one side is in the room. On entry it leaves any joined channel
 * through onBack, then re-routes at once: both room states at 1 go to BothIn, a self room state
 * other than 1 goes to Idle, and otherwise it stays. Events 1 and 12 move to BothIn, event 6 moves
 * to Idle, and event 5 only updates the context.
 */
package com.nearme.play.common.model.business.impl.voiceRoomBusiness.state;

import app.core.ServiceLocatorHolder;
import app.core.PlayerCallbacks;

import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomState;
import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomStateMachine;
import com.nearme.play.log.QGLog;

import java.util.Map;

public class VoiceRoomStateSingleIn extends VoiceRoomState {

    public VoiceRoomStateSingleIn(VoiceRoomStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public State getState() {
        return State.SingleIn;
    }

    @Override
    public void onEnter(Map<String, Object> params) {
        QGLog.debug("VOICE_ROOM", "Enter VocieRoom SingleIn state");
        iVoiceBusiness = ServiceLocatorHolder.get(PlayerCallbacks.class);
        setParams(params);
        // The flag is cleared before onBack, so a chained re-entry into SingleIn does not call
        // onBack twice.
        if (getStateMachine().getContext().hasJoinedChannel()) {
            getStateMachine().getContext().setHasJoinedChannel(false);
            iVoiceBusiness.onBack();
        }
        // For example, event 6 with self_room_state 3 lands in Idle, while a friend room state of
        // 3 with self at 1 leaves the machine here.
        if (getStateMachine().getContext().getFriendRoomState() == 1 &&
                getStateMachine().getContext().getSelfRoomState() == 1) {
            getStateMachine().changeState(VoiceRoomStateBothIn.class, params);
        } else if (getStateMachine().getContext().getSelfRoomState() != 1) {
            getStateMachine().changeState(VoiceRoomStateIdle.class, params);
        }
    }

    @Override
    public boolean onEvent(int eventId, Map<String, Object> params) {
        QGLog.debug("VOICE_ROOM", "onEvent:eventId="+eventId+" params:"+params);
        switch (eventId) {
            case 1:
                getStateMachine().changeState(VoiceRoomStateBothIn.class, params);
                return true;
            case 6:
                getStateMachine().changeState(VoiceRoomStateIdle.class, params);
                return true;
            case 12:
                // Sets the friend room state to 1 in the incoming map before BothIn copies it into
                // the context; this needs a mutable, non-null map.
                params.put("friend_room_state", 1);
                getStateMachine().changeState(VoiceRoomStateBothIn.class, params);
                return true;
            // Falls out of the switch, so the context is updated but false is returned.
            case 5:
                setParams(params);
        }
        return false;
    }

    @Override
    public void onLeave() {
        QGLog.debug("VOICE_ROOM", "Leave VoiceRoom SingleIn state");
    }
    private PlayerCallbacks iVoiceBusiness;
}
