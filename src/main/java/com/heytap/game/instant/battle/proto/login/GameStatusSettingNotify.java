/*
 * Reports one setting change as type and value numbers, with the player and table ids, under tags
 * 1 to 4. type picks mic or speaker, and value is passed on as sent.
 */
package com.heytap.game.instant.battle.proto.login;

import io.protostuff.Tag;

/**
 * A player's mic (type 1) or speaker (type 2) setting changed (20015).
 */
public class GameStatusSettingNotify {

    @Tag(value = 1)
    private int type;

    /**
     * What the number means depends on type. Nothing here checks it against a range, and an unset
     * value reads as 0.
     */
    @Tag(value = 2)
    private int value;

    @Tag(value = 3)
    private String playerId;

    @Tag(value = 4)
    private String tblId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    @Override
    public String toString() {
        return "GameStatusSettingNotify [type=" + type + ", value=" + value + ", playerId=" + playerId + ", tblId=" + tblId + "]";
    }
}
