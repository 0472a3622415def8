/*
 * Holds one primitive flag under tag 1, so a message that leaves it out decodes as false, the same
 * as an explicit refusal.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Whether the play-again request was taken (code 12035).
 */
public class BattleAgainRsp {
    @Tag(1)
    private boolean ret;

    public boolean isRet() {
        return ret;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    @Override
    public String toString() {
        return "BattleAgainRsp{" +
                "ret=" + ret +
                '}';
    }
}
