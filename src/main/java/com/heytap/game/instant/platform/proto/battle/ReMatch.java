/*
 * A protostuff message carrying the tableId of the table where the new match starts, under tag 1;
 * it is null when the sender omits it.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Tells the table that a new match starts (code 12038).
 */
public class ReMatch {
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
        return "ReMatch{" +
                "tableId=" + tableId +
                '}';
    }
}
