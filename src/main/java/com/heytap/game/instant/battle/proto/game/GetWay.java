/*
 * Protostuff request keyed by tag numbers 1 and 2. Both fields are plain strings that stay null
 * until set, and toString prints them as they are.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

/**
 * Asks which players of the table left (20026).
 */
public class GetWay {

    @Tag(value = 1)
    private String tableId;

    @Tag(value = 2)
    private String playerId;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    @Override
    public String toString() {
        return "GetWay [tableId=" + tableId + ", playerId=" + playerId + "]";
    }
}
