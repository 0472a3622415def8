/*
 * One settlement text paired with the result type it applies to; SettlementRsp carries a list of
 * these under field 1.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;

/**
 * One text for game result pages of one result type.
 */
public class GameSettlement {
    /**
     * A boxed Integer, null if the sender leaves it out.
     */
    @Tag(1)
    private Integer type;

    @Tag(2)
    private String settlement;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    @Override
    public String toString() {
        return "GameSettlement{" +
                "type=" + type +
                ", settlement=" + settlement +
                '}';
    }
}
