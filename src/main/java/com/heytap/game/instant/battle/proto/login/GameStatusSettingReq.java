/*
 * Carries one player's game-status setting as a protostuff message. It holds an int type and an
 * int value, plus the player id and the table id as strings, with plain getters, setters and a
 * toString for logs.
 */
package com.heytap.game.instant.battle.proto.login;

import io.protostuff.Tag;

public class GameStatusSettingReq {
    @Tag(1)
    private int type;
    @Tag(2)
    private int value;
    @Tag(3)
    private String playerId;
    @Tag(4)
    private String tblId;

    public String getPlayerId() {
        return this.playerId;
    }

    public String getTblId() {
        return this.tblId;
    }

    public int getType() {
        return this.type;
    }

    public int getValue() {
        return this.value;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Null ids are left out of the text: with type=1, value=2, playerId null and tblId "t"
        // this prints GameStatusSettingReq [type=1, value=2, tblId=t].
        return "GameStatusSettingReq [type=" + this.type + ", value=" + this.value + ", " + (this.playerId != null ? "playerId=" + this.playerId + ", " : "") + (this.tblId != null ? "tblId=" + this.tblId : "")  + "]";
    }
}
