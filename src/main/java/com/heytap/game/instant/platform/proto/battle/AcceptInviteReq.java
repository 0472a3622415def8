/*
 * A protostuff request that names the table by tableId under tag 1; the setter accepts any string,
 * null included, without checks.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Accepts a battle invite (code 12029).
 */
public class AcceptInviteReq {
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
        return "AcceptInviteReq{" +
                "tableId=" + tableId +
                '}';
    }
}
