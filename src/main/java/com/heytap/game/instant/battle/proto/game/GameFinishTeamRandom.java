/*
 * Team counterpart of GameFinishSolo, with the same tableId and battleReason at tags 1 and 2. Tag
 * 3 carries SettlementCamp entries, each with its camp's score, result and players, instead of
 * single players.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;
import java.util.List;

/**
 * Ends a team game with each camp's settlement (20022).
 */
public class GameFinishTeamRandom {

    @Tag(value = 1)
    private String tableId;

    /**
     * Left at 0 when never set. BattleReasonEnum.toReasonEnum turns that 0, like any number
     * without a reason, into NORMAL, while 5 gives GETAWAY.
     */
    @Tag(value = 2)
    private int battleReason;

    @Tag(value = 3)
    private List<SettlementCamp> settlementCampList;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public int getBattleReason() {
        return battleReason;
    }

    public void setBattleReason(int battleReason) {
        this.battleReason = battleReason;
    }

    public List<SettlementCamp> getSettlementCampList() {
        return settlementCampList;
    }

    public void setSettlementCampList(List<SettlementCamp> settlementCampList) {
        this.settlementCampList = settlementCampList;
    }

    @Override
    public String toString() {
        return "GameFinishTeamRandom [tableId=" + tableId + ", battleReason=" + battleReason + ", settlementCampList=" + settlementCampList + "]";
    }
}
