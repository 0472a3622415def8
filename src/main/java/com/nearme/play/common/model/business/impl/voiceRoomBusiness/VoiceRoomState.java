/*
 * Defines the common base for voice room states: each state holds the machine that built it,
 * copies incoming parameter maps into the machine's shared context, and reacts to integer event
 * IDs. The machine calls onEnter right after building a state, routes events to onEvent, and calls
 * onLeave before replacing or disposing it.
 */
package com.nearme.play.common.model.business.impl.voiceRoomBusiness;

import java.util.Map;

public abstract class VoiceRoomState {

    public enum State {
        Idle,
        SingleIn,
        BothIn,
        BothReady
    }

    public VoiceRoomState(VoiceRoomStateMachine stateMachine) {
        mStateMachine = stateMachine;
    }

    protected VoiceRoomStateMachine getStateMachine() {
        return mStateMachine;
    }

    /**
     * Copies only the keys that are present into the shared context, so absent keys keep their
     * earlier values; a null or empty map changes nothing, and a value of the wrong type fails its
     * cast with ClassCastException.
     */
    protected void setParams(Map<String, Object> params) {
        if (params==null||params.size()==0) {
            return;
        }
        if (params.containsKey("self_id")) {
            getStateMachine().getContext().setSelfId((String) params.get("self_id"));
        }
        if (params.containsKey("self_room_state")) {
            getStateMachine().getContext().setSelfRoomState((Integer) params.get("self_room_state"));
        }
        if (params.containsKey("self_microphone_state")) {
            getStateMachine().getContext().setSelfMicrophoneState((Integer) params.get("self_microphone_state"));
        }
        if (params.containsKey("friend_id")) {
            getStateMachine().getContext().setFriendId((String) params.get("friend_id"));
        }
        if (params.containsKey("friend_room_state")) {
            getStateMachine().getContext().setFriendRoomState((Integer) params.get("friend_room_state"));
        }
        if (params.containsKey("friend_microphone_state")) {
            getStateMachine().getContext().setFriendMicrophoneState((Integer) params.get("friend_microphone_state"));
        }
        if (params.containsKey("unique_token")) {
            getStateMachine().getContext().setUniqueToken((String) params.get("unique_token"));
        }
    }

    public abstract State getState();
    public abstract void onEnter(Map<String, Object> params);
    /**
     * Default for states that handle no events: false tells the caller the event was not consumed.
     */
    public boolean onEvent(int eventId, Map<String, Object> params) {
        return false;
    }
    public abstract void onLeave();

    private VoiceRoomStateMachine mStateMachine;
}
