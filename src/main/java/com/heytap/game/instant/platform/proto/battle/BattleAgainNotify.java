package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Tells the table that a user wants to play again (code 12036).
 */
public class BattleAgainNotify {
    @Tag(1)
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "BattleAgainNotify{" +
                "uid=" + uid +
                '}';
    }
}
