/*
 * A protostuff request that names the table to invite friends to by tableId under tag 1; the
 * setter stores any string, null included, unchecked.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Invites friends to a battle table (code 12026).
 */
public class InviteGameReq {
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
        return "InviteGameReq{" +
                "tableId=" + tableId +
                '}';
    }
}
