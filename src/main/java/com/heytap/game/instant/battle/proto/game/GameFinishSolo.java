/*
 * Wire message whose three tagged fields protostuff reads and writes by tag number, so renumbering
 * a tag breaks peers. The player list holds one SettlementPlayer per player and is written as
 * whatever list was set.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;
import java.util.List;

/**
 * Ends a free-for-all game with each player's settlement (20024).
 */
public class GameFinishSolo {

    @Tag(value = 1)
    private String tableId;

    /**
     * Read through BattleReasonEnum.toReasonEnum: 2 gives EXCEPTION, while 0, the value when the
     * field is never set, has no reason and falls back to NORMAL.
     */
    @Tag(value = 2)
    private int battleReason;

    @Tag(value = 3)
    private List<SettlementPlayer> settlementPlayerList;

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

    public List<SettlementPlayer> getSettlementPlayerList() {
        return settlementPlayerList;
    }

    public void setSettlementPlayerList(List<SettlementPlayer> settlementPlayerList) {
        this.settlementPlayerList = settlementPlayerList;
    }

    @Override
    public String toString() {
        return "GameFinishSolo [tableId=" + tableId + ", battleReason=" + battleReason + ", settlementPlayerList=" + settlementPlayerList + "]";
    }
}
