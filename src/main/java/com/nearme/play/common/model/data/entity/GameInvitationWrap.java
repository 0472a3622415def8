/*
 * Pairs a game's GameInfo with an invitation's id, the inviter's nickname and its
 * GameInvitationState. One object then carries both what to show for the game and where the
 * invitation stands.
 */
package com.nearme.play.common.model.data.entity;

import app.core.GameInfo;

import com.nearme.play.common.model.data.enumerate.GameInvitationState;

/**
 * 游戏邀请信息bean
 *
 */

public class GameInvitationWrap {

    private GameInfo gameInfo;

    private String inviterNickName;

    /**
     * state is a reference and stays null until setState is called, so readers must handle a
     * missing state.
     */
    private GameInvitationState state;

    private String inviteId;

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public String getInviterNickName() {
        return inviterNickName;
    }

    public GameInvitationState getState() {
        return state;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setInviterNickName(String inviterNickName) {
        this.inviterNickName = inviterNickName;
    }

    public void setState(GameInvitationState state) {
        this.state = state;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }
}
