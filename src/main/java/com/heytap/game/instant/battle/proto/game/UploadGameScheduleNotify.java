/*
 * Echoes the progress of one player on one table. schedule is a plain int, so a missing value
 * reads as 0, and nothing here bounds its range.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

/**
 * Acknowledges an uploaded loading progress (20010).
 */
public class UploadGameScheduleNotify {

    @Tag(value = 1)
    private String tableId;

    @Tag(value = 2)
    private String playerId;

    /**
     * The progress number the player sent, kept exactly as received, without clamping or scaling.
     */
    @Tag(value = 3)
    private int schedule;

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

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    @Override
    public String toString() {
        return "UploadGameScheduleNotify [tableId=" + tableId + ", playerId=" + playerId + ", schedule=" + schedule + "]";
    }
}
