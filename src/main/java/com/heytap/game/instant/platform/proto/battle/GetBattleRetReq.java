package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Asks for the result of a multi-player battle (code 12043, answered by GetBattleRetRsp 12044).
 */
public class GetBattleRetReq {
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
        return "GetBattleRetReq{" +
                "battleId=" + battleId +
                '}';
    }
}
