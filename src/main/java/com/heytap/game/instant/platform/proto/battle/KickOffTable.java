package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Tells a user that a table closed on them (code 12037).
 */
public class KickOffTable {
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
        return "KickOffTable{" +
                "tableId=" + tableId +
                '}';
    }
}
