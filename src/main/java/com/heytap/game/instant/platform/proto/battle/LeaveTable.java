/*
 * A protostuff message that names the table being left by tableId under tag 1; the setter stores
 * any string, null included, unchecked.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Leaves a battle table (code 12041).
 */
public class LeaveTable {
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
        return "LeaveTable{" +
                "tableId=" + tableId +
                '}';
    }
}
