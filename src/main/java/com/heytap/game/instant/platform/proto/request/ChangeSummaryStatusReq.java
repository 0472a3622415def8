package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Tells the server what the player does on the summary page of a battle (e.g. plays again).
 */
public class ChangeSummaryStatusReq {
    @Tag(1)
    private String battleId;

    @Tag(2)
    private String status;

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ChangeSummaryStatusReq{battleId='" + battleId + "', status='" + status + "'}";
    }
}
