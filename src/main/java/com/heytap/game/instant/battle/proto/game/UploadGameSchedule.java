/*
 * Protostuff message that reports an int schedule value together with a player id and a table id,
 * under tags 1 to 3.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

public class UploadGameSchedule {

    /**
     * schedule is a primitive and is always printed, as 0 if never set; the strings appear only
     * when non-null, e.g. UploadGameSchedule [schedule=40, playerId=p1, tblId=t1].
     */
    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("UploadGameSchedule [");
        sBuilder.append("schedule=");
        sBuilder.append(schedule);
        sBuilder.append(", ");
        if (playerId != null) {
            sBuilder.append("playerId=");
            sBuilder.append(playerId);
            sBuilder.append(", ");
        }
        if (tblId != null) {
            sBuilder.append("tblId=");
            sBuilder.append(tblId);
        }
        sBuilder.append("]");
        return sBuilder.toString();
    }

    /**
     * Changing these tag numbers alters the encoded field numbers and breaks the reading of data
     * written before.
     */
    @Tag(value = 1)
    private int schedule;

    @Tag(value = 2)
    private String playerId;

    @Tag(value = 3)
    private String tblId;

    public String getPlayerId() {
        return playerId;
    }

    public int getSchedule() {
        return schedule;
    }

    public String getTblId() {
        return tblId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

}
