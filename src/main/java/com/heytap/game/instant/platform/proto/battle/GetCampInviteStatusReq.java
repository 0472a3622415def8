package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Asks for the invite state of a team battle table (code 12047).
 */
public class GetCampInviteStatusReq {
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
        return "GetCampInviteStatusReq{" +
                "tableId=" + tableId +
                '}';
    }
}
