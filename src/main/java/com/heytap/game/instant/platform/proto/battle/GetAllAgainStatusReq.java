package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Asks for every player's play-again state at a table (code 12045).
 */
public class GetAllAgainStatusReq {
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
        return "GetAllAgainStatusReq{" +
                "tableId=" + tableId +
                '}';
    }
}
