/*
 * Carries the two party ids, a room id, a GameInvitationState and a count, all set once in the
 * constructor. It logs the state under the APP_PLAY tag as it is built.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.enumerate.GameInvitationState;
import com.nearme.play.log.QGLog;

public final class GameInvitationStateEvent {
    private String inviteeId;
    private String inviterId;
    private String roomId;
    private GameInvitationState state;
    private int count;

    public GameInvitationStateEvent(String inviterId, String inviteeId, String roomId, GameInvitationState state, int count) {
        this.inviteeId = inviterId;
        this.inviterId = inviteeId;
        this.roomId = roomId;
        this.state = state;
        this.count = count;
        // Calls toString on state, so a null state throws NullPointerException and no event is
        // created.
        QGLog.d("APP_PLAY", "Build GameInvitationStateEvent " + state.toString());
    }

    public String getInviteeId() {
        return inviterId;
    }

    public String getInviterId() {
        return inviteeId;
    }

    public GameInvitationState getState() {
        return state;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getCount() {
        return count;
    }
}
