/*
 * A protostuff request naming the table by tableId under tag 1; the setter accepts any string,
 * null included, without checks.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Asks to play again at a table (code 12034).
 */
public class BattleAgainReq {
    @Tag(1)
    private String tableId;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    @Override
    public String toString() {
        return "BattleAgainReq{" +
                "tableId=" + tableId +
                '}';
    }
}
