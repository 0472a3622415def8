package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import java.util.List;

/**
 * Settlement grouped by camp under the JSON key settlementCamps. Each SettlementCamp2 holds its
 * own score, result and players.
 */
public class SettlementCampsResult extends GameResult {

    @JsonField("settlementCamps")
    private List<SettlementCamp2> settlementCamps;

    public List<SettlementCamp2> getSettlementCamps() {
        return settlementCamps;
    }

    public void setSettlementCamps(List<SettlementCamp2> settlementCamps) {
        this.settlementCamps = settlementCamps;
    }
}
