/*
 * Holds a table's token and id as a protostuff message. Only tags 2 and 3 are used, so tag 1 stays
 * free on the wire, and the token is a plain String with no checks.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * 桌子信息  目前包括桌子token 和 桌子id
 */
public class TableInfoDtoP {
    // 桌子 token
    @Tag(2)
    private String tableToken;

    /**
     * Wire number 3; keep it stable so serialized tables still decode.
     */
    @Tag(3)
    private String tableID;

    public String getTableID() {
        return tableID;
    }

    public String getTableToken() {
        return tableToken;
    }

    public void setTableID(String tableID) {
        this.tableID = tableID;
    }

    public void setTableToken(String tableToken) {
        this.tableToken = tableToken;
    }

    @Override
    public String toString() {
        return "TableInfoDtoP{" +
                ", tableToken='" + tableToken + '\'' +
                ", tableID='" + tableID + '\'' +
                '}';
    }
}
