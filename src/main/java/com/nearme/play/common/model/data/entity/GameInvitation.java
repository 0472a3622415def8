package com.nearme.play.common.model.data.entity;

import com.nearme.play.common.model.data.enumerate.GameInvitationState;

import java.util.Date;

/**
 * 游戏邀请信息bean
 *
 */

public class GameInvitation {

    /**
     * Every field reads null or 0 until set, and the setters accept any value, including null.
     */
    private String gameName;

    private String inviterNickName;

    private GameInvitationState state;

    private String inviterId;

    /**
     * getExpireTime and getCreateTime return the stored Date itself, not a copy. A caller that
     * mutates it changes this invitation.
     */
    private Date expireTime;

    private String gameId;

    private String inviterIconUrl;

    /**
     * inviteCount reads 0 when it was never set.
     */
    private int inviteCount;

    private Date createTime;

    public String getGameName() {
        return gameName;
    }

    public String getInviterNickName() {
        return inviterNickName;
    }

    public GameInvitationState getState() {
        return state;
    }

    public String getInviterId() {
        return inviterId;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public String getGameId() {
        return gameId;
    }

    public String getInviterIconUrl() {
        return inviterIconUrl;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setInviterNickName(String inviterNickName) {
        this.inviterNickName = inviterNickName;
    }

    public void setState(GameInvitationState state) {
        this.state = state;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setInviterIconUrl(String inviterIconUrl) {
        this.inviterIconUrl = inviterIconUrl;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
