package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

/**
 * The table's status (20017): the status name, NONE or missing when the table is gone.
 */
public class GetTableStatusRsp {

    @Tag(value = 1)
    private String tableStatus;

    public String getTableStatus() {
        return tableStatus;
    }

    public void setTableStatus(String tableStatus) {
        this.tableStatus = tableStatus;
    }

    @Override
    public String toString() {
        return "GetTableStatusRsp [tableStatus=" + tableStatus + "]";
    }
}
