/*
 * Describes the outcome of one battle as a protostuff message made of battle and game ids, a
 * numeric reason, a draw flag and two lists of player infos. Readers should check isDraw before
 * treating the two lists as a winner/loser split. isDraw is a boxed Boolean, so an absent flag
 * reads as null and unboxing it directly throws NullPointerException.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.UserInfoDtoP;
import io.protostuff.Tag;
import java.util.List;

/**
 * Result of a two-player battle (code 11056): winners and losers as user infos; a draw lists both players as winners.
 */
public class BattleResultRsp {
    @Tag(1)
    private String battleId;

    @Tag(2)
    private String gameId;

    /**
     * reason is a plain int whose codes are not defined here; an absent value decodes as 0.
     */
    @Tag(3)
    private int reason;

    @Tag(4)
    private Boolean isDraw;

    /**
     * Despite the IdList names, both lists carry full UserInfoDtoP objects, not bare ids, and
     * either one is null when the reply has no entries for it.
     */
    @Tag(5)
    private List<UserInfoDtoP> winPlayerIdList;

    @Tag(6)
    private List<UserInfoDtoP> failedPlayerIdList;

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public Boolean getIsDraw() {
        return isDraw;
    }

    public void setIsDraw(Boolean isDraw) {
        this.isDraw = isDraw;
    }

    public List<UserInfoDtoP> getWinPlayerIdList() {
        return winPlayerIdList;
    }

    public void setWinPlayerIdList(List<UserInfoDtoP> winPlayerIdList) {
        this.winPlayerIdList = winPlayerIdList;
    }

    public List<UserInfoDtoP> getFailedPlayerIdList() {
        return failedPlayerIdList;
    }

    public void setFailedPlayerIdList(List<UserInfoDtoP> failedPlayerIdList) {
        this.failedPlayerIdList = failedPlayerIdList;
    }

    @Override
    public String toString() {
        return "BattleResultRsp{" +
                "battleId=" + battleId +
                ", gameId=" + gameId +
                ", reason=" + reason +
                ", isDraw=" + isDraw +
                ", winPlayerIdList=" + winPlayerIdList +
                ", failedPlayerIdList=" + failedPlayerIdList +
                '}';
    }
}
