package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import java.util.List;

/**
 * Settlement grouped by camp under the JSON key settlementCamps. Each SettlementCampInfo holds its
 * own score, result and players.
 */
public class SettlementCampsResult extends GameResult {

    @JsonField("settlementCamps")
    private List<SettlementCampInfo> settlementCamps;

    public List<SettlementCampInfo> getSettlementCamps() {
        return settlementCamps;
    }

    public void setSettlementCamps(List<SettlementCampInfo> settlementCamps) {
        this.settlementCamps = settlementCamps;
    }
}
