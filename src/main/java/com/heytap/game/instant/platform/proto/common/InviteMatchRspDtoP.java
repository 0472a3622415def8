/*
 * Carries the reply to a game invite match as a protostuff message: battle id, invited users, game
 * info, status text, an int location, a numeric code and an invite id. Each @Tag number fixes that
 * field's position on the wire, so changing one breaks compatibility with peers still using the
 * old numbering.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

import java.util.List;

/**
 * 游戏邀请匹配的返回消息内容
 */
public class InviteMatchRspDtoP {
    @Tag(1)
    private String battleID;

    @Tag(2)
    private List<InviteUserInfoP> userInfoList;

    @Tag(3)
    private GameInfoDtoP gameInfoDtoP;

    @Tag(4)
    private String status;

    /**
     * A primitive, so it reads 0 when never set and can never be null, unlike code.
     */
    @Tag(5)
    private int location;

    /**
     * A new object reports code 0 until setCode is called; being an Integer, it can still be set
     * to null.
     */
    @Tag(6)
    private Integer code = 0;

    @Tag(7)

    private String inviteId;

    public String getBattleID() {
        return battleID;
    }

    public Integer getCode() {
        return code;
    }

    public GameInfoDtoP getGameInfoDtoP() {
        return gameInfoDtoP;
    }

    public String getInviteId() {
        return inviteId;
    }

    public int getLocation() {
        return location;
    }

    public String getStatus() {
        return status;
    }

    public List<InviteUserInfoP> getUserInfoList() {
        return userInfoList;
    }

    public void setBattleID(String battleID) {
        this.battleID = battleID;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setGameInfoDtoP(GameInfoDtoP gameInfoDtoP) {
        this.gameInfoDtoP = gameInfoDtoP;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserInfoList(List<InviteUserInfoP> userInfoList) {
        this.userInfoList = userInfoList;
    }

    @Override
    public String toString() {
        // battleID and status are printed inside single quotes, while inviteId is printed bare.
        return "InviteMatchRspDtoP{" +
                "battleID='" + battleID + '\'' +
                ", userInfoList=" + userInfoList +
                ", gameInfoDtoP=" + gameInfoDtoP +
                ", status='" + status + '\'' +
                ", location=" + location +
                ", code=" + code +
                ", inviteId=" + inviteId +
                '}';
    }
    public InviteMatchRspDtoP() {
    }

    /**
     * Leaves status null and code at its default 0, so callers that need either must call the
     * setter afterwards.
     */
    public InviteMatchRspDtoP(String battleID, List<InviteUserInfoP> userInfoList, GameInfoDtoP gameInfoDtoP, int location, String inviteId) {
        this.battleID = battleID;
        this.userInfoList = userInfoList;
        this.location = location;
        this.gameInfoDtoP = gameInfoDtoP;
        this.inviteId = inviteId;
    }
}
