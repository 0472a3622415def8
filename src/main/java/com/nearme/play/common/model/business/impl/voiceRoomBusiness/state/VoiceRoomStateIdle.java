/*
 * Serves as the starting and reset state: entering it wipes the shared context, events 4 and 9
 * move to SingleIn, and event 1 is logged and consumed without a transition.
 */
package com.nearme.play.common.model.business.impl.voiceRoomBusiness.state;

import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomState;
import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomStateMachine;
import com.nearme.play.log.QGLog;

import java.util.Map;

public class VoiceRoomStateIdle extends VoiceRoomState {

    public VoiceRoomStateIdle(VoiceRoomStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public State getState() {
        return State.Idle;
    }

    @Override
    public void onEnter(Map<String, Object> params) {
        QGLog.debug("VOICE_ROOM", "Enter VoiceRoom IDLE state");
        getStateMachine().getContext().reset();
    }

    @Override
    public boolean onEvent(int eventId, Map<String, Object> params) {
        if (eventId == 4) {
            getStateMachine().changeState(VoiceRoomStateSingleIn.class, params);
            return true;
            }else if (eventId==9){
            // Forces the self room state to 1 so that SingleIn's onEnter does not send the machine
            // straight back to Idle; this needs a non-null, mutable params map.
            params.put("self_room_state",1);
            getStateMachine().changeState(VoiceRoomStateSingleIn.class, params);
            return true;
        }else if (eventId== 1){
            QGLog.warn("VOICE_ROOM","VoiceRoomState IDLE receive FRIEND_ENTER event.");
            return true;
        }
        return false;
    }

    @Override
    public void onLeave() {
        QGLog.debug("VOICE_ROOM", "Leave VoiceRoom IDLE state");
    }
}
