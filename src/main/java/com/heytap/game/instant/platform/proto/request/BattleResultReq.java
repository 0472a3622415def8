package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Asks for the result of a finished battle (code 10055, answered by BattleResultRsp 11056).
 */
public class BattleResultReq {
    @Tag(1)
    private String battleId;

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    @Override
    public String toString() {
        return "BattleResultReq{" +
                "battleId=" + battleId +
                '}';
    }
}
