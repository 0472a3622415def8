package com.nearme.play.common.model.data.entity;

import com.nearme.play.common.model.data.enumerate.GameInvitationState;

import java.util.Date;

/**
 * 游戏邀请信息bean
 *
 * One row of tbl_game_invitations; each field is the column of the same name (InvitationDao).
 * gameId is the game's key (its package name), selfId the signed-in user, opponentId the other
 * player, situation the invitation type.
 */

public class GameInvitation {

    /**
     * Every field reads null or 0 until set, and the setters accept any value, including null.
     */
    private String invitationId;

    private String gameId;

    private String selfId;

    private String opponentId;

    private String authorId;

    /**
     * getTime and getLocalExpireTime return the stored Date itself, not a copy. A caller that
     * mutates it changes this invitation.
     */
    private Date time;

    private Date localExpireTime;

    private GameInvitationState inventoryState;

    /**
     * situation reads 0 when it was never set.
     */
    private int situation;

    public String getInvitationId() {
        return invitationId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getSelfId() {
        return selfId;
    }

    public String getOpponentId() {
        return opponentId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public Date getTime() {
        return time;
    }

    public Date getLocalExpireTime() {
        return localExpireTime;
    }

    public GameInvitationState getInventoryState() {
        return inventoryState;
    }

    public int getSituation() {
        return situation;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setOpponentId(String opponentId) {
        this.opponentId = opponentId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setLocalExpireTime(Date localExpireTime) {
        this.localExpireTime = localExpireTime;
    }

    public void setInventoryState(GameInvitationState inventoryState) {
        this.inventoryState = inventoryState;
    }

    public void setSituation(int situation) {
        this.situation = situation;
    }
}
