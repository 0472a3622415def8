/*
 * Protostuff answer that holds the settlement texts as a list of GameSettlement entries under
 * field 1.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;
import java.util.List;

/**
 * The texts shown on game result pages, by result type.
 */
public class SettlementRsp {
    @Tag(1)
    private List<GameSettlement> settlements;

    public List<GameSettlement> getSettlements() {
        return settlements;
    }

    public void setSettlements(List<GameSettlement> settlements) {
        this.settlements = settlements;
    }

    @Override
    public String toString() {
        return "SettlementRsp{" +
                "settlements=" + settlements +
                '}';
    }
}
