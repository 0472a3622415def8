/*
 * Names the game, battle and table under tags 1 to 3. Protostuff matches fields by these numbers,
 * so the order of the fields in the class does not matter, but the numbers must match the
 * server's.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

/**
 * All players of the table have loaded the game (20011).
 */
public class PrepareFinish {

    @Tag(value = 1)
    private String gameId;

    @Tag(value = 2)
    private String battleId;

    /**
     * Unlike most messages here, tableId comes last, at tag 3.
     */
    @Tag(value = 3)
    private String tableId;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    @Override
    public String toString() {
        return "PrepareFinish [gameId=" + gameId + ", battleId=" + battleId + ", tableId=" + tableId + "]";
    }
}
