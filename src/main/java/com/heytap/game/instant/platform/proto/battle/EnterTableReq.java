/*
 * A protostuff request naming the table to enter by tableId under tag 1; the setter stores any
 * string, null included, without checks.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Enters a shared battle table (code 12039).
 */
public class EnterTableReq {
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
        return "EnterTableReq{" +
                "tableId=" + tableId +
                '}';
    }
}
